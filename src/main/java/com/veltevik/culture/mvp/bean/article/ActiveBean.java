package com.veltevik.culture.mvp.bean.article;

/**
 * One of the user's event sign-ups: the event's id and name, the sign-up status (1 under review,
 * 2 accepted, 3 refused), the event's time window and the applicant's name and phone.
 */
public class ActiveBean {
    private String activity_id;
    private String activity_name;
    private int status;
    private String a_start_time;
    private String a_end_time;
    private String app_name;
    private String app_phone;

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public int getStatus() {
        return status;
    }

    public String getA_start_time() {
        return a_start_time;
    }

    public String getA_end_time() {
        return a_end_time;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_phone() {
        return app_phone;
    }
}
