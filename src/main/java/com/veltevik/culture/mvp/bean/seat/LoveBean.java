package com.veltevik.culture.mvp.bean.seat;

/**
 * A love seat (an entry of SeatsBeanX.love): the present Love bean, whose seat_id holds the two
 * seat ids of the pair, under the name SeatsBeanX and the seat screen use.
 */
public class LoveBean extends Love {
}
