/*
 * Gson-mapped entry whose JSON keys imageUrl and targetUrl fill imgUrl and url.
 */
package com.veltevik.culture.mvp.bean;

import com.google.gson.annotations.SerializedName;

public class BannerBean {

    @SerializedName("imageUrl")
    public String imgUrl;
    @SerializedName("targetUrl")
    public String url;
}
