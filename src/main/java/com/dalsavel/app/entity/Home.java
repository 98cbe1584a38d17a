/*
 * Home page data: one subject, lists of grades and themes built from SubjectObj, and a flat list
 * of units built from SubjectItem.
 */
package com.dalsavel.app.entity;

import java.io.Serializable;
import java.util.List;

public class Home implements Serializable {
    public SubjectObj subject;
    public List<SubjectObj> grades;
    public List<SubjectObj> theme;
    /**
     * The unit entries are of the same type as Consts.units.
     */
    public List<SubjectItem> unit;

    public SubjectObj getSubject() { return subject; }
    public List<SubjectObj> getGrades() { return grades; }
    public List<SubjectObj> getTheme() { return theme; }
    public List<SubjectItem> getUnit() { return unit; }
}
