/*
 * Groups a merchant name, pre_order, number, pre_person, pre_phone and creation time with a list
 * of BookBean entries, and parcels the whole structure. The book list is written as a typed list
 * and rebuilt with BookBean.CREATOR, so the layout of each element is the one BookBean defines.
 * Reader and writer go through seven values in the same fixed order.
 */
package com.veltevik.culture.mvp.bean.book;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookDetails implements Parcelable {

    private String merchant_name;
    private String pre_order;
    private String number;
    private String pre_person;
    private String pre_phone;
    /**
     * getBook and setBook share this list reference and never copy it, so a caller that changes
     * the returned list also changes this object.
     */
    private List<BookBean> book;
    private long creat_time;

    public long getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(long creat_time) {
        this.creat_time = creat_time;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getPre_order() {
        return pre_order;
    }

    public void setPre_order(String pre_order) {
        this.pre_order = pre_order;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPre_person() {
        return pre_person;
    }

    public void setPre_person(String pre_person) {
        this.pre_person = pre_person;
    }

    public String getPre_phone() {
        return pre_phone;
    }

    public void setPre_phone(String pre_phone) {
        this.pre_phone = pre_phone;
    }

    public List<BookBean> getBook() {
        return book;
    }

    public void setBook(List<BookBean> book) {
        this.book = book;
    }

    public BookDetails() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.merchant_name);
        dest.writeString(this.pre_order);
        dest.writeString(this.number);
        dest.writeString(this.pre_person);
        dest.writeString(this.pre_phone);
        // writeTypedList stores only each element's own fields and no class name. The reader must
        // therefore supply the matching CREATOR, as the constructor does.
        dest.writeTypedList(this.book);
        // creat_time is written after the list, even though its getter and setter come first in
        // the class. The constructor reads it last to match.
        dest.writeLong(this.creat_time);
    }

    protected BookDetails(Parcel in) {
        this.merchant_name = in.readString();
        this.pre_order = in.readString();
        this.number = in.readString();
        this.pre_person = in.readString();
        this.pre_phone = in.readString();
        // createTypedArrayList builds a new ArrayList with BookBean.CREATOR. It must sit between
        // pre_phone and creat_time, because that is where the list was written.
        this.book = in.createTypedArrayList(BookBean.CREATOR);
        this.creat_time = in.readLong();
    }

    /**
     * Returning 0 means no file descriptors are carried; BookBean, the type of the list's
     * elements, also returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BookDetails> CREATOR = new Parcelable.Creator<BookDetails>() {
        @Override
        public BookDetails createFromParcel(Parcel source) {
            return new BookDetails(source);
        }

        @Override
        public BookDetails[] newArray(int size) {
            return new BookDetails[size];
        }
    };
}
