/*
 * Holds a locked ticket order exactly as received, through getters only and with no setters.
 * Amounts, the countdown and the show time are stored raw, so the screen that shows the order does
 * the unit conversion and formatting. Primitive fields read as 0 when they were never set, and
 * object fields read as null.
 */
package com.veltevik.culture.mvp.bean.order;

import java.util.List;

/**
 * A locked ticket order waiting for payment: phone, prices (service fee per ticket, points used,
 * amount to pay), seconds left to pay, film, cinema, hall, seats and show time (epoch
 * milliseconds).
 */
public class OrderInfoBean {
    private String order_sn;
    private String tel;
    private double price;
    private double service_price;
    /**
     * pay_money is an int while the other amounts are doubles, so this field cannot hold a
     * fractional amount.
     */
    private int pay_money;
    private double pay_price;
    /**
     * left_time counts seconds, while show_time counts milliseconds, so a countdown has to
     * multiply by 1000 before it mixes the two; for example, 900 becomes 900000 ms.
     */
    private long left_time;
    private String film_name;
    private String film_lang;
    private String country;
    private String film_type;
    private String merchant_name;
    private String hall_name;
    /**
     * getSeats returns this same list object, so changes made by a caller are visible in the bean.
     */
    private List<String> seats;
    private long show_time;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getTel() {
        return tel;
    }

    public double getPrice() {
        return price;
    }

    public double getService_price() {
        return service_price;
    }

    public int getPay_money() {
        return pay_money;
    }

    public double getPay_price() {
        return pay_price;
    }

    public long getLeft_time() {
        return left_time;
    }

    public String getFilm_name() {
        return film_name;
    }

    public String getFilm_lang() {
        return film_lang;
    }

    public String getCountry() {
        return country;
    }

    public String getFilm_type() {
        return film_type;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getHall_name() {
        return hall_name;
    }

    public List<String> getSeats() {
        return seats;
    }

    public long getShow_time() {
        return show_time;
    }
}
