/*
 * Row holder that pairs a Note with a ReviewNote and an isReviewPlan flag. Callers fill it through
 * setters, so unset references stay null and the flag stays false.
 */
package com.jj.reviewnote.app.uientity;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

public class AnaDetailRecycleEntity {
    public boolean isReviewPlan() {
        return isReviewPlan;
    }

    public void setReviewPlan(boolean reviewPlan) {
        isReviewPlan = reviewPlan;
    }

    /**
     * Defaults to false until setReviewPlan runs, so a fresh entity counts as not a review plan.
     */
    private boolean isReviewPlan;

    public Note getNote() {
        return note;
    }

    public void setNote(Note note) {
        this.note = note;
    }

    private Note note;

    public ReviewNote getReviewNote() {
        return reviewNote;
    }

    public void setReviewNote(ReviewNote reviewNote) {
        this.reviewNote = reviewNote;
    }

    private ReviewNote reviewNote;
}
