/*
 * Describes one cinema or merchant row as eleven strings and an int status, exposed through
 * getters only. With no setters, the values come from whatever fills the object or from a Parcel.
 * writeToParcel writes the strings and then status, and the Parcel constructor reads them back in
 * the same order when CREATOR rebuilds an item, for example inside a parcelled list.
 */
package com.veltevik.culture.mvp.bean.cinema;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cinema (or recommended merchant) row: name, lowest price, address, distance, picture and
 * labels, with the ids that open its showtimes. status 1 marks a cinema; classfy_type "1" marks a
 * merchant that takes reservations. Parcelable because CinemaPlayerBean parcels its list of them.
 */
public class CinemaBean implements Parcelable {
    private String merchant_id;
    private String cinema_id;
    private String film_id;
    private String merchant_name;
    /**
     * price and distance are strings shown as received, so comparing or sorting them as numbers
     * needs parsing first.
     */
    private String price;
    private String address;
    private String distance;
    private String img;
    private String merchant_label;
    private String often_merchant;
    private String classfy_type;
    /**
     * status is a primitive int, so when it is never set it reads as 0, which differs from the
     * cinema value 1.
     */
    private int status;

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getCinema_id() {
        return cinema_id;
    }

    public String getFilm_id() {
        return film_id;
    }

    public String getMerchant_name() {
        return merchant_name;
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

    public CinemaBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field; a mismatch silently puts values in the wrong fields.
        dest.writeString(this.merchant_id);
        dest.writeString(this.cinema_id);
        dest.writeString(this.film_id);
        dest.writeString(this.merchant_name);
        dest.writeString(this.price);
        dest.writeString(this.address);
        dest.writeString(this.distance);
        dest.writeString(this.img);
        dest.writeString(this.merchant_label);
        dest.writeString(this.often_merchant);
        dest.writeString(this.classfy_type);
        // status goes last as an int, so the constructor must call readInt at that same position;
        // a readString there would misread the bytes.
        dest.writeInt(this.status);
    }

    protected CinemaBean(Parcel in) {
        this.merchant_id = in.readString();
        this.cinema_id = in.readString();
        this.film_id = in.readString();
        this.merchant_name = in.readString();
        this.price = in.readString();
        this.address = in.readString();
        this.distance = in.readString();
        this.img = in.readString();
        this.merchant_label = in.readString();
        this.often_merchant = in.readString();
        this.classfy_type = in.readString();
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returning 0 means that no file descriptors are parcelled.
        return 0;
    }

    /**
     * The Parcel framework finds this field by its name CREATOR when it rebuilds items, including
     * those in a typed list of CinemaBean.
     */
    public static final Parcelable.Creator<CinemaBean> CREATOR = new Parcelable.Creator<CinemaBean>() {
        @Override
        public CinemaBean createFromParcel(Parcel source) {
            return new CinemaBean(source);
        }

        @Override
        public CinemaBean[] newArray(int size) {
            return new CinemaBean[size];
        }
    };
}
