/*
 * Builds the list of notes, and one fragment per note, for a screen launched with a numeric "type"
 * extra, choosing a query by that code: review lists from HomeDataHelper, notes of one type,
 * deleted notes, notes created or reviewed on one day, or the auto-add query. For the two
 * review-list modes, the ReviewData entries stay in reviewDatas in the same order as the notes
 * built from them. completeTheReview reads both OPERATE_TYPE and reviewDatas, so it acts only
 * after a need-done load.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.futils.HomeFragmentUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.NoteDetailNewContract;
import com.jj.reviewnote.mvp.ui.activity.acfragment.HomeTypeShowFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.NoteTDetailFragment;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.fragment.home.HomeDataHelper;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.utils.TimeUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NoteDetailNewModel extends BaseModel implements NoteDetailNewContract.Model {
    /**
     * These are the values of the intent's "type" extra that loadAllOperateNoteList dispatches on.
     * NOTE_NEXT_WIDGE has no branch there, so that value, like -1 or any unknown code, yields an
     * empty note list.
     */
    public static final int NOTE_NEXT_NEED_DONE=1;
    public static final int NOTE_NEXT_HAS_DONE=2;
    public static final int NOTE_NEXT_TYPE=3;
    public static final int NOTE_NEXT_WIDGE=4;
    public static final int NOTE_DELETE_NOTE=5;
    public static final int ANA_DETAIL_PLAN=6;
    public static final int ANA_DETAIL_CREAT=7;
    public static final int ANA_DETAIL_DONE=8;
    public static final int AUTO_ADD_LINE=9;

    private QueryManager queryManager;

    /**
     * Set by loadAllOperateNoteList from the intent. It stays 0, which matches no constant, until
     * that runs, so completeTheReview does nothing before the first load.
     */
    private int OPERATE_TYPE;
    private Gson mGson;
    private Application mApplication;
    /**
     * Only getNeedDoneData fills this list, and entry i there produces note i, so
     * completeTheReview can treat a position as an index into it.
     */
    private List<ReviewData> reviewDatas;
    private List<Note> noteList;

    @Inject
    public NoteDetailNewModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
        queryManager=QueryManager.getManager();
        OPERATE_TYPE=0;
        reviewDatas=new ArrayList<>();
        noteList= new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }


    @Override
    public List<Note> getNoteList() {
        return noteList;
    }

    /**
     * Completes the review behind a position only in the need-done mode. It returns early at the
     * end position, at a type 0 entry, at a review already flagged done, or when
     * checkPermissionDone blocks it. The ReviewNote is reloaded by id rather than taken from the
     * list. Example: with three entries, position 3 returns at once.
     */
    @Override
    public void completeTheReview(int position) {
        if(reviewDatas.size()==position) return;
        if(OPERATE_TYPE==NOTE_NEXT_NEED_DONE) {
            ReviewData reviewData = reviewDatas.get(position);
            if (reviewData.getType() == 0) {
                return;
            }

            String reviewId = reviewData.getReviewNoteId();
            ReviewNote reviewNote = QueryManager.getManager().getReviewNoteQuery().getReviewNoteEntitybyId(reviewId);
            if (reviewNote.getReviewNote_done() == 1) {
                return;
            }

            if (checkPermissionDone(reviewNote)) return;
            HomeFragmentUtils.doneReview(reviewNote);
        }
    }

    /**
     * Returns true, which blocks completion, when the note's time lies strictly between today's
     * start from TimeUtils and that start plus 86,400,000 ms, and the review's time is still after
     * now. Example: a note timed 09:00 today with a review at 18:00, checked at 12:00, gives true.
     * If the note was timed yesterday, the result is false.
     */
    private boolean checkPermissionDone(ReviewNote reviewNote) {
        Note note = reviewNote.getNote();
        long nowTime = System.currentTimeMillis();
        long dayBegin = TimeUtils.getTimeBeginOfDay(nowTime);
        if (note.getNote_time() > dayBegin && note.getNote_time() < dayBegin + 24 * 60 * 60 * 1000) {
            if (reviewNote.getReviewNote_time() > nowTime) {
                return true;
            }
        }
        return false;
    }


    /**
     * Replaces noteList, then wraps each note's id under "noteId". Notes carrying the marker title
     * from getNeedDoneData get a HomeTypeShowFragment and all others a NoteTDetailFragment. A
     * non-marker note with a null id is skipped, so the fragment list can end up shorter than
     * noteList.
     */
    @Override
    public ArrayList<Fragment> loadAllOperateNote(AppCompatActivity activity) {
        ArrayList<Fragment> list=new ArrayList<>();
        noteList=loadAllOperateNoteList(activity);
        for(Note note:noteList){
            Bundle bundle=new Bundle();
            if(note.getNote_title().equals("title2222211111")){
                HomeTypeShowFragment fragment=new HomeTypeShowFragment();
                bundle.putString("noteId",note.getId());
                fragment.setArguments(bundle);
                list.add(fragment);
            }else {
                NoteTDetailFragment fragment = new NoteTDetailFragment();
                if(note.getId()==null) continue;//防止出错
                bundle.putString("noteId", note.getId());
                fragment.setArguments(bundle);
                list.add(fragment);
            }
        }
        return list;
    }

    /**
     * Stores the "type" extra, default -1, before choosing a query, and that stored value later
     * gates completeTheReview. The two review-list modes pass the "beginTime" and "endTime"
     * extras, default 0, with select 0 for need-done and 1 for has-done.
     */
    public List<Note> loadAllOperateNoteList(AppCompatActivity activity) {
        OPERATE_TYPE=activity.getIntent().getIntExtra("type",-1);
        if(OPERATE_TYPE==NOTE_NEXT_NEED_DONE){
            return getNeedDoneData(0,activity.getIntent().getLongExtra("beginTime",0),activity.getIntent().getLongExtra("endTime",0));
        }else if(OPERATE_TYPE==NOTE_NEXT_HAS_DONE){
            return getNeedDoneData(1,activity.getIntent().getLongExtra("beginTime",0),activity.getIntent().getLongExtra("endTime",0));
        }else if(OPERATE_TYPE==NOTE_NEXT_TYPE){
            return getTypeNextData(activity);
        }else if(OPERATE_TYPE==NOTE_DELETE_NOTE){
            return getDeleteNoteData();
        }else if(OPERATE_TYPE==ANA_DETAIL_PLAN){
            return getReviewPlan(activity);
        }else if(OPERATE_TYPE==ANA_DETAIL_CREAT){
            return getAnaPlanData(activity);
        }else if(OPERATE_TYPE==ANA_DETAIL_DONE){
            return getReviewPlanDone(activity);
        }else if(OPERATE_TYPE==AUTO_ADD_LINE){
            return getAutoAddLineNotes();
        }

        return new ArrayList<>();
    }

    private List<Note> getTypeNextData(AppCompatActivity activity) {
        String typeID=activity.getIntent().getStringExtra("typeID");
        return queryManager.getNoteQuery().getAllOrderTypeNote(typeID).list();
    }

    /**
     * Rounds beginTime down to its day start with TimeUtilsNew, then queries notes created in the
     * 86,400,000 ms window that follows.
     */
    private List<Note> getAnaPlanData(AppCompatActivity activity) {
        MyLog.log(ValueOfTag.Tag_AnaNote,"NoteDetailModelCreateNote",6);
        long timeBegin=activity.getIntent().getLongExtra("beginTime",0);
        timeBegin= TimeUtilsNew.getTimeBeginOfDay(timeBegin);
        return queryManager.getNoteQuery().getCreatNoteDate(timeBegin,timeBegin+86400000L).list();
    }

    /**
     * Uses the same day window as getAnaPlanData, but over review notes, and adds each review's
     * note. A note with two reviews that day therefore appears twice.
     */
    private List<Note> getReviewPlan(AppCompatActivity activity) {
        MyLog.log(ValueOfTag.Tag_AnaNote,"NoteDetailModelReviewPlan",6);
        long timeBegin=activity.getIntent().getLongExtra("beginTime",0);
        timeBegin= TimeUtilsNew.getTimeBeginOfDay(timeBegin);
        List<ReviewNote> reviewNotes=queryManager.getReviewNoteQuery().getRviewNoteDate(timeBegin,timeBegin+86400000L).list();
        List<Note> notes=new ArrayList<>();
        for(ReviewNote reviewNote:reviewNotes){
            notes.add(reviewNote.getNote());
        }
        return notes;
    }
    /**
     * Unlike getReviewPlan, this uses beginTime as given without rounding it to the day start, so
     * the one-day window starts at the raw intent value.
     */
    private List<Note> getReviewPlanDone(AppCompatActivity activity) {
        MyLog.log(ValueOfTag.Tag_AnaNote,"NoteDetailModelReviewPlan",6);
        long timeBegin=activity.getIntent().getLongExtra("beginTime",0);
        List<ReviewNote> reviewNotes=queryManager.getReviewNoteQuery().getReviewDuringData(timeBegin,timeBegin+86400000L);
        List<Note> notes=new ArrayList<>();
        for(ReviewNote reviewNote:reviewNotes){
            notes.add(reviewNote.getNote());
        }
        return notes;
    }


    /**
     * Rebuilds reviewDatas and returns notes in the same order. A non-zero type loads the stored
     * note by id. A type 0 entry gets a new unsaved Note whose title is the marker and whose id
     * joins the show name, "###" and select. Example: show name "A" with select 1 gives id
     * "A###1".
     */
    private List<Note> getNeedDoneData(int select,long beginTime,long endTime) {
        List<Note> list=new ArrayList<>();
        reviewDatas=HomeDataHelper.getInstance().creatReviewListData(select,beginTime,endTime);
        for(int i=0;i<reviewDatas.size();i++){
            ReviewData reviewData=reviewDatas.get(i);
            if(reviewData.getType()!=0) {
                list.add(queryManager.getNoteQuery().getNoteEntityById(reviewData.getNoteId()));
            }else {
                Note note=new Note();
                note.setId(reviewData.getShowName()+"###"+select);//setID特殊
                note.setNote_title("title2222211111");
                list.add(note);
            }
        }
        return list;
    }

    /**
     * Walks from the last index down to 0, so the deleted notes come back in reverse query order.
     * An empty result gives an empty list.
     */
    private List<Note> getDeleteNoteData(){
        List<Note> list=queryManager.getNoteQuery().getDeletedNote();
        List<Note> list1=new ArrayList<>();
        list1.clear();
        for(int i=list.size()-1;i>-1;i--){
            list1.add(list.get(i));
        }
        return list1;
    }

    /**
     * Reverses the auto-add query's result in the same way as getDeleteNoteData.
     */
    private List<Note> getAutoAddLineNotes() {
        List<Note> list=queryManager.getNoteWithImageQuery().getAutoAddNote();
        List<Note> list1=new ArrayList<>();
        for(int i=list.size()-1;i>=0;i--){
            list1.add(list.get(i));
        }
        return list1;
    }
}
