package com.jj.reviewnote.app.uientity;

/**
 * One past search condition and when it was searched; the list is kept as JSON.
 */
public class SearchHisEntity {

    /**
     * The search condition as typed.
     */
    private String text;
    private long time;

    public SearchHisEntity(String text, long time) {
        this.text = text;
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }
}
