/*
 * Article summary filled from server JSON. Most fields are boxed Integer or String, so a field
 * absent from the JSON stays null, while is_like is a primitive boolean and defaults to false.
 * Only like and is_like have setters, which lets code change them in place after a like toggle.
 */
package com.dalsavel.app.entity;

public class Article {
    public Integer id;
    public Integer uid;
    public String title;
    public String description;
    public String username;
    public String avatar;
    public Integer words;
    public Integer comments;
    /**
     * A null like throws NullPointerException when it is unboxed for arithmetic.
     */
    public Integer like;
    /**
     * The name is_like, with its getter isIs_like and setter setIs_like, matches the server field
     * name, not the usual bean naming.
     */
    public boolean is_like;

    public Integer getId() { return id; }
    public Integer getUid() { return uid; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getUsername() { return username; }
    public String getAvatar() { return avatar; }
    public Integer getWords() { return words; }
    public Integer getComments() { return comments; }
    public Integer getLike() { return like; }
    public void setLike(Integer like) { this.like = like; }
    public boolean isIs_like() { return is_like; }
    public void setIs_like(boolean is_like) { this.is_like = is_like; }
}
