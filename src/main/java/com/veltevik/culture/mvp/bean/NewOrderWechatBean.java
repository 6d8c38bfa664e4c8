package com.veltevik.culture.mvp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A top-up order for WeChat Pay: the values that go into the SDK's PayReq. The JSON key
 * "package" is a Java keyword, so SerializedName maps it to packageStr.
 */
public class NewOrderWechatBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageStr;
    private String noncestr;
    private String timestamp;
    private String sign;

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
}
