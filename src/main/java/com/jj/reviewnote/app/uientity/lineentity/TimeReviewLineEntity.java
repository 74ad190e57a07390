package com.jj.reviewnote.app.uientity.lineentity;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of the review timeline: the rules with notes to add that day.
 */
public class TimeReviewLineEntity {

    private List<LineItemEntity> reviewNote = new ArrayList<>();

    public List<LineItemEntity> getReviewNote() {
        return reviewNote;
    }
}
