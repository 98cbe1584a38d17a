/*
 * Id and title of a related article, listed inside ArticleDetail.
 */
package com.dalsavel.app.entity;

public class ArticleRelated {
    public Integer id;
    public String title;

    public Integer getId() { return id; }
    public String getTitle() { return title; }
}
