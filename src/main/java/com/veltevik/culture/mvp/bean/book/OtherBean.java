package com.veltevik.culture.mvp.bean.book;

/**
 * One merchant row of the merchant lists and searches (bookstores among them). status 1 marks a
 * cinema, which opens its showtimes by cinema_key instead of the merchant detail; classfy_type "1"
 * marks a merchant that takes reservations.
 */
public class OtherBean {
    private String merchant_id;
    private String merchant_name;
    private String cinema_key;
    private String price;
    private String address;
    private String distance;
    private String img;
    private String merchant_label;
    private String often_merchant;
    private String classfy_type;
    private int status;

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getCinema_key() {
        return cinema_key;
    }

    public String getPrice() {
        return price;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getImg() {
        return img;
    }

    public String getMerchant_label() {
        return merchant_label;
    }

    public String getOften_merchant() {
        return often_merchant;
    }

    public String getClassfy_type() {
        return classfy_type;
    }

    public int getStatus() {
        return status;
    }
}
