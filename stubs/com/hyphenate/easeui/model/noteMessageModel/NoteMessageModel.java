package com.hyphenate.easeui.model.noteMessageModel;

import java.util.List;

/**
 * Stand-in for the chat module's NoteMessageModel: a note and its image urls as sent in a chat
 * message (read and written with Gson).
 */
public class NoteMessageModel {
    private MyNote note;
    private List<String> imageUrls;

    public MyNote getNote() {
        return note;
    }

    public void setNote(MyNote note) {
        this.note = note;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
