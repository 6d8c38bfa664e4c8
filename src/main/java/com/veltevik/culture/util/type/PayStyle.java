/*
 * Payment method codes, 1 for WeChat Pay and 2 for Alipay, with a helper that gives each code's
 * display name.
 */
package com.veltevik.culture.util.type;

public class PayStyle {
    public final static int   WECHAT=1;
    public final static int   ALIPAY=2;

    /**
     * Returns 微信 or 支付宝; any other code, including 0, returns an empty string.
     */
    public static String payStyle(int style) {
        String PayStyle = "";
        switch (style) {
            case WECHAT:
                PayStyle = "微信";
                break;
            case ALIPAY:
                PayStyle = "支付宝";
                break;
        }
        return PayStyle;
    }
}
