/*
 * Groups a seat result's two parts: the seat lists (SeatsBeanX) and the show details (ShowsBean),
 * each null until set.
 */
package com.veltevik.culture.mvp.bean.seat;

public class SeatResponse {
    private SeatsBeanX seats;
    private ShowsBean shows;

    public SeatsBeanX getSeats() {
        return seats;
    }

    public void setSeats(SeatsBeanX seats) {
        this.seats = seats;
    }

    public ShowsBean getShows() {
        return shows;
    }

    public void setShows(ShowsBean shows) {
        this.shows = shows;
    }
}
