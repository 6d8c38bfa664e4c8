/*
 * Gives each user field a getter and a setter, so the object can be read from a server answer and
 * also rebuilt field by field. Only user_id is numeric. balance, integral, is_authenticate and
 * expiry stay strings, so any arithmetic or comparison needs the caller to parse them. An absent
 * string reads as null, while a missing user_id reads as 0.
 */
package com.veltevik.culture.mvp.bean;

/**
 * The logged-in user as the login, register and user-info calls return it; AppUtils keeps it in
 * SpUtils and builds it back from there.
 */
public class User {

    private int user_id;
    private String sid;
    private String telephone;
    private String card;
    private String head_portrait;
    /**
     * balance and integral are separate strings; setting one leaves the other as it was.
     */
    private String balance;
    private String nickname;
    private String is_authenticate;
    private String integral;
    /**
     * Read and written as a raw string; no format is enforced here.
     */
    private String expiry;
    private String name;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIs_authenticate() {
        return is_authenticate;
    }

    public void setIs_authenticate(String is_authenticate) {
        this.is_authenticate = is_authenticate;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
