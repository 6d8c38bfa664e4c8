/*
 * Gives a read-only view of one ticket order: every field has a getter and none has a setter, and
 * each getter returns the stored value unchanged. Formatting of times, money and status codes is
 * therefore left to the caller. The numbers are primitives, so absent values read as 0, while
 * absent strings or seats read as null.
 */
package com.veltevik.culture.mvp.bean.order;

import java.util.List;

/**
 * A ticket order's detail and pay status: ticket pick-up code and check code, film, cinema, hall,
 * seats, show time, status (see util.type.PayStatus), amounts, order number, order time and pay
 * way (see util.type.PayStyle). Times are epoch milliseconds.
 */
public class OrderDetailBean {
    private String order_sn;
    private String pickSeqText;
    private String pickKeyText;
    private String film_name;
    private String film_lang;
    private String country;
    private String film_type;
    private String merchant_name;
    private String hall_name;
    /**
     * getSeats hands back this stored list itself, so a caller that changes the list also changes
     * the bean.
     */
    private List<String> seats;
    /**
     * Both times are longs, since millisecond timestamps exceed the int range.
     */
    private long show_time;
    private long create_time;
    /**
     * order_status and pay_way are bare ints, and the caller maps them to labels through the
     * status and pay-way types.
     */
    private int order_status;
    private int pay_way;
    /**
     * The amounts are doubles, so values such as 0.1 are not exact, and displays should round them
     * rather than print raw sums.
     */
    private double price;
    private double integral;
    private double pay_price;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPickSeqText() {
        return pickSeqText;
    }

    public String getPickKeyText() {
        return pickKeyText;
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

    public long getCreate_time() {
        return create_time;
    }

    public int getOrder_status() {
        return order_status;
    }

    public int getPay_way() {
        return pay_way;
    }

    public double getPrice() {
        return price;
    }

    public double getIntegral() {
        return integral;
    }

    public double getPay_price() {
        return pay_price;
    }
}
