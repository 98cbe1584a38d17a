/*
 * A category with its display name and subtitle. It is also a group that holds its child
 * SubjectItem entries in data, which is null when the JSON leaves it out.
 */
package com.dalsavel.app.entity;

import java.io.Serializable;
import java.util.List;

public class SubjectObj implements Serializable {
    public Integer id;
    public String catname;
    public String subtitle;
    public List<SubjectItem> data;

    public Integer getId() { return id; }
    public String getCatname() { return catname; }
    public String getSubtitle() { return subtitle; }
    public List<SubjectItem> getData() { return data; }
}
