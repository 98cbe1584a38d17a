/*
 * Update check result. It carries a version string, release notes and a download location, all as
 * raw strings.
 */
package com.dalsavel.app.entity;

public class UpdateInfo {
    public String version;
    public String content;
    public String url;
}
