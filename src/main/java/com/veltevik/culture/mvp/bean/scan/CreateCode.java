/*
 * Mutable holder of a card number, a phone number and an integer flag.
 */
package com.veltevik.culture.mvp.bean.scan;

public class CreateCode {
    public String cardNo;
    public String phone;
    public int flag;
}
