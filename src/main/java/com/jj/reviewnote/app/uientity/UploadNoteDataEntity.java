/*
 * Bundles what belongs to one note for upload: its Type, the Note itself and the list of
 * NotewithImage records for it.
 */
package com.jj.reviewnote.app.uientity;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Type;

import java.util.List;

public class UploadNoteDataEntity {
    private Type typeEntity;
    private Note noteEntity;
    /**
     * Null until set, and the setter keeps the caller's own list, so changing it afterwards
     * changes what is held here.
     */
    private List<NotewithImage> notewithImages;

    public Type getTypeEntity() {
        return typeEntity;
    }

    public void setTypeEntity(Type typeEntity) {
        this.typeEntity = typeEntity;
    }

    public Note getNoteEntity() {
        return noteEntity;
    }

    public void setNoteEntity(Note noteEntity) {
        this.noteEntity = noteEntity;
    }

    public List<NotewithImage> getNotewithImages() {
        return notewithImages;
    }

    public void setNotewithImages(List<NotewithImage> notewithImages) {
        this.notewithImages = notewithImages;
    }
}
