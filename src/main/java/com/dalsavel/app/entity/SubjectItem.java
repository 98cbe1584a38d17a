/*
 * Smallest category entry, holding an id and a display name. It is Serializable so it can travel
 * inside Home and SubjectObj.
 */
package com.dalsavel.app.entity;

import java.io.Serializable;

public class SubjectItem implements Serializable {
    public Integer id;
    public String catname;

    public Integer getId() { return id; }
    public String getCatname() { return catname; }
}
