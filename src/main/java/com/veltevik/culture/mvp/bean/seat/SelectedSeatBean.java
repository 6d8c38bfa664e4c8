/*
 * Holds one seat identifier string, in the same shape as Love's seat_id holder.
 */
package com.veltevik.culture.mvp.bean.seat;

public class SelectedSeatBean {
    private String seat_id;

    public String getSeat_id() {
        return seat_id;
    }

    public void setSeat_id(String seat_id) {
        this.seat_id = seat_id;
    }
}
