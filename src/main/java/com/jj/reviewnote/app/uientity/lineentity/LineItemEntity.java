/*
 * Pairs a TypeRulerEntity and a Type with the notes added under them, as one entry of the timeline
 * display.
 */
package com.jj.reviewnote.app.uientity.lineentity;

import com.jj.reviewnote.app.uientity.TypeRulerEntity;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 时光纵轴显示
 */

public class LineItemEntity {
    private TypeRulerEntity typeRulerEntity;
    private Type addType;
    /**
     * Starts as an empty list, so getAddNotes returns a non-null list unless setAddNotes is passed
     * null. setAddNotes replaces the list rather than copying into it.
     */
    private List<Note> addNotes=new ArrayList<>();

    public TypeRulerEntity getTypeRulerEntity() {
        return typeRulerEntity;
    }

    public void setTypeRulerEntity(TypeRulerEntity typeRulerEntity) {
        this.typeRulerEntity = typeRulerEntity;
    }

    public List<Note> getAddNotes() {
        return addNotes;
    }

    public void setAddNotes(List<Note> addNotes) {
        this.addNotes = addNotes;
    }

    public Type getAddType() {
        return addType;
    }

    public void setAddType(Type addType) {
        this.addType = addType;
    }
}
