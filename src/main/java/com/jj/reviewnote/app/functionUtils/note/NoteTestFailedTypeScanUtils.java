/*
 * Builds the rows for a scan list of notes from the static ValueOfConstant.typScanData, which must
 * be filled before the call. It tries three sources in priority order. A prepared HomeTestNote
 * list is returned as is. Otherwise review-hard records are resolved to notes by ID through
 * QueryManager. Otherwise plain notes are wrapped with the stored view type. The class itself
 * keeps no state.
 */
package com.jj.reviewnote.app.functionUtils.note;

import com.jj.reviewnote.app.uientity.HomeTestNote;
import com.jj.reviewnote.app.uientity.ReviewHardEntity;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.mvp.ui.adapter.TestFailedAdapter;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

public class NoteTestFailedTypeScanUtils {

    /**
     * The first non-null source wins, so a stale homeTestNotes list hides newer hardEntities or
     * noteList data until it is cleared.
     */
    public List<HomeTestNote> getTestFailedTypeScanData(){
        if (ValueOfConstant.typScanData.homeTestNotes != null){
            return ValueOfConstant.typScanData.homeTestNotes;
        }else if (ValueOfConstant.typScanData.hardEntities != null){
            // Each hard-entity record becomes one row, looked up in the database on the calling
            // thread.
            return  generateData(ValueOfConstant.typScanData.hardEntities);
        }else{
            // This is reached only when both other sources are null, so noteList must be set then:
            // calling size() on a null list throws NullPointerException.
            List<Note> noteList = ValueOfConstant.typScanData.noteList;
            List<HomeTestNote> homeTestNotes = new ArrayList<>();
            for (int i = 0; i < noteList.size(); i++) {
                HomeTestNote e = new HomeTestNote();
                e.setNote(noteList.get(i));
                e.setViewType(ValueOfConstant.typScanData.type);
                homeTestNotes.add(e);
            }
            return homeTestNotes;
        }
    }

    /**
     * Resolves each record's note by ID. The view type is always TestFailedAdapter.reviewType, not
     * the stored type. The tag type is shared from typScanData, and the test time is the record's
     * add time.
     */
    private List<HomeTestNote> generateData(List<ReviewHardEntity> hardEntities) {
        List<HomeTestNote> result = new ArrayList<>();
        for (int i = 0; i < hardEntities.size(); i++) {
            ReviewHardEntity reviewHardEntity = hardEntities.get(i);
            Note noteEntityById = QueryManager.getManager().getNoteQuery().getNoteEntityById(reviewHardEntity.getNoteID());
            HomeTestNote e = new HomeTestNote();
            e.setNote(noteEntityById);
            e.setViewType(TestFailedAdapter.reviewType);
            e.setTagType(ValueOfConstant.typScanData.tagType);
            e.setTestTime(reviewHardEntity.getAddTimeLong());
            result.add(e);
        }
        return result;
    }
}
