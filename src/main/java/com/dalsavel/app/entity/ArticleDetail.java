/*
 * Full article as returned for a single article. It holds the author, counts, the viewer's like,
 * favourite and follow flags, and a list of related articles. The three flags are boxed Boolean
 * here, unlike the primitive flag in Article, so each one is null when the JSON leaves it out.
 * Only like and those three flags have setters.
 */
package com.dalsavel.app.entity;

import java.util.List;

public class ArticleDetail {
    public Integer id;
    public Integer uid;
    public String title;
    public String content;
    public String username;
    public String avatar;
    /**
     * inputtime is kept as a String. It is shown as received and is not parsed into a date.
     */
    public String inputtime;
    public Integer total_fans;
    public Integer hits;
    public Integer comments;
    public Integer like;
    /**
     * Using one of these flags directly as a condition unboxes it, which throws
     * NullPointerException when the value is null. Use Boolean.TRUE.equals to treat a missing flag
     * as false.
     */
    public Boolean is_like;
    public Boolean is_fav;
    public Boolean is_follow;
    /**
     * related is null when the JSON has no related list, so callers should check it before
     * iterating.
     */
    public List<ArticleRelated> related;

    public Integer getUid() { return uid; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getUsername() { return username; }
    public String getAvatar() { return avatar; }
    public String getInputtime() { return inputtime; }
    public Integer getTotal_fans() { return total_fans; }
    public Integer getHits() { return hits; }
    public Integer getComments() { return comments; }
    public Integer getLike() { return like; }
    public void setLike(Integer like) { this.like = like; }
    public Boolean getIs_like() { return is_like; }
    public void setIs_like(Boolean is_like) { this.is_like = is_like; }
    public Boolean getIs_fav() { return is_fav; }
    public void setIs_fav(Boolean is_fav) { this.is_fav = is_fav; }
    public Boolean getIs_follow() { return is_follow; }
    public void setIs_follow(Boolean is_follow) { this.is_follow = is_follow; }
    public List<ArticleRelated> getRelated() { return related; }
}
