/*
 * Wraps one batch of Time records from the greenDAO package, plus a Stamp and an IsComplete flag.
 * The items are the database type already, so no convert call sits between this batch and its use.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import de.greenrobot.daoreview.Time;

import java.util.List;

public class DownlandReviewTimeEntity {
    private long Stamp;
    private boolean IsComplete;
    private List<Time> Data;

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
     * Returns the same list object passed to setData, or null if setData was never called.
     */
    public List<Time> getData() {
        return Data;
    }

    public void setData(List<Time> data) {
        Data = data;
    }
}
