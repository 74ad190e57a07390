/*
 * Data holder for six int counters: one for notes, four for image kinds and one overall image
 * total. Setters store values as given, so nothing keeps the total equal to the sum of the four
 * image parts.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

public class UserScanVersion {
    /**
     * Counters are int, so a value above Integer.MAX_VALUE would wrap around rather than fail.
     */
    private int NoteCount;
    private int ImagePhotCount;
    private int ImageTextCount;
    private int ImageFileCount;
    private int ImageUrlCount;
    /**
     * Set independently of the other image counters, so a caller that wants it to match their sum
     * must compute that itself.
     */
    private int ImageAllCount;

    public int getNoteCount() {
        return NoteCount;
    }

    public void setNoteCount(int noteCount) {
        NoteCount = noteCount;
    }

    public int getImagePhotCount() {
        return ImagePhotCount;
    }

    public void setImagePhotCount(int imagePhotCount) {
        ImagePhotCount = imagePhotCount;
    }

    public int getImageTextCount() {
        return ImageTextCount;
    }

    public void setImageTextCount(int imageTextCount) {
        ImageTextCount = imageTextCount;
    }

    public int getImageFileCount() {
        return ImageFileCount;
    }

    public void setImageFileCount(int imageFileCount) {
        ImageFileCount = imageFileCount;
    }

    public int getImageUrlCount() {
        return ImageUrlCount;
    }

    public void setImageUrlCount(int imageUrlCount) {
        ImageUrlCount = imageUrlCount;
    }

    public int getImageAllCount() {
        return ImageAllCount;
    }

    public void setImageAllCount(int imageAllCount) {
        ImageAllCount = imageAllCount;
    }
}
