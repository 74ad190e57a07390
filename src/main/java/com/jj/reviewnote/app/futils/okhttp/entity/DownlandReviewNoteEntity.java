/*
 * Wraps one batch of ReviewNote records, which are greenDAO entities, together with a long Stamp
 * and an IsComplete flag. The items need no conversion before use, and Data is null until setData
 * runs.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import de.greenrobot.daoreview.ReviewNote;

import java.util.List;

public class DownlandReviewNoteEntity {
    private long Stamp;
    private boolean IsComplete;
    private List<ReviewNote> Data;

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
     * Returns the list reference that setData stored, without copying it.
     */
    public List<ReviewNote> getData() {
        return Data;
    }

    public void setData(List<ReviewNote> data) {
        Data = data;
    }
}
