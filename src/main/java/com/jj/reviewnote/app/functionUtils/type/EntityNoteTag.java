/*
 * Pairs an Image used as a tag with the notes grouped under it. It is a plain mutable holder: the
 * constructor and setters store the given references without copying, and the getters return those
 * same objects.
 */
package com.jj.reviewnote.app.functionUtils.type;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;

import java.util.List;

public class EntityNoteTag {
    private Image iamgeTag;
    private List<Note> notesList;

    public EntityNoteTag(Image iamgeTag, List<Note> notesList) {
        this.iamgeTag = iamgeTag;
        this.notesList = notesList;
    }


    public Image getIamgeTag() {
        return iamgeTag;
    }

    public void setIamgeTag(Image iamgeTag) {
        this.iamgeTag = iamgeTag;
    }

    public List<Note> getNotesList() {
        return notesList;
    }

    public void setNotesList(List<Note> notesList) {
        this.notesList = notesList;
    }


}
