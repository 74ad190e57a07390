/*
 * Supplies the note list for a note-detail screen and marks reviews done from it.
 * loadAllOperateNote reads the int "type" extra from the launching activity's intent, records it
 * in OPERATE_TYPE and picks a source: shared static lists in ValueOfConstant, NoteDetailUtils or
 * TypeTDetailPresenter, or QueryManager database queries. For type 1 it also keeps the list in
 * shownNotes, which completeTheReview later indexes by position, so a load must come before any
 * completion call on the same instance.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.futils.HomeFragmentUtils;
import com.jj.reviewnote.app.futils.NoteDetailUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.NoteDetailContract;
import com.jj.reviewnote.mvp.presenter.type.TypeTDetailPresenter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.home.HomeDataHelper;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.utils.TimeUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NoteDetailModel extends BaseModel implements NoteDetailContract.Model {

    /**
     * Values of the intent's "type" extra that loadAllOperateNote switches on; they are not all
     * sequential, since NOTE_NEXT_TYPE_Type_WithType is 31 while TestFailedNotes is 13.
     */
    public static final int NOTE_NEXT_NEED_DONE = 1;
    public static final int NOTE_NEXT_HAS_DONE = 2;
    public static final int NOTE_NEXT_TYPE = 3;
    public static final int NOTE_NEXT_WIDGE = 4;
    public static final int NOTE_DELETE_NOTE = 5;
    public static final int ANA_DETAIL_PLAN = 6;
    public static final int ANA_DETAIL_CREAT = 7;
    public static final int ANA_DETAIL_DONE = 8;
    public static final int AUTO_ADD_LINE = 9;
    public static final int ALL_NOTE_FROME_TYPE_ALL = 10;
    public static final int RECENT_CREAT_100_NOTES = 11;
    public static final int NOTE_DETAIL_TAG = 12;
    public static final int NOTE_NEXT_TYPE_Type_WithType = 31;
    public static final int TestFailedNotes = 13;



    /**
     * Stays 0 until a load; both 0 and the -1 read when the extra is absent match no type, so
     * completeTheReview does nothing and a load returns an empty list.
     */
    private int OPERATE_TYPE = 0;
    /**
     * Starts empty and is set to the shown list when type 1 is loaded, so the bounds check in
     * completeTheReview returns early before then; each shown note's typeId holds its review id.
     */
    private List<Note> shownNotes = new ArrayList<>();
    private Gson mGson;
    private Application mApplication;
    private QueryManager queryManager;


    @Inject
    public NoteDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        // Fetched once here and reused by the query helpers below.
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public void completeTheReview(int position) {
        // Only a list loaded as type 1 comes from review data held in shownNotes; with any other
        // type this call does nothing.
        if (OPERATE_TYPE == NOTE_NEXT_NEED_DONE) {
            if (shownNotes.size() <= position) {
                return;
            }
            String reviewNoteId = shownNotes.get(position).getTypeId();
            ReviewNote reviewNoteEntitybyId = QueryManager.getManager().getReviewNoteQuery().getReviewNoteEntitybyId(reviewNoteId);
            // A review already flagged done (1) is left alone, so a second tap does not complete
            // it twice.
            if (reviewNoteEntitybyId.getReviewNote_done() == 1) {
                return;
            }
            // Completion is refused for a note created today whose review is not yet due.
            if (checkPermissionDone(reviewNoteEntitybyId)) return;
            HomeFragmentUtils.doneReview(reviewNoteEntitybyId);

        }

    }

    // True for a note created today whose review time is still in the future
    private boolean checkPermissionDone(ReviewNote reviewNote) {
        // Today's window is the day start plus 86,400,000 ms (24*60*60*1000); both bounds are
        // strict, so a note stamped exactly at day start does not count as today.
        Note note = reviewNote.getNote();
        long timeBeginOfDay = TimeUtils.getTimeBeginOfDay(System.currentTimeMillis());
        return note.getNote_time() > timeBeginOfDay &&
                note.getNote_time() < timeBeginOfDay + 24 * 60 * 60 * 1000 && reviewNote.getReviewNote_time() > System.currentTimeMillis();
    }

    @Override
    public List<Note> loadAllOperateNote(AppCompatActivity activity) {
        // Stored so completeTheReview can later tell whether shownNotes matches what is on screen;
        // a missing extra gives -1.
        OPERATE_TYPE = activity.getIntent().getIntExtra("type", -1);
        MyLog.log(ValueOfTag.Tag_Home_TestFailed_List, OPERATE_TYPE + "", 11);
        if (OPERATE_TYPE == NOTE_NEXT_NEED_DONE) {
            // shownNotes is replaced only here; other types leave it as it was but change
            // OPERATE_TYPE, which is enough to stop completions against it.
            shownNotes = NoteDetailUtils.getNoteListFromReviewData(NoteDetailUtils.showReviewData);
            return shownNotes;
        }
        if (OPERATE_TYPE == ALL_NOTE_FROME_TYPE_ALL) {
            // Shared static lists are returned as the same objects, not copies, so a caller that
            // changes the list changes it for every other reader.
            return ValueOfConstant.typeWithTypeNoteListAllType;
        } else if (OPERATE_TYPE == NOTE_NEXT_HAS_DONE) {
            return NoteDetailUtils.getNoteListFromReviewData(NoteDetailUtils.showReviewDoneData);
        } else if (OPERATE_TYPE == NOTE_NEXT_TYPE_Type_WithType) {
            return ValueOfConstant.typeWithTypeNoteList;
        } else if (OPERATE_TYPE == NOTE_NEXT_TYPE) {
            return getTypeNextData(activity);
        } else if (OPERATE_TYPE == NOTE_NEXT_WIDGE) {
        } else if (OPERATE_TYPE == NOTE_DELETE_NOTE) {
            return getDeleteNoteData();
        } else if (OPERATE_TYPE == ANA_DETAIL_PLAN) {
            return getReviewPlan(activity);
        } else if (OPERATE_TYPE == ANA_DETAIL_CREAT) {
            return getAnaPlanData(activity);
        } else if (OPERATE_TYPE == ANA_DETAIL_DONE) {
            return getReviewPlanDone(activity);
        } else if (OPERATE_TYPE == NOTE_DETAIL_TAG) {
            return ValueOfConstant.typeWithTypeNoteList;
        } else if (OPERATE_TYPE == TestFailedNotes) {
            MyLog.log(ValueOfTag.Tag_Home_TestFailed_List, ValueOfConstant.homeTestFailedNotes.size() + "  -- size", 11);
            return ValueOfConstant.homeTestFailedNotes;
        } else if (OPERATE_TYPE == RECENT_CREAT_100_NOTES) {
            return ValueOfConstant.recentCreatNote;
        } else if (OPERATE_TYPE == AUTO_ADD_LINE) {
            return getAutoAddLineNotes();
        }
        // Any type that no branch returns for ends here with a new empty list.
        return new ArrayList<Note>();
    }

    private List<Note> getRecentCreatNotes() {
        return QueryManager.getManager().getNoteQuery().getRecent100Notes();
    }

    /**
     * Reverses the query's order: a result [a, b, c] comes back as [c, b, a].
     */
    private List<Note> getAutoAddLineNotes() {
        List notes = queryManager.getNoteWithImageQuery().getAutoAddNote();
        List auto = new ArrayList<>();
        for (int k = notes.size()-1; k >=0; k--) {
            auto.add(notes.get(k));
        }
        return auto;
    }
    private List<Note> getNeedDoneData(int type ,long begin, long end){
        return   HomeDataHelper.getInstance().creatReviewNotes(type,begin,end);

    }
    /**
     * Same reversal for deleted notes, walking from the last index down to 0.
     */
    private List<de.greenrobot.daoreview.Note> getDeleteNoteData() {
        List deletedNote = queryManager.getNoteQuery().getDeletedNote();
        List noteList = new ArrayList<>();
        noteList.clear();
        for (int i = deletedNote.size() - 1; i > -1; i--) {
            noteList.add(deletedNote.get(i));
        }
        return noteList;
    }

    /**
     * The activity is not used; the presenter's static list is returned as it stands.
     */
    private List<Note> getTypeNextData(AppCompatActivity activity) {
        return TypeTDetailPresenter.listNoteT;
    }

    private List<Note> getAnaPlanData(AppCompatActivity activity) {
        MyLog.log(ValueOfTag.Tag_AnaNote, "NoteDetailModelCreateNote", 6);
        // A missing beginTime defaults to 0; the value is moved to the start of its day and the
        // query covers that day start plus 86,400,000 ms, so any time of day selects the whole
        // calendar day.
        long beginTime = activity.getIntent().getLongExtra("beginTime",0);
        long dayBeginTime = TimeUtilsNew.getTimeBeginOfDay(beginTime);
        List<Note> list = queryManager.getNoteQuery().getCreatNoteDate(dayBeginTime,dayBeginTime+1000*60*60*24).list();
        return list;
    }

    private List<Note> getReviewPlan(AppCompatActivity activity) {
        MyLog.log(ValueOfTag.Tag_AnaNote, "NoteDetailModelReviewPlan", 6);
        long beginTime = activity.getIntent().getLongExtra("beginTime",0);
        long dayBeginTime = TimeUtilsNew.getTimeBeginOfDay(beginTime);
        // Same day window as getAnaPlanData, but over review entries, each mapped to its Note in
        // query order.
        List<ReviewNote> rviewNoteDate = queryManager.getReviewNoteQuery()
                .getRviewNoteDate(dayBeginTime, dayBeginTime+1000 * 60 * 60 * 24)
                .list();
        List<Note> needDoneNote = new ArrayList<>();
        for (ReviewNote rv : rviewNoteDate) {
            needDoneNote.add(rv.getNote());
        }
        return needDoneNote;
    }

    private List<Note> getReviewPlanDone(AppCompatActivity activity) {
        MyLog.log(ValueOfTag.Tag_AnaNote, "NoteDetailModelReviewPlan", 6);
        long beginTime = activity.getIntent().getLongExtra("beginTime",0);
        // Here beginTime is not moved to the start of its day, so the window is the 24 hours after
        // the given instant; for example, 15:00 spans to 15:00 the next day.
        List<ReviewNote> rviewNoteDate = queryManager.getReviewNoteQuery().getReviewDuringData(beginTime,beginTime+1000 * 60 * 60 * 24);
        List<Note> needDoneNote = new ArrayList<>();
        for (ReviewNote rv : rviewNoteDate) {
            needDoneNote.add(rv.getNote());
        }
        return needDoneNote;
    }

}
