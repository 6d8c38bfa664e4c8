/*
 * Empty class with no fields or methods, so its instances hold no data.
 */
package com.veltevik.culture.mvp.bean;

public class BaiduLocationBean {
}
