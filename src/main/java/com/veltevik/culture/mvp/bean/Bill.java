package com.veltevik.culture.mvp.bean;

/**
 * One bill of the bill list: where it was, the amount line and the time, one per row text of the
 * bill row layout.
 */
public class Bill {

    private String store;
    private String record;
    private String time;

    public String getStore() {
        return store;
    }

    public String getRecord() {
        return record;
    }

    public String getTime() {
        return time;
    }
}
