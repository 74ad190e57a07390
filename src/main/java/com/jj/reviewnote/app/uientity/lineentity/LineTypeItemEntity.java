/*
 * Holds one addTime string with the Note objects added at that time. The list starts empty, so
 * getAddNotes returns a non-null list until it is replaced.
 */
package com.jj.reviewnote.app.uientity.lineentity;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 时间显示实体类
 */

public class LineTypeItemEntity {
    private String addTime;
    private List<Note> addNotes=new ArrayList<>();

    public List<Note> getAddNotes() {
        return addNotes;
    }

    public void setAddNotes(List<Note> addNotes) {
        this.addNotes = addNotes;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
