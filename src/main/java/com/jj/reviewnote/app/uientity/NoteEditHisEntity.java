package com.jj.reviewnote.app.uientity;

/**
 * One saved version of a note, as listed by the server's edit history.
 */
public class NoteEditHisEntity {

    private String title;
    /**
     * The note's content as saved in that version.
     */
    private String content;
    /**
     * When that version was saved, as text.
     */
    private String addTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddTime() {
        return addTime;
    }
}
