/*
 * Holds a book's name, number, author and integer status, and parcels them as three strings
 * followed by one int.
 */
package com.veltevik.culture.mvp.bean.book;

import android.os.Parcel;
import android.os.Parcelable;

public class BookBean implements Parcelable {
    private String book_name;


    private String book_nu;

    private String author;

    /**
     * Unlike order_status in BookApplyBean, a 0 here is returned as it is by getStatus.
     */
    private int status;  //借阅状态


    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getBook_nu() {
        return book_nu;
    }

    public void setBook_nu(String book_nu) {
        this.book_nu = book_nu;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BookBean() {
    }

    /**
     * The order must match the Parcel constructor exactly: book_name, book_nu, author, then
     * status.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.book_name);
        dest.writeString(this.book_nu);
        dest.writeString(this.author);
        dest.writeInt(this.status);
    }

    /**
     * BookDetails also calls this, through BookBean.CREATOR, for each element of its typed book
     * list. Changing this layout therefore changes the layout of that list as well.
     */
    protected BookBean(Parcel in) {
        this.book_name = in.readString();
        this.book_nu = in.readString();
        this.author = in.readString();
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BookBean> CREATOR = new Parcelable.Creator<BookBean>() {
        @Override
        public BookBean createFromParcel(Parcel source) {
            return new BookBean(source);
        }

        @Override
        public BookBean[] newArray(int size) {
            return new BookBean[size];
        }
    };
}
