package com.veltevik.culture.mvp.bean.order;

import com.google.gson.annotations.SerializedName;

/**
 * The signed pay parameters of an order: WeChat's app id, partner id, prepay id, package, nonce,
 * timestamp and sign for a PayReq, or Alipay's order string in orderInfo. The JSON key "package"
 * is a Java keyword, so SerializedName maps it to packageStr.
 */
public class SignBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageStr;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String orderInfo;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
