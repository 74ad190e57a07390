/*
 * Holds one note with upper-case field names and turns it into the database Note through
 * convertNote, which copies all nine fields one to one. NOTE_TIME and NOTE_SORT are boxed Long
 * values that may be null, while the three flags are primitives that default to false.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import de.greenrobot.daoreview.Note;

public class PureNote {
    private String Id;
    private String NOTE_TITLE;
    private String NOTE_CONTENT;
    private String TYPEID;
    /**
     * Boxed Long, so an absent time stays null rather than becoming 0.
     */
    private Long NOTE_TIME;
    /**
     * Boxed like NOTE_TIME. A null sort value is passed to Note unchanged by convertNote.
     */
    private Long NOTE_SORT;
    private boolean NOTE_DEL;
    /**
     * convertNote copies this flag through setNote_done. It is the only field whose spelling
     * differs from its Note setter by more than case and underscores.
     */
    private boolean NOTE_DOEN;
    private boolean NOTE_UPDATE;

    /**
     * Creates a fresh Note on each call and copies every field, including nulls in the String and
     * Long fields. Changes to this PureNote after the call don't reach the returned Note's
     * primitive flags.
     */
    public Note convertNote() {
        Note note = new Note();
        note.setId(getId());
        note.setNote_title(getNOTE_TITLE());
        note.setNote_content(getNOTE_CONTENT());
        // TYPEID is passed as given; this method does not check that a type with that id exists.
        note.setTypeId(getTYPEID());
        note.setNote_time(getNOTE_TIME());
        note.setNote_sort(getNOTE_SORT());
        note.setNote_del(isNOTE_DEL());
        note.setNote_done(isNOTE_DOEN());
        note.setNote_update(isNOTE_UPDATE());
        return note;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getNOTE_TITLE() {
        return NOTE_TITLE;
    }

    public void setNOTE_TITLE(String NOTE_TITLE) {
        this.NOTE_TITLE = NOTE_TITLE;
    }

    public String getNOTE_CONTENT() {
        return NOTE_CONTENT;
    }

    public void setNOTE_CONTENT(String NOTE_CONTENT) {
        this.NOTE_CONTENT = NOTE_CONTENT;
    }

    public String getTYPEID() {
        return TYPEID;
    }

    public void setTYPEID(String TYPEID) {
        this.TYPEID = TYPEID;
    }

    public Long getNOTE_TIME() {
        return NOTE_TIME;
    }

    public void setNOTE_TIME(Long NOTE_TIME) {
        this.NOTE_TIME = NOTE_TIME;
    }

    public Long getNOTE_SORT() {
        return NOTE_SORT;
    }

    public void setNOTE_SORT(Long NOTE_SORT) {
        this.NOTE_SORT = NOTE_SORT;
    }

    public boolean isNOTE_DEL() {
        return NOTE_DEL;
    }

    public void setNOTE_DEL(boolean NOTE_DEL) {
        this.NOTE_DEL = NOTE_DEL;
    }

    public boolean isNOTE_DOEN() {
        return NOTE_DOEN;
    }

    public void setNOTE_DOEN(boolean NOTE_DOEN) {
        this.NOTE_DOEN = NOTE_DOEN;
    }

    public boolean isNOTE_UPDATE() {
        return NOTE_UPDATE;
    }

    public void setNOTE_UPDATE(boolean NOTE_UPDATE) {
        this.NOTE_UPDATE = NOTE_UPDATE;
    }
}
