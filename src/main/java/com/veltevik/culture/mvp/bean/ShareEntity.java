package com.veltevik.culture.mvp.bean;

/**
 * What a page shares: title, link, text and the picture shown with it.
 */
public class ShareEntity {

    private String title;
    private String url;
    private String desc;
    private String thumb;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumb() {
        return thumb;
    }
}
