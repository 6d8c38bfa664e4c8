package com.veltevik.culture.mvp.bean;

/**
 * A single string, here the token the server returns for a checked SMS code; the next screen
 * sends it back with the new password.
 */
public class Str {

    private String str;

    public String getStr() {
        return str;
    }
}
