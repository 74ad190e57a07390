package com.jj.reviewnote.app.uientity;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

/**
 * One row of a type's detail list: a child type or a note; type tells which (TypeWithTypeAdapter's
 * view types).
 */
public class TypeWithTypeEntity {

    /**
     * Picks the row's view type: noteType serves a child-type row, noteEntity a note row.
     */
    private int type;
    /**
     * No setter, and nothing here sets it.
     */
    private String name;
    private Type noteType;
    private Note noteEntity;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Type getNoteType() {
        return noteType;
    }

    public void setNoteType(Type noteType) {
        this.noteType = noteType;
    }

    public Note getNoteEntity() {
        return noteEntity;
    }

    public void setNoteEntity(Note noteEntity) {
        this.noteEntity = noteEntity;
    }
}
