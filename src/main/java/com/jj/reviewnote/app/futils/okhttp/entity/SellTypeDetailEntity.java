/*
 * Describes one detail entry with a display name, a URL, an id and an IsUse flag. Each field is
 * read and written through plain accessors, and the strings are null until set.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

public class SellTypeDetailEntity {
    private String SellNoteTypeDetailName;
    /**
     * Primitive flag that defaults to false. Its accessors are isUse and setUse.
     */
    private boolean IsUse;
    private String SellNoteTypeDetailUrl;
    private String SellTypeDetailID;

    public String getSellNoteTypeDetailName() {
        return SellNoteTypeDetailName;
    }

    public void setSellNoteTypeDetailName(String sellNoteTypeDetailName) {
        SellNoteTypeDetailName = sellNoteTypeDetailName;
    }

    /**
     * Returned as stored. Nothing here checks that the text is a well-formed URL.
     */
    public String getSellNoteTypeDetailUrl() {
        return SellNoteTypeDetailUrl;
    }

    public void setSellNoteTypeDetailUrl(String sellNoteTypeDetailUrl) {
        SellNoteTypeDetailUrl = sellNoteTypeDetailUrl;
    }

    /**
     * Kept as a string exactly as set, with no format or uniqueness check here.
     */
    public String getSellTypeDetailID() {
        return SellTypeDetailID;
    }

    public void setSellTypeDetailID(String sellTypeDetailID) {
        SellTypeDetailID = sellTypeDetailID;
    }

    public boolean isUse() {
        return IsUse;
    }

    public void setUse(boolean use) {
        IsUse = use;
    }
}
