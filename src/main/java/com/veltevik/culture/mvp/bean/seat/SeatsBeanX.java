/*
 * Holds three separate lists typed LoveBean, BaseSeatBean and SelectedSeatBean. Each list stays
 * null until its setter runs. Setters keep the given list reference rather than a copy, so later
 * changes to that list show through the getters.
 */
package com.veltevik.culture.mvp.bean.seat;

import java.util.List;

public class SeatsBeanX {
    private List<LoveBean> love;
    private List<BaseSeatBean> base_seat;
    private List<SelectedSeatBean> selected_seat;

    public List<LoveBean> getLove() {
        return love;
    }

    public void setLove(List<LoveBean> love) {
        this.love = love;
    }

    public List<BaseSeatBean> getBase_seat() {
        return base_seat;
    }

    public void setBase_seat(List<BaseSeatBean> base_seat) {
        this.base_seat = base_seat;
    }

    public List<SelectedSeatBean> getSelected_seat() {
        return selected_seat;
    }

    public void setSelected_seat(List<SelectedSeatBean> selected_seat) {
        this.selected_seat = selected_seat;
    }
}
