/*
 * Holds a record of seven fields (merchant name, creation time, address, image, number, order
 * status and pre_order) and lets it be passed between Android components as a Parcelable. Getters
 * and setters read and write the private fields directly, except getOrder_status, which
 * substitutes a value for zero. writeToParcel and the Parcel constructor must handle the same
 * seven values in the same order. CREATOR is how the framework rebuilds an instance from a parcel.
 */
package com.veltevik.culture.mvp.bean.book;

import android.os.Parcel;
import android.os.Parcelable;

public class BookApplyBean implements Parcelable {

    private String merchant_name;   //店面名称

    private long creat_time;

    private String address;

    private String img;

    private String number;  //取票号码

    private int order_status;  //订票状态
    private String pre_order;

    public String getPre_order() {
        return pre_order;
    }

    public void setPre_order(String pre_order) {
        this.pre_order = pre_order;
    }

    /**
     * Only zero is mapped: a stored 0 returns 1, and any other value, such as 3 or -1, is returned
     * unchanged. After setOrder_status(0), this getter therefore still returns 1.
     */
    public int getOrder_status() {
        // an unset status is reported as 1
        if (order_status == 0)
            return 1;
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public long getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(long creat_time) {
        this.creat_time = creat_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public BookApplyBean() {
    }

    /**
     * The field order here is the wire format, because the Parcel constructor reads in exactly
     * this sequence. Adding or moving a field means changing both methods together.
     */
    @Override
     public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.merchant_name);
        dest.writeLong(this.creat_time);
        dest.writeString(this.address);
        dest.writeString(this.img);
        dest.writeString(this.number);
        // The raw field is written, not the getter's result, so a stored 0 survives the round trip
        // and the getter maps it again on the receiving side.
        dest.writeInt(this.order_status);
        dest.writeString(this.pre_order);
    }

    /**
     * The parcel holds no per-field tags, so each read must match the type and position of its
     * write; one mismatch shifts every later value.
     */
    protected BookApplyBean(Parcel in) {
        this.merchant_name = in.readString();
        this.creat_time = in.readLong();
        this.address = in.readString();
        this.img = in.readString();
        this.number = in.readString();
        this.order_status = in.readInt();
        this.pre_order = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This must stay public, static, final and named CREATOR for the Parcelable framework to find
     * it. newArray returns an array filled with nulls.
     */
    public static final Parcelable.Creator<BookApplyBean> CREATOR = new Parcelable.Creator<BookApplyBean>() {
        @Override
        public BookApplyBean createFromParcel(Parcel source) {
            return new BookApplyBean(source);
        }

        @Override
        public BookApplyBean[] newArray(int size) {
            return new BookApplyBean[size];
        }
    };
}
