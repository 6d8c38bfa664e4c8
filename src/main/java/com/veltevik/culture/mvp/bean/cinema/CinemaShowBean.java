/*
 * Wraps a single list of ShowBean entries and parcels it with writeList, then restores it through
 * ShowBean's class loader.
 */
package com.veltevik.culture.mvp.bean.cinema;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CinemaShowBean implements Parcelable {

    private List<ShowBean> show;

    public List<ShowBean> getShow() {
        return show;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records each element's class, which is why the reader only needs a class
        // loader and no CREATOR.
        dest.writeList(this.show);
    }

    public CinemaShowBean() {
    }

    /**
     * A new ArrayList is created first because readList appends into the list it is given. show is
     * therefore non-null after unparceling, even when the parcel held no elements.
     */
    protected CinemaShowBean(Parcel in) {
        this.show = new ArrayList<ShowBean>();
        in.readList(this.show, ShowBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CinemaShowBean> CREATOR = new Parcelable.Creator<CinemaShowBean>() {
        @Override
        public CinemaShowBean createFromParcel(Parcel source) {
            return new CinemaShowBean(source);
        }

        @Override
        public CinemaShowBean[] newArray(int size) {
            return new CinemaShowBean[size];
        }
    };
}
