package com.veltevik.culture.mvp.bean.cinema;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One day of a cinema's showtimes for a film (an entry of CinemaShowBean.show): the showings of
 * that day. Parcelable because CinemaShowBean parcels its list with writeList/readList.
 */
public class ShowBean implements Parcelable {
    private List<CinemaShowListBean> showList;

    public List<CinemaShowListBean> getShowList() {
        return showList;
    }

    public ShowBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.showList);
    }

    protected ShowBean(Parcel in) {
        this.showList = in.createTypedArrayList(CinemaShowListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShowBean> CREATOR = new Parcelable.Creator<ShowBean>() {
        @Override
        public ShowBean createFromParcel(Parcel source) {
            return new ShowBean(source);
        }

        @Override
        public ShowBean[] newArray(int size) {
            return new ShowBean[size];
        }
    };
}
