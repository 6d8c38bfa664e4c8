package com.veltevik.culture.mvp.bean;

import java.io.Serializable;

/**
 * An ad or banner: its image, the page it opens and how it opens. Serializable, because the
 * start ad and the daily popup ad travel to their screens as intent extras.
 */
public class Adv implements Serializable {

    private String id;
    private String img;
    private String url;
    /**
     * 2 opens the fixed ranking page instead of url.
     */
    private int go_type;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public int getGo_type() {
        return go_type;
    }
}
