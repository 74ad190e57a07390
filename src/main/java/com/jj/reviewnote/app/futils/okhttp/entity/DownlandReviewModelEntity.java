/*
 * Wraps one batch of Model records from the greenDAO package with a long Stamp and an IsComplete
 * flag. Unlike the Pure* batches, these items are already the database type and need no convert
 * step.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import de.greenrobot.daoreview.Model;

import java.util.List;

public class DownlandReviewModelEntity {
    private long Stamp;
    private boolean IsComplete;
    private List<Model> Data;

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
     * Gives back the held list, or null if setData was never called.
     */
    public List<Model> getData() {
        return Data;
    }

    public void setData(List<Model> data) {
        Data = data;
    }
}
