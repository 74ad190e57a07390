/*
 * Wraps one batch of DownlandTeaEntity items, each a note paired with its images, plus a long
 * Stamp and an IsComplete flag. Data is null until setData runs.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import java.util.List;

public class DownlandTeachDataEntity {
    private long Stamp;
    private boolean IsComplete;
    private List<DownlandTeaEntity> Data;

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
     * Gives back the stored reference to the list of note-and-images pairs, not a copy.
     */
    public List<DownlandTeaEntity> getData() {
        return Data;
    }

    public void setData(List<DownlandTeaEntity> data) {
        Data = data;
    }
}
