/*
 * Holds one public boolean, false until something assigns it.
 */
package com.veltevik.culture.mvp.bean;

public class Validate {

    public boolean validate;

}
