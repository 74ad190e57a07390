/*
 * Runs a two-step dialog flow where the user picks a review model and then a start option for a
 * set of notes, and hands the choice to ReviewPlanManagerUtils to build the plans. A show method
 * must be called first: it stores the notes, context and listener in fields that later dialog
 * callbacks read. The model dialog's right button stores the chosen model id and creation time
 * before the start list opens. The start options are today, a picked date, each note's own time,
 * or a spread over a period. The listener hears onBeginGenerateReviewPlan before the plan is built
 * and onDone when the success callback fires.
 */
package com.melrovan.review.functionutils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.SelectDuringTimeUtils;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.melrovan.review.activity.helper.SwitchModelDialogue;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;

import java.util.Calendar;
import java.util.LinkedHashMap;

import mirko.android.datetimepicker.date.DatePickerDialog;

public class SwitchModelUtils {
    /**
     * The model id and creation time chosen in the model dialog; together they select the model's
     * Time steps for every builder call.
     */
    private String mModelID;
    private long mModelTimeCreatTime;
    private Context mContext;
    private LinkedHashMap<String,Note> mNoteIDs;
    private QueryManager manager = QueryManager.getManager();
    private OnSwitchModelListenser onSwitchModelListenser;

    /**
     * onBeginGenerateReviewPlan is called synchronously just before the plan work starts; onDone
     * and onCancel come later from the plan callback.
     */
    public interface OnSwitchModelListenser{
        void onDone();
        void onCancel();
        void onBeginGenerateReviewPlan();
    }
    /**
     * Both entry points store the same three fields and open the model dialog; the single-note
     * overload wraps its note into a map keyed by the note's id.
     */
    public void showSwitchDia(Context context, final LinkedHashMap<String,Note> noteIDs, OnSwitchModelListenser onSwitchModelListenser){
        this.onSwitchModelListenser=onSwitchModelListenser;
        mNoteIDs=noteIDs;
        mContext=context;
        showSwitchRemindDia();
    }

    public void showSwitchDiaWithRemind(Context context,final Note note, OnSwitchModelListenser onSwitchModelListenser){
        LinkedHashMap<String,Note> noteLinkedHashMap=new LinkedHashMap<>();
        noteLinkedHashMap.put(note.getId(),note);
        showSwitchDiaWithRemind(context,noteLinkedHashMap,onSwitchModelListenser);
    }
    public void showSwitchDiaWithRemind(Context context, final LinkedHashMap<String,Note> noteIDs, OnSwitchModelListenser onSwitchModelListenser){
        this.onSwitchModelListenser=onSwitchModelListenser;
        mNoteIDs=noteIDs;
        mContext=context;
        showSwitchRemindDia();
    }


    /**
     * The right button records the chosen model and then opens the start list; the left button
     * does nothing.
     */
    private void showSwitchRemindDia(){
        SwitchModelDialogue switchModelDialogue = new SwitchModelDialogue(mContext, 60);
        switchModelDialogue.addClickListenser(new SwitchModelDialogue.BtnPlanClickListenser() {//添加复习方案点击监听处理
            @Override
            public void rightClick(View view, int which, String modelId, long modelTimeCreatTime) {
                mModelID = modelId;
                mModelTimeCreatTime = modelTimeCreatTime;
                showSelectTimeDialogue();
            }

            @Override
            public void leftClick(View view, int which) {

            }
        });
        switchModelDialogue.showDialogue();
    }

