package com.veltevik.culture.mvp.bean.article;

import java.util.List;

/**
 * One page of articles as the article and like lists return it.
 */
public class ArticleData {
    private List<ArticleItemBean> list;

    public List<ArticleItemBean> getList() {
        return list;
    }
}
