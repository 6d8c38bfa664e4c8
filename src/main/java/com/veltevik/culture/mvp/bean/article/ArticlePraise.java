package com.veltevik.culture.mvp.bean.article;

/**
 * No fields: an instance carries nothing beyond its type.
 */
public class ArticlePraise {
}
