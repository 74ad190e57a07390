/*
 * Wraps one batch of PureNote records with a long Stamp and an IsComplete flag. Stamp defaults to
 * 0 and Data to null until their setters run.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import java.util.List;

public class DownlandNoteEntity {
    private long Stamp;
    private boolean IsComplete;
    private List<PureNote> Data;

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
     * Hands back the same list reference passed to setData, or null if setData was never called.
     */
    public List<PureNote> getData() {
        return Data;
    }

    public void setData(List<PureNote> data) {
        Data = data;
    }
}
