/*
 * A read-only holder with no setters; its three strings stay null unless they are filled by some
 * way other than its methods.
 */
package com.jj.reviewnote.app.uientity;

/**
 * One released app version and what it changed.
 */
public class VersionEntity {

    private String versionName;
    private String versionPublishTime;
    private String versionContent;

    public String getVersionName() {
        return versionName;
    }

    public String getVersionPublishTime() {
        return versionPublishTime;
    }

    public String getVersionContent() {
        return versionContent;
    }
}
