/*
 * Holds the state of one row in a note selection list: the note, its test record and a selected
 * flag. select starts false, and the record may stay null.
 */
package com.jj.reviewnote.mvp.ui.holder.Utils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

/**
 * 类说明：选择笔记列表的一行：笔记、它的测试记录（可无）和是否选中
 */
public class TypeSelectModel {
    private boolean select;
    private Note note;
    private NotewithImage notewithImage;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Note getNote() {
        return note;
    }

    public void setNote(Note note) {
        this.note = note;
    }

    public NotewithImage getNotewithImage() {
        return notewithImage;
    }

    public void setNotewithImage(NotewithImage notewithImage) {
        this.notewithImage = notewithImage;
    }
}
