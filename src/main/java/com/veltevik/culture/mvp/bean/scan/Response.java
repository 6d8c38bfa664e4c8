package com.veltevik.culture.mvp.bean.scan;

/**
 * Body of the pay-code socket's plain replies: "ok" to a login (event 101), or the pay code text
 * answering a code request (event 102).
 */
public class Response {
    private String result;

    public String getResult() {
        return result;
    }
}
