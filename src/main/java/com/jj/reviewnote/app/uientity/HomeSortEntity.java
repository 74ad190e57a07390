/*
 * Sorted home section that pairs one title ReviewData with the list of ReviewData shown under it.
 * Both start null and are stored by reference.
 */
package com.jj.reviewnote.app.uientity;

import com.melrovan.review.fragment.helper.ReviewData;

import java.util.List;

public class HomeSortEntity {
    /**
     * The list reference is kept exactly as passed to the setter.
     */
    private List<ReviewData> contentReviewNote;

    public List<ReviewData> getContentReviewNote() {
        return contentReviewNote;
    }

    public void setContentReviewNote(List<ReviewData> contentReviewNote) {
        this.contentReviewNote = contentReviewNote;
    }

    public ReviewData getTitleReviewNote() {
        return titleReviewNote;
    }

    public void setTitleReviewNote(ReviewData titleReviewNote) {
        this.titleReviewNote = titleReviewNote;
    }

    private ReviewData titleReviewNote;

}
