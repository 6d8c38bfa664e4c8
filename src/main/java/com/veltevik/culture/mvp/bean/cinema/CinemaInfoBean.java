/*
 * Holds a cinema's identifying strings, its contact data, a merchant label and its list of
 * FilmsBean entries, and parcels the cinema together with its films. The films list goes through
 * writeList and readList, which record each element's class and need FilmsBean's class loader to
 * restore it. Each FilmsBean then writes its own fields and its nested show list, so the parcel
 * layout here also depends on the layout of FilmsBean. Eleven fields are written and read in one
 * shared order.
 */
package com.veltevik.culture.mvp.bean.cinema;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CinemaInfoBean implements Parcelable {

    private String often_merchant;
    private String address;
    private String telephone;
    private String cinema_key;
    private String cinema_code;
    private String cinema_name;
    private String city_id;
    private String channel;
    private String update_time;
    /**
     * Unlike the typed lists in the book beans, this list is parceled with a class name for each
     * element.
     */
    private List<FilmsBean> films;
    private String merchant_label; //商家标签


    public String getMerchant_label() {
        return merchant_label;
    }

    public void setMerchant_label(String merchant_label) {
        this.merchant_label = merchant_label;
    }

    public String getOften_merchant() {
        return often_merchant;
    }

    public void setOften_merchant(String often_merchant) {
        this.often_merchant = often_merchant;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCinema_key() {
        return cinema_key;
    }

    public void setCinema_key(String cinema_key) {
        this.cinema_key = cinema_key;
    }

    public String getCinema_code() {
        return cinema_code;
    }

    public void setCinema_code(String cinema_code) {
        this.cinema_code = cinema_code;
    }

    public String getCinema_name() {
        return cinema_name;
    }

    public void setCinema_name(String cinema_name) {
        this.cinema_name = cinema_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public List<FilmsBean> getFilms() {
        return films;
    }

    public void setFilms(List<FilmsBean> films) {
        this.films = films;
    }


    /**
     * All fields are parceled. often_merchant, address, telephone and merchant_label are written
     * after the films list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cinema_key);
        dest.writeString(this.cinema_code);
        dest.writeString(this.cinema_name);
        dest.writeString(this.city_id);
        dest.writeString(this.channel);
        dest.writeString(this.update_time);
        // writeList tags each element with its type before writing it. This takes more space than
        // writeTypedList, but it lets readList restore the elements without a CREATOR argument.
        dest.writeList(this.films);
        dest.writeString(this.often_merchant);
        dest.writeString(this.address);
        dest.writeString(this.telephone);
        dest.writeString(this.merchant_label);
    }

    public CinemaInfoBean() {
    }

    /**
     * Reads the same values in the order writeToParcel wrote them. A new parceled field must
     * be appended in both places.
     */
    protected CinemaInfoBean(Parcel in) {
        this.cinema_key = in.readString();
        this.cinema_code = in.readString();
        this.cinema_name = in.readString();
        this.city_id = in.readString();
        this.channel = in.readString();
        this.update_time = in.readString();
        // The list is created before readList because readList only appends into the list it is
        // given. As a result, films is never null right after unparceling.
        this.films = new ArrayList<>();
        // FilmsBean's class loader is passed so that the class names stored in the parcel can be
        // resolved into FilmsBean instances, which are then built through FilmsBean.CREATOR.
        in.readList(this.films, FilmsBean.class.getClassLoader());
        this.often_merchant = in.readString();
        this.address = in.readString();
        this.telephone = in.readString();
        this.merchant_label = in.readString();
    }

    /**
     * Returning 0 means this object carries no file descriptors. The nested FilmsBean and ShowBean
     * objects also return 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this field through its name. newArray only allocates an array, and its
     * slots stay null until they are filled.
     */
    public static final Parcelable.Creator<CinemaInfoBean> CREATOR = new Parcelable.Creator<CinemaInfoBean>() {
        @Override
        public CinemaInfoBean createFromParcel(Parcel source) {
            return new CinemaInfoBean(source);
        }

        @Override
        public CinemaInfoBean[] newArray(int size) {
            return new CinemaInfoBean[size];
        }
    };
}
