/*
 * Describes a show for seat selection: cinema key and name, merchant id and name, show time and
 * film name. The settle price is kept as text, while the pay price is kept as a double. Every
 * value is set and read through plain getters and setters, with no checks or conversion between
 * the two prices.
 */
package com.veltevik.culture.mvp.bean.seat;

public class ShowsBean {
    private String cinema_key;
    private String merchant_id;
    private String show_time;
    private String merchant_name;
    private String settle_price;

    public String getSettle_price() {
        return settle_price;
    }

    public void setSettle_price(String settle_price) {
        this.settle_price = settle_price;
    }

    public String getCinema_key() {
        return cinema_key;
    }

    public void setCinema_key(String cinema_key) {
        this.cinema_key = cinema_key;
    }

    /**
     * These fields come after the first accessors but belong to the same bean; their place in the
     * file does not change behaviour.
     */
    private String cinema_name;
    private String film_name;
    /**
     * Defaults to 0.0 until set, while every string field here defaults to null.
     */
    private double payprice;

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getCinema_name() {
        return cinema_name;
    }

    public void setCinema_name(String cinema_name) {
        this.cinema_name = cinema_name;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public String getFilm_name() {
        return film_name;
    }

    public void setFilm_name(String film_name) {
        this.film_name = film_name;
    }

    public double getPayprice() {
        return payprice;
    }

    public void setPayprice(double payprice) {
        this.payprice = payprice;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }
}
