/*
 * Carries an order number and a mobile number, and lets Android pass them between components as a
 * Parcelable. writeToParcel writes order_sn and then mobile. CREATOR rebuilds the object through
 * the Parcel constructor, which reads the two strings back in that same order.
 */
package com.veltevik.culture.mvp.bean.seat;

import android.os.Parcel;
import android.os.Parcelable;

public class SeatLock implements Parcelable {
    private String order_sn;
    public String mobile;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order_sn);
        dest.writeString(this.mobile);
    }

    public SeatLock() {
    }

    /**
     * Reads must follow the order writeToParcel wrote in; swapping them would put the mobile
     * number into order_sn.
     */
    protected SeatLock(Parcel in) {
        this.order_sn = in.readString();
        this.mobile = in.readString();
    }

    public static final Parcelable.Creator<SeatLock> CREATOR = new Parcelable.Creator<SeatLock>() {
        @Override
        public SeatLock createFromParcel(Parcel source) {
            return new SeatLock(source);
        }

        @Override
        public SeatLock[] newArray(int size) {
            return new SeatLock[size];
        }
    };
}
