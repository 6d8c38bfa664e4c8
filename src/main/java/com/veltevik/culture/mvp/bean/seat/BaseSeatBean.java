package com.veltevik.culture.mvp.bean.seat;

import java.util.List;

/**
 * A hall's seat map (an entry of SeatsBeanX.base_seat): its seats and the grid's row and column
 * counts.
 */
public class BaseSeatBean {
    private List<SeatsBean> seats;
    private int max_row_cnt;
    private int max_col_cnt;

    public List<SeatsBean> getSeats() {
        return seats;
    }

    public int getMax_row_cnt() {
        return max_row_cnt;
    }

    public int getMax_col_cnt() {
        return max_col_cnt;
    }
}
