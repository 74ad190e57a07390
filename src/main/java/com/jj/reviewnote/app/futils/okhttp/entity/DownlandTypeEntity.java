/*
 * Wraps one batch of PureType records with a long Stamp and an IsComplete flag. Each item still
 * needs convertToType before it becomes a database Type.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import java.util.List;

public class DownlandTypeEntity {
    private long Stamp;
    private boolean IsComplete;
    private List<PureType> Data;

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
     * Returns the list that setData stored, or null if setData was never called.
     */
    public List<PureType> getData() {
        return Data;
    }

    public void setData(List<PureType> data) {
        Data = data;
    }
}
