/*
 * Generic response envelope mapping the JSON keys code, msg, success and results; results holds
 * the payload of type T.
 */
package com.veltevik.culture.mvp.bean.base;

import com.google.gson.annotations.SerializedName;

public class BaseBean<T> {
    @SerializedName("code")
    public int errorCode;

    @SerializedName("msg")
    public String error;

    @SerializedName("success")
    public int success;

    @SerializedName("results")
    public T data;
}
