/*
 * A plain holder: a caller fills both fields with the setters and reads them back. Nothing is
 * copied or checked, so the list is the same object the caller passed in.
 */
package com.jj.reviewnote.app.uientity;

import com.hyphenate.easeui.model.noteMessageModel.MyNote;
import de.greenrobot.daoreview.Image;
import java.util.List;

/**
 * A tutorial note: its text and its attachments; kept as JSON.
 */
public class NoteTeachEntity {

    private MyNote note;
    private List<Image> imageUrls;

    public MyNote getNote() {
        return note;
    }

    public void setNote(MyNote note) {
        this.note = note;
    }

    public List<Image> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<Image> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
