package com.veltevik.culture.mvp.bean.article;

/**
 * One row of an article list (hot articles, recommendations, my likes). a_is_activity 1 marks an
 * event, whose activity value (1 to 3) picks the label image.
 */
public class ArticleItemBean {
    private String id;
    private String title;
    private String content;
    private String synopsis;
    private String image;
    private String revise_time;
    private int a_is_activity;
    private int activity;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getImage() {
        return image;
    }

    public String getRevise_time() {
        return revise_time;
    }

    public int getA_is_activity() {
        return a_is_activity;
    }

    public int getActivity() {
        return activity;
    }
}
