package com.veltevik.culture.mvp.bean.seat;

/**
 * One seat of a hall's seat map (an entry of BaseSeatBean.seats): its id, the row and seat names
 * shown to the user, and its 1-based position in the grid (coord_x row, coord_y column).
 */
public class SeatsBean {
    private String id;
    private String row_name;
    private String col_name;
    private int coord_x;
    private int coord_y;

    public String getId() {
        return id;
    }

    public String getRow_name() {
        return row_name;
    }

    public String getCol_name() {
        return col_name;
    }

    public int getCoord_x() {
        return coord_x;
    }

    public int getCoord_y() {
        return coord_y;
    }
}
