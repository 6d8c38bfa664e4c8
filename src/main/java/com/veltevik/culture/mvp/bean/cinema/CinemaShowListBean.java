/*
 * Holds one entry's identifiers, hall data, language, edition, times and two prices as flat
 * fields, and parcels them. There are no nested objects, so writeToParcel and the Parcel
 * constructor each handle a plain sequence of twelve string, long and double values in one fixed
 * order. The getters and setters add no logic and return or store each field exactly as it is.
 */
package com.veltevik.culture.mvp.bean.cinema;

import android.os.Parcel;
import android.os.Parcelable;

public class CinemaShowListBean implements Parcelable {

    private String show_id;
    private String cinema_id;
    private String hall_key;
    private String lang;
    private String edition;
    /**
     * show_time is a String, while set_time_unix and end_time are longs. Each is parceled with the
     * method for its own type, so changing a field's type means changing both its write call and
     * its read call.
     */
    private String show_time;
    private long set_time_unix;
    private long end_time;
    private String hall_name;
    private String hall_type;
    /**
     * Both prices are doubles, written with writeDouble and read with readDouble. Reading either
     * one as any other type would misalign every value after it.
     */
    private double settle_price;
    private double list_price;

    public String getShow_id() {
        return show_id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public String getCinema_id() {
        return cinema_id;
    }

    public void setCinema_id(String cinema_id) {
        this.cinema_id = cinema_id;
    }

    public String getHall_key() {
        return hall_key;
    }

    public void setHall_key(String hall_key) {
        this.hall_key = hall_key;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public long getSet_time_unix() {
        return set_time_unix;
    }

    public void setSet_time_unix(long set_time_unix) {
        this.set_time_unix = set_time_unix;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getHall_name() {
        return hall_name;
    }

    public void setHall_name(String hall_name) {
        this.hall_name = hall_name;
    }

    public String getHall_type() {
        return hall_type;
    }

    public void setHall_type(String hall_type) {
        this.hall_type = hall_type;
    }

    public double getSettle_price() {
        return settle_price;
    }

    public void setSettle_price(double settle_price) {
        this.settle_price = settle_price;
    }

    public double getList_price() {
        return list_price;
    }

    public void setList_price(double list_price) {
        this.list_price = list_price;
    }

    /**
     * The no-argument constructor leaves the six strings null and the longs and doubles at 0.
     */
    public CinemaShowListBean() {
    }


    /**
     * The order is six strings, two longs, two strings and then two doubles, and the constructor
     * mirrors it exactly. A new field should be appended in both methods at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.show_id);
        dest.writeString(this.cinema_id);
        dest.writeString(this.hall_key);
        dest.writeString(this.lang);
        dest.writeString(this.edition);
        dest.writeString(this.show_time);
        dest.writeLong(this.set_time_unix);
        dest.writeLong(this.end_time);
        dest.writeString(this.hall_name);
        dest.writeString(this.hall_type);
        dest.writeDouble(this.settle_price);
        dest.writeDouble(this.list_price);
    }

    /**
     * The parcel holds no per-field tags. If a read has the wrong type or position, this value and
     * every value after it will be wrong.
     */
    protected CinemaShowListBean(Parcel in) {
        this.show_id = in.readString();
        this.cinema_id = in.readString();
        this.hall_key = in.readString();
        this.lang = in.readString();
        this.edition = in.readString();
        this.show_time = in.readString();
        this.set_time_unix = in.readLong();
        this.end_time = in.readLong();
        this.hall_name = in.readString();
        this.hall_type = in.readString();
        this.settle_price = in.readDouble();
        this.list_price = in.readDouble();
    }

    /**
     * Returning 0 means no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this field by its name. newArray only allocates an array, and its
     * slots stay null.
     */
    public static final Parcelable.Creator<CinemaShowListBean> CREATOR = new Parcelable.Creator<CinemaShowListBean>() {
        @Override
        public CinemaShowListBean createFromParcel(Parcel source) {
            return new CinemaShowListBean(source);
        }

        @Override
        public CinemaShowListBean[] newArray(int size) {
            return new CinemaShowListBean[size];
        }
    };
}
