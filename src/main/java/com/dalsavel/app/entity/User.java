/*
 * Profile of a user, from the server or from the cache. It is Serializable because AppViewModel
 * stores and reads it from ECache as an object under "user", so adding a field that cannot be
 * serialized breaks that round trip. The counters are boxed Integer and are null when missing.
 */
package com.dalsavel.app.entity;

import java.io.Serializable;

public class User implements Serializable {
    public Integer id;
    public String nickname;
    public String avatar;
    public String level_icon;
    public String desc;
    public Integer beans;
    public Integer total_likes;
    public Integer total_fans;
    public Integer total_follow;
    public Integer total_words;
    /**
     * The primitive flag defaults to false when it is absent.
     */
    public boolean is_follow;

    public Integer getId() { return id; }
    public String getNickname() { return nickname; }
    public String getAvatar() { return avatar; }
    public String getLevel_icon() { return level_icon; }
    public String getDesc() { return desc; }
    public Integer getBeans() { return beans; }
    public Integer getTotal_likes() { return total_likes; }
    public Integer getTotal_fans() { return total_fans; }
    public Integer getTotal_follow() { return total_follow; }
    public Integer getTotal_words() { return total_words; }
}
