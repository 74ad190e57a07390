/*
 * Plain data holder for a device string and seven long counters, one per stored entity kind:
 * types, notes, note-image links, images, models, times and review notes. It has no logic, so
 * every value is whatever the caller last set. Counters default to 0 and the device string
 * defaults to null.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

public class UploadSqliteImage {
    /**
     * Stays null until setDevice is called, and no check is made on its content.
     */
    private String device;
    /**
     * Counters are long, so totals beyond the int range are held without overflow.
     */
    private long typeCount;
    private long noteCount;
    private long noteWithImageCount;
    private long imageCount;
    private long modelCount;
    private long timeCount;
    private long reviewNoteCount;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public long getTypeCount() {
        return typeCount;
    }

    public void setTypeCount(long typeCount) {
        this.typeCount = typeCount;
    }

    public long getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(long noteCount) {
        this.noteCount = noteCount;
    }

    public long getNoteWithImageCount() {
        return noteWithImageCount;
    }

    public void setNoteWithImageCount(long noteWithImageCount) {
        this.noteWithImageCount = noteWithImageCount;
    }

    public long getImageCount() {
        return imageCount;
    }

    public void setImageCount(long imageCount) {
        this.imageCount = imageCount;
    }

    public long getModelCount() {
        return modelCount;
    }

    public void setModelCount(long modelCount) {
        this.modelCount = modelCount;
    }

    public long getTimeCount() {
        return timeCount;
    }

    public void setTimeCount(long timeCount) {
        this.timeCount = timeCount;
    }

    public long getReviewNoteCount() {
        return reviewNoteCount;
    }

    public void setReviewNoteCount(long reviewNoteCount) {
        this.reviewNoteCount = reviewNoteCount;
    }
}
