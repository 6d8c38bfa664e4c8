/*
 * Carries a merchant's detail between screens as plain strings plus a string list of pictures,
 * read through getters. A few setters let a caller fill in the name, address and coordinates
 * without a server reply. Putting it in an Intent runs writeToParcel, and the receiving side
 * rebuilds it through CREATOR, which calls the Parcel constructor. Both walk the eleven fields in
 * the same order, because the parcel carries values but no field names.
 */
package com.veltevik.culture.mvp.bean.book;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A merchant's detail: name, address, phone, description, labels, photos and coordinates.
 * Parcelable, as the map and reservation screens receive it in their Intent; the event detail
 * screen also builds one by hand to show an event's place on the map.
 */
public class MerchantDetailBean implements Parcelable {
    private String merchant_id;
    private String merchant_name;
    private String address;
    private String telephone;
    private String classfy_type;
    private String content;
    private String merchant_label;
    private String often_merchant;
    private List<String> img;
    /**
     * The coordinates are kept as strings, so a caller that needs numbers must parse them and cope
     * with null or non-numeric text.
     */
    private String lat;
    private String lng;

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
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

    public String getClassfy_type() {
        return classfy_type;
    }

    public String getContent() {
        return content;
    }

    public String getMerchant_label() {
        return merchant_label;
    }

    public String getOften_merchant() {
        return often_merchant;
    }

    public List<String> getImg() {
        return img;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public MerchantDetailBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with the read at the same position in the Parcel constructor.
        // Adding, removing or reordering a field on only one side shifts every later read and
        // scrambles the rebuilt object.
        dest.writeString(this.merchant_id);
        dest.writeString(this.merchant_name);
        dest.writeString(this.address);
        dest.writeString(this.telephone);
        dest.writeString(this.classfy_type);
        dest.writeString(this.content);
        dest.writeString(this.merchant_label);
        dest.writeString(this.often_merchant);
        // writeStringList records a length before the strings, so a list of 3 pictures is written
        // as 3 followed by the three strings, and a null list is written as a marker with no
        // entries.
        dest.writeStringList(this.img);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
    }

    /**
     * Reads in the order writeToParcel writes; img comes back as an ArrayList (or null).
     */
    protected MerchantDetailBean(Parcel in) {
        this.merchant_id = in.readString();
        this.merchant_name = in.readString();
        this.address = in.readString();
        this.telephone = in.readString();
        this.classfy_type = in.readString();
        this.content = in.readString();
        this.merchant_label = in.readString();
        this.often_merchant = in.readString();
        this.img = in.createStringArrayList();
        this.lat = in.readString();
        this.lng = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors needing special handling.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object, so
     * without it the Intent extra cannot be read back.
     */
    public static final Parcelable.Creator<MerchantDetailBean> CREATOR = new Parcelable.Creator<MerchantDetailBean>() {
        @Override
        public MerchantDetailBean createFromParcel(Parcel source) {
            return new MerchantDetailBean(source);
        }

        @Override
        public MerchantDetailBean[] newArray(int size) {
            // newArray only allocates an array of nulls of the requested size for Parcel's array
            // reads; it builds no beans.
            return new MerchantDetailBean[size];
        }
    };
}
