/*
 * Groups LineTypeItemEntity rows under one Type and carries a separate note count for that type's
 * header.
 */
package com.jj.reviewnote.app.uientity.lineentity;

import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

/**
 * 类别头布局对应数据
 */

public class LineTypeHolderEntity {
    /**
     * Starts empty, so callers can add rows through the getter without a null check.
     */
    private List<LineTypeItemEntity> lineTypeItemEntities=new ArrayList<>();
    private Type type;

    public long getTypeNoteCount() {
        return typeNoteCount;
    }

    public void setTypeNoteCount(long typeNoteCount) {
        this.typeNoteCount = typeNoteCount;
    }

    /**
     * Stored on its own rather than computed from the item lists, so it stays 0 until
     * setTypeNoteCount is called.
     */
    private long typeNoteCount;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public List<LineTypeItemEntity> getLineTypeItemEntities() {
        return lineTypeItemEntities;
    }

    public void setLineTypeItemEntities(List<LineTypeItemEntity> lineTypeItemEntities) {
        this.lineTypeItemEntities = lineTypeItemEntities;
    }
}
