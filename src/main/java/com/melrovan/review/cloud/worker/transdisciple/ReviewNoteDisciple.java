/*
 * Applies review-note records held in the local message-line table. Rows tagged C_REVIEWNOTE with
 * ENTITY_INSERT are parsed into ReviewNote entities, filtered by getListReviewNote, and inserted.
 * Rows tagged ENTITY_UPDATE are parsed and written through updateAll. Inserts run first, then
 * updates.
 */
package com.melrovan.review.cloud.worker.transdisciple;

import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.MessageLine;
import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

public class ReviewNoteDisciple extends BaseDao {
    public void operateMessageLine() {
        List<MessageLine> addReviews = manager.getMessageLineQuery().getTypeAndrOperateMessage(ValueOfCloudMessage.C_REVIEWNOTE, ValueOfCloudMessage.ENTITY_INSERT);
        manager.getReviewNoteQuery().insertAll(getListReviewNote(addReviews));

        //操作修改
        List<MessageLine> updateReviews = manager.getMessageLineQuery().getTypeAndrOperateMessage(ValueOfCloudMessage.C_REVIEWNOTE, ValueOfCloudMessage.ENTITY_UPDATE);
        updateReviewNote(updateReviews);
    }

    private List<ReviewNote> getListReviewNote(List<MessageLine> messageLines) {
        List<ReviewNote> reviewNotes = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (MessageLine messageLine : messageLines) {
            ReviewNote reviewNote = GsonUtils.jsonToBean(messageLine.getMessage_entity(), ReviewNote.class);
            ReviewNote reviewNoteEntitybyId = manager.getReviewNoteQuery().getReviewNoteEntitybyId(reviewNote.getId());
            // A review note is kept only if its id is not yet in ids and getReviewNoteEntitybyId
            // returns null. For ids R1, R2, R1 with R2 stored locally, only the first R1 survives.
            if (!ids.contains(reviewNote.getId()) && reviewNoteEntitybyId == null) {
                ids.add(reviewNote.getId());
                reviewNotes.add(reviewNote);
            }
        }

        // laodAll returns the stored review notes, and removeAll drops any candidate equal to one
        // of them under ReviewNote.equals.
        reviewNotes.removeAll(manager.getReviewNoteQuery().laodAll());
        MyLog.log(ValueOfTag.Tag_DataCloud, "Add reviewnote count__" + reviewNotes.size(), 9);

        return reviewNotes;
    }

    /**
     * Every update row is parsed into a ReviewNote and passed to updateAll in one batch, with no
     * check on existence or duplicates.
     */
    private void updateReviewNote(List<MessageLine> editeReviews) {
        List<ReviewNote> reviewNotes = new ArrayList<>();
        for (MessageLine messageLine : editeReviews) {
            reviewNotes.add(GsonUtils.jsonToBean(messageLine.getMessage_entity(), ReviewNote.class));
        }
        MyLog.log(ValueOfTag.Tag_DataCloud, "edit reviewnote size__" + reviewNotes.size(), 9);
        manager.getReviewNoteQuery().updateAll(reviewNotes);
    }


}
