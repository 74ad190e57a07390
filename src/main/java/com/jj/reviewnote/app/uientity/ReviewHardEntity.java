/*
 * Plain holder for one hard review record: a note ID, a type ID and an add time kept as a long.
 */
package com.jj.reviewnote.app.uientity;

//比较难的
public class ReviewHardEntity {
    private String noteID;
    private String typeID;
    /**
     * Starts at 0 until setAddTimeLong is called.
     */
    private long addTimeLong;

    public String getNoteID() {
        return noteID;
    }

    public void setNoteID(String noteID) {
        this.noteID = noteID;
    }

    public String getTypeID() {
        return typeID;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public long getAddTimeLong() {
        return addTimeLong;
    }

    public void setAddTimeLong(long addTimeLong) {
        this.addTimeLong = addTimeLong;
    }
}
