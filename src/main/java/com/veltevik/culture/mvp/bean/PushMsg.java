package com.veltevik.culture.mvp.bean;

/**
 * A push message taken from the push payload's JSON, which NotificationUtil turns into a
 * notification.
 */
public class PushMsg {

    private int id;
    private String title;
    private String msgContent;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
