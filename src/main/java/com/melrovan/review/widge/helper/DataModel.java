package com.melrovan.review.widge.helper;

import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.util.List;

/**
 * One page of the list widget: a type and its review notes that are due.
 */
public class DataModel {
    private Type type;
    private List<ReviewNote> listReviewNote;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public List<ReviewNote> getListReviewNote() {
        return listReviewNote;
    }

    /**
     * Keeps the caller's list object, so later changes to that list show through
     * getListReviewNote.
     */
    public void setListReviewNote(List<ReviewNote> listReviewNote) {
        this.listReviewNote = listReviewNote;
    }
}
