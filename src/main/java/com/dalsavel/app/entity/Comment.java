/*
 * Serializable comment record. CommentAdapter displays it and, after a like request succeeds,
 * changes like and is_like in place.
 */
package com.dalsavel.app.entity;

import java.io.Serializable;

public class Comment implements Serializable {
    public Integer id;
    public Integer uid;
    public String username;
    public String avatar;
    public String content;
    public String inputtime;
    public Integer like;
    /**
     * A primitive flag that defaults to false when the JSON leaves it out.
     */
    public boolean is_like;
    public Integer replies;
}
