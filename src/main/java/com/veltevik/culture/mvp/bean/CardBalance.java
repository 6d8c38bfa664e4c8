/*
 * Holds a card balance as a string, read and written through a getter and a setter.
 */
package com.veltevik.culture.mvp.bean;

public class CardBalance {

    private String cardBalance;

    public String getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
    }
}
