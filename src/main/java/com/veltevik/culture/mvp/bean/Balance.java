package com.veltevik.culture.mvp.bean;

/**
 * The user's points, as the points and real-name calls return them. The value stays the string
 * received; callers only show it.
 */
public class Balance {

    private String balance;

    public String getBalance() {
        return balance;
    }
}
