/*
 * Holds two flags, hasPermission and showSet, each with its own getter and setter. Both stay false
 * until a setter runs, because nothing else assigns them.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

public class CheckShowCloudDataEntity {
    private boolean hasPermission;
    private boolean showSet;

    public boolean isShowSet() {
        return showSet;
    }

    public void setShowSet(boolean showSet) {
        this.showSet = showSet;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }
}
