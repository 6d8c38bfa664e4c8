/*
 * Wraps one public string field named sid, with no behaviour of its own.
 */
package com.veltevik.culture.mvp.bean.scan;

public class Sid {
    public String sid;
}
