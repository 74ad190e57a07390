/*
 * Wraps a Note with a tag type, a view type and a test time stored as a long.
 */
package com.jj.reviewnote.app.uientity;

import de.greenrobot.daoreview.Note;

public class HomeTestNote {
    private Note note;

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    private int tagType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    private int viewType;

    public long getTestTime() {
        return testTime;
    }

    public void setTestTime(long testTime) {
        this.testTime = testTime;
    }

    private long testTime;

    /**
     * Sets only note; tagType, viewType and testTime stay 0.
     */
    public HomeTestNote(Note note) {
        this.note = note;
    }

    /**
     * Leaves note null, so setNote must run before getNote returns anything.
     */
    public HomeTestNote() {
    }

    public Note getNote() {
        return note;
    }

    public void setNote(Note note) {
        this.note = note;
    }



}
