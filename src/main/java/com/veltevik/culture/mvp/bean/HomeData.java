package com.veltevik.culture.mvp.bean;

/**
 * Answer of the home-data call. No fields: no screen reads anything from it.
 */
public class HomeData {
}
