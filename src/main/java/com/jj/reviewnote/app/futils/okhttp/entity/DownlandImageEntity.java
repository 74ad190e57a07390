/*
 * Wraps one batch of note-image link records: a long Stamp, an IsComplete flag and a list of
 * PureNoteWithImage items in Data. Data is null until setData runs, so callers must check it
 * before iterating.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import java.util.List;

public class DownlandImageEntity {
    private long Stamp;
    private boolean IsComplete;
    private List<PureNoteWithImage> Data;

    public long getStamp() {
        return Stamp;
    }

    public void setStamp(long stamp) {
        Stamp = stamp;
    }

    public boolean isComplete() {
        return IsComplete;
    }

    public void setComplete(boolean complete) {
        IsComplete = complete;
    }

    /**
     * Returns the stored list itself, so changes made through it also reach this object.
     */
    public List<PureNoteWithImage> getData() {
        return Data;
    }

    public void setData(List<PureNoteWithImage> data) {
        Data = data;
    }
}