    private void showSelectTimeDialogue() {

        MyDialogueUtils myDialogueUtils=new MyDialogueUtils(mContext, 3, new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int row, int mark, AlertDialog dialogUtils) {
                handTimeSelect(position);
            }
        });
        myDialogueUtils.setTitle("2/2 设置开始时间");
        myDialogueUtils.clear(false,true);
        myDialogueUtils.setCloseVisiable();
        myDialogueUtils.setBodyChart(getTimes());
        myDialogueUtils.showDiaNoCancel();

    }


    /**
     * The period option is offered only for three or more notes, so index 4 in handTimeSelect can
     * only be picked then. These entries must stay in the same order as the switch below.
     */
    private String[] getTimes(){
        String re[];
        if (mNoteIDs.size()<3){
            re=new String[]{"<<<  重新选择复习模式","今天","自定义开始时间","笔记创建时间"};
        }else{
            re=new String[]{"<<<  重新选择复习模式","今天","自定义开始时间","笔记创建时间","在一段时间内开始"};
        }
        return re;
    }
    /**
     * position is the row index in the list built by getTimes. Row 0 returns to the model dialog
     * and keeps the stored notes and listener. Row 3 passes an offset of 0, so each note's plan
     * starts from its own time.
     */
    private void handTimeSelect(int position){
        switch (position){
            case 0:
                showSwitchRemindDia();
                break;
            case 1:
                addReviewPlanFromToday();
                break;
            case 2:
                showSelectDataTimeDialogue();
                break;
            case 3:
                addReivewPlanFromNoteBegin(0);
                break;
            case 4:
                shoDuringDia();
                break;
        }
    }

    private void shoDuringDia() {
        String[] times=new String[]{"未来1周","未来2周","未来1个月","自定义时间间隔" };
        MyDialogueUtils threeListView = new MyDialogueUtils( mContext, 3);
        threeListView.clear(true,true);
        threeListView.setBody(times);
        threeListView.showDia();
        threeListView.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int which, int row, int mark, AlertDialog dialogUtils) {
                handSelectItemClick(which);
            }
        });

    }

    /**
     * Each preset runs from now: 604800000 ms is 7 days of 86400000 ms, twice that is 14 days, and
     * 2592000000 ms is 30 days.
     */
    private void handSelectItemClick(int position){
        long currentTimeMillis = System.currentTimeMillis();
        switch (position){
            case 0:
                insertReviewNote(currentTimeMillis,currentTimeMillis+ 604800000L);
                break;
            case 1:
                insertReviewNote(currentTimeMillis,currentTimeMillis+604800000L*2);
                break;
            case 2:
                insertReviewNote(currentTimeMillis,currentTimeMillis+2592000000L);
                break;
            case 3:
                selectTheDuringData();
                break;
        }
    }

    /**
     * Both pickers start at the current time. A reversed range reopens the period list instead of
     * building a plan. Equal ends are accepted, and the plan builder then treats the range as a
     * single day.
     */
    private void selectTheDuringData() {
        new SelectDuringTimeUtils()
                .showSelectDurindDialogue(mContext, System.currentTimeMillis(), System.currentTimeMillis(), new SelectDuringTimeUtils.SelectDuringCallback() {
                    @Override
                    public void getTimes(long beginTime, long endTime) {
                        if (beginTime>endTime){
                            shoDuringDia();
                        }else{
                            insertReviewNote(beginTime,endTime);
                        }
                    }




                });
    }

    /**
     * The listener gets onDone when the task succeeds and onCancel when it fails.
     */
    private void insertReviewNote(long beginTime, long endTime){
        // The start hook runs on the calling thread before the background work begins, so it
        // always comes before any database change.
        onSwitchModelListenser.onBeginGenerateReviewPlan();
        new ReviewPlanManagerUtils().addReivewNoteByDuring(mModelID, mModelTimeCreatTime,beginTime,endTime,mNoteIDs,new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                onSwitchModelListenser.onDone();
            }

            @Override
            public void onFailed(String message) {
                onSwitchModelListenser.onCancel();
            }
        });
    }
    /**
     * Starts from the exact current time, with its time of day included.
     */
    private void addReviewPlanFromToday(){
        addReviewPlanFromSomeDay(System.currentTimeMillis());
    }
    private void addReivewPlanFromNoteBegin(long during){
        onSwitchModelListenser.onBeginGenerateReviewPlan();
        new ReviewPlanManagerUtils().addReviewByNoteTimeBegin(mModelID,mModelTimeCreatTime,during,mNoteIDs,new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                onSwitchModelListenser.onDone();
            }

            @Override
            public void onFailed(String message) {
                onSwitchModelListenser.onCancel();
            }
        });
    }

    /**
     * Replaces the notes' existing plans and starts every note's schedule at beginTime.
     */
    private void addReviewPlanFromSomeDay(long beginTime) {
        onSwitchModelListenser.onBeginGenerateReviewPlan();
        new ReviewPlanManagerUtils().addReview(beginTime, mModelID, mModelTimeCreatTime, mNoteIDs, new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                onSwitchModelListenser.onDone();
            }

            @Override
            public void onFailed(String message) {
                onSwitchModelListenser.onCancel();
            }
        });
    }

    private void showSelectDataTimeDialogue(){
        PickTimeUtils.showDayDia(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int month, int dayOfMonth) {
                // Calendar.getInstance starts at the current time, so the picked date still
                // carries the current time of day until getTimeBeginOfDay removes it.
                Calendar calendar= Calendar.getInstance();
                calendar.set(Calendar.YEAR,year);
                calendar.set(Calendar.MONTH,month);
                calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                // 选中那天的 8 点
                long longTime= TimeUtilsNew.getTimeBeginOfDay(calendar.getTimeInMillis())+3600000L*8;
                addReviewPlanFromSomeDay(longTime);
            }
        });
    }



}
