/*
 * Keeps per-object read counters in the shared static maps of ValueOfConstant and marks review
 * notes as done, saving and uploading them.
 */
package com.jj.reviewnote.app.futils;

import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.ReviewNote;

public class HomeFragmentUtils {


    /**
     * The counter starts at 1 on first read and counts up to 8, then wraps: a stored 8 becomes 1
     * on the next call. addRecentReadForHasDone applies the same rule to recentReadHas.
     */
    public void addRecentRead(String objectId) {
        if (!ValueOfConstant.recentRead.containsKey(objectId)) {
            ValueOfConstant.recentRead.put(objectId, 1);
        }else {
            Integer temp = ValueOfConstant.recentRead.get(objectId);
            if (temp >= 8) {
                temp = 0;
            }
            ValueOfConstant.recentRead.put(objectId, temp + 1);
        }
    }

    public void addRecentReadForHasDone(String objectId) {
        if (!ValueOfConstant.recentReadHas.containsKey(objectId)) {
            ValueOfConstant.recentReadHas.put(objectId, 1);
        }else {
            Integer temp = ValueOfConstant.recentReadHas.get(objectId);
            if (temp >= 8) {
                temp = 0;
            }
            ValueOfConstant.recentReadHas.put(objectId, temp + 1);
        }
    }

    /**
     * Sets the done flag and the current time as sort key, writes the item to the database, then
     * passes it to the upload.
     */
    public static void doneReview(ReviewNote item) {
        item.setReviewNote_done(1);
        item.setReviewNote_sort(System.currentTimeMillis());
        QueryManager.getManager().getReviewNoteQuery().update(item);

        PersonCompleteUtils.getInstance().uploadPersonCompleteVersion(item);
    }

}
