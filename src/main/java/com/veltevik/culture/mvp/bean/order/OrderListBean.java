/*
 * Holds one row of the ticket order list and passes it to the order-detail screen as a parcel.
 * writeToParcel writes the nine fields in declaration order with a typed write for each, and
 * CREATOR feeds the parcel to the protected constructor, which reads them back with the matching
 * typed reads. Getters return the stored values unchanged, and there are no setters.
 */
package com.veltevik.culture.mvp.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One ticket order of the order list: film, ticket count, cinema, show time, order time, status
 * (see util.type.PayStatus) and the amount paid. Times are epoch milliseconds. Parcelable, as the
 * order-detail screen receives it in its Intent.
 */
public class OrderListBean implements Parcelable {
    private String order_sn;
    private String film_img;
    private String film_name;
    /**
     * ticket_count is a primitive int, so a row without a count reads as 0.
     */
    private int ticket_count;
    private String merchant_name;
    private long show_time;
    private long create_time;
    private int order_status;
    private double pay_price;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getFilm_img() {
        return film_img;
    }

    public String getFilm_name() {
        return film_name;
    }

    public int getTicket_count() {
        return ticket_count;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public long getShow_time() {
        return show_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getOrder_status() {
        return order_status;
    }

    public double getPay_price() {
        return pay_price;
    }

    public OrderListBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is string, string, string, int, string, long, long, int, double, and the
        // constructor must follow it exactly, because each read consumes the bytes that the
        // matching write produced.
        dest.writeString(this.order_sn);
        dest.writeString(this.film_img);
        dest.writeString(this.film_name);
        dest.writeInt(this.ticket_count);
        dest.writeString(this.merchant_name);
        dest.writeLong(this.show_time);
        dest.writeLong(this.create_time);
        dest.writeInt(this.order_status);
        // pay_price is written with writeDouble and read with readDouble, so the amount keeps its
        // full double value across the Intent.
        dest.writeDouble(this.pay_price);
    }

    protected OrderListBean(Parcel in) {
        this.order_sn = in.readString();
        this.film_img = in.readString();
        this.film_name = in.readString();
        this.ticket_count = in.readInt();
        this.merchant_name = in.readString();
        this.show_time = in.readLong();
        this.create_time = in.readLong();
        this.order_status = in.readInt();
        this.pay_price = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild the row from the Intent extra.
     */
    public static final Parcelable.Creator<OrderListBean> CREATOR = new Parcelable.Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel source) {
            return new OrderListBean(source);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            return new OrderListBean[size];
        }
    };
}
