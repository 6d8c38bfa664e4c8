package com.veltevik.culture.mvp.bean;

import java.io.Serializable;

/**
 * A message of the message centre. contentType 1 is text shown on the detail screen, 2 a link;
 * readState 0 is unread; createTime is a time in milliseconds. Serializable, because it goes to
 * the detail screen as an intent extra.
 */
public class Message implements Serializable {

    private int id;
    private String title;
    private String description;
    private String content;
    private String url;
    private String img;
    private int contentType;
    private int readState;
    private long createTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public int getContentType() {
        return contentType;
    }

    public int getReadState() {
        return readState;
    }

    public long getCreateTime() {
        return createTime;
    }
}
