/*
 * Builds the review "more actions" bottom sheet for one note, with three horizontal lists: the
 * remember, forget and blur actions, the delay choices, and the stop, replan, view-plan and
 * new-plan actions. Each list's items are computed from review-note queries against the start or
 * end of today, using the note's id. Taps on an item are routed by item title or delay value to
 * the ReviewOperateCallback, and then the sheet is dismissed. Only the three-argument constructor
 * sets the note, context and callback that onCreate and every click handler read.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.jj.reviewnote.app.futils.inter.ReviewOperateCallback;
import com.jj.reviewnote.app.uientity.ReviewDelayEntity;
import com.jj.reviewnote.app.uientity.ShareNoteUrlEntity;
import com.jj.reviewnote.mvp.ui.activity.note.NotePlanActivity;
import com.jj.reviewnote.mvp.ui.adapter.ReviewDelayAdapter;
import com.jj.reviewnote.mvp.ui.adapter.ReviewMoreOperateAdapter;
import com.jj.reviewnote.mvp.ui.adapter.ReviewOperateAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.lxj.xpopup.core.BottomPopupView;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.utils.TimeUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

public class ReviewMoreOperateBottomView extends BottomPopupView {
    /**
     * Holds the delay list only: initRv1 and initRv3 use local variables of the same name, so
     * creatDelayData's visibility call always reaches the second list.
     */
    RecyclerView rv_share;
    TextView rv_title_delay;
    private OnPopClickListenser onPopClickListenser;
    private Note curNote;
    private ReviewOperateCallback reviewOperateCallback;
    private Context context;

    public ReviewMoreOperateBottomView(@NonNull Context context, OnPopClickListenser onPopClickListenser) {
        super(context);
        this.onPopClickListenser = onPopClickListenser;
    }

    /**
     * Sets curNote, context and reviewOperateCallback; all three lists and their click handlers
     * depend on these being non-null.
     */
    public ReviewMoreOperateBottomView(@NonNull Context context, Note note, ReviewOperateCallback reviewOperateCallback) {
        super(context);
        curNote = note;
        this.context = context;
        this.reviewOperateCallback = reviewOperateCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pop_review_operate;
    }

    @Override
    protected void onCreate() {
        // Each initRv builds its list data from fresh database queries, so the contents reflect
        // the note's state when the sheet is created.
        super.onCreate();
        //计算数据
        initRv1();
        initRv2();
        initRv3();
        findViewById(R.id.re_close_dia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * 记住 忘记  模糊
     */
    private void initRv1() {
        // This local hides the field of the same name, which leaves the field free for initRv2.
        RecyclerView rv_share = (RecyclerView) findViewById(R.id.rv_share);
        List<ShareNoteUrlEntity> list = creatOperateData();
        ReviewOperateAdapter reviewOperateAdapter = new ReviewOperateAdapter(list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(rv_share, linearLayoutManager);
        rv_share.setAdapter(reviewOperateAdapter);
        reviewOperateAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                // Dispatch depends on the exact title strings written by creatOperateData. "记住" is
                // compared with equals and the other two with contains, so renaming a title there
                // silently drops its action.
                ShareNoteUrlEntity item = list.get(position);
                if (item.getTitle().equals("记住")) {
                    reviewOperateCallback.onRemeber();
                } else if (item.getTitle().contains("忘记")) {
                    reviewOperateCallback.onForget();
                } else if (item.getTitle().contains("模糊")) {
                    reviewOperateCallback.onRepeat();
                }
                dismiss();
            }
        });
    }

    /**
     * 推迟
     */
    private void initRv2() {
        // Both fields must be assigned before creatDelayData runs, because that method sets the
        // list's visibility and the title's text through them.
        rv_title_delay = (TextView) findViewById(R.id.rv_title_delay);
        rv_share = (RecyclerView) findViewById(R.id.rv_share_two);
        List<ReviewDelayEntity> list = creatDelayData();
        ReviewDelayAdapter reviewOperateAdapter = new ReviewDelayAdapter(list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(rv_share, linearLayoutManager);
        rv_share.setAdapter(reviewOperateAdapter);
        reviewOperateAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int postion) {
                ReviewDelayEntity reviewDelayEntity = list.get(postion);
                // A delay of 0 marks the custom entry that creatDelayData always appends last, so
                // it opens the day-input dialogue instead of delaying. The sheet is dismissed in
                // both cases, and the dialogue's result arrives later through its own listener.
                int delayData = reviewDelayEntity.getDelayData();
                if (delayData == 0) {
                    showCustomDialogue();

                } else {
                    reviewOperateCallback.delayPlan(delayData);//推迟
                }
                dismiss();
            }
        });
    }

    private void showCustomDialogue() {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 2);
        myDialogueUtils.setTitle("自定义推迟天数\n下次复习时间在3天后");
        myDialogueUtils.setFoot("取消", "确定");
        myDialogueUtils.setBody(3, true);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String finalInput) {
                // The dialogue's text is parsed directly, so an empty or non-numeric entry throws
                // NumberFormatException before delayPlan is reached.
                int input = Integer.parseInt(finalInput);
                reviewOperateCallback.delayPlan(input);//推迟
            }
        });

    }

    /**
     * 更多
     */
    private void initRv3() {
        RecyclerView rv_share = (RecyclerView) findViewById(R.id.rv_share_three);
        List<ShareNoteUrlEntity> list = creatMoreData();
        ReviewMoreOperateAdapter reviewOperateAdapter = new ReviewMoreOperateAdapter(list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(rv_share, linearLayoutManager);
        rv_share.setAdapter(reviewOperateAdapter);
        reviewOperateAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int postion) {
                // As in initRv1, each branch is chosen by a title substring from creatMoreData.
                // "查看计划" is the one branch that opens a screen itself instead of using the
                // callback.
                ShareNoteUrlEntity shareNoteUrlEntity = list.get(postion);

                if (shareNoteUrlEntity.getTitle().contains("停止复习")) {
                    reviewOperateCallback.stopReview();

                } else if (shareNoteUrlEntity.getTitle().contains("修改计划")) {
                    reviewOperateCallback.rePlan();

                } else if (shareNoteUrlEntity.getTitle().contains("查看计划")) {
                    Intent intent = new Intent(context, NotePlanActivity.class);
                    String noteId = curNote.getId();
                    // NotePlanActivity receives the note under the extra key "noteId".
                    intent.putExtra("noteId", noteId);
                    context.startActivity(intent);

                } else if (shareNoteUrlEntity.getTitle().contains("安排新计划")) {
                    reviewOperateCallback.onAddNewPlan();

                }
                dismiss();
            }
        });
    }

    /**
     * "记住" is always the first item; only its icon changes when there is no later review. Its
     * subtitle is the text from getNextReviewTime, such as "3天后复习". The "忘记" and "模糊" items are
     * added only when their checks pass, so the list holds one to three items.
     */
    private List<ShareNoteUrlEntity> creatOperateData() {
        List<ShareNoteUrlEntity> list = new ArrayList<>();
        String nextReviewTime = getNextReviewTime(curNote.getId());
        if (nextReviewTime.contains("最后一次复习")) {
            ShareNoteUrlEntity data1 = getShareData(R.drawable.ic_baseline_sentiment_very_satisfied_24_last, "记住", nextReviewTime);
            list.add(data1);
        } else {
            ShareNoteUrlEntity data1 = getShareData(R.drawable.ic_baseline_sentiment_very_satisfied_24_remeber, "记住", nextReviewTime);
            list.add(data1);
        }

        //显示忘记
        boolean isShowForget = checkShowForget();
        if (isShowForget) {
            ShareNoteUrlEntity data2 = getShareData(R.drawable.ic_baseline_sentiment_very_dissatisfied_24_note, "忘记", "推迟1天");
            list.add(data2);
        }
        boolean isShowRepeat = checkShowRepeatLast();
        if (isShowRepeat) {
            ShareNoteUrlEntity data3 = getShareData(R.drawable.ic_baseline_timelapse_24_review, "模糊", "推迟2天");
            list.add(data3);
        }

        return list;
    }

    private boolean checkShowRepeatLast() {
        // With no matching entries relative to the start of today, the blur option is hidden
        // without running the done count.
        List todayDate = QueryManager.getManager().getReviewNoteQuery().getBeforeRemindTimeData(TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis()), curNote.getId()).list();
        if (todayDate.size() == 0) {
            return false;
        }
        //已完成的复习超过一次才显示
        long doneTimes = QueryManager.getManager().getReviewNoteQuery().getBeforeRemindTimeDataDone(TimeUtils.getTimeBeginOfDay(System.currentTimeMillis()), curNote.getId());
        // The count must be at least 2. Exactly one completed review still hides the "模糊" item.
        if (doneTimes > 1) {
            return true;
        } else {
            return false;
        }
    }

    private boolean checkShowForget() {
        long time = QueryManager.getManager().getReviewNoteQuery().getBeforeRemindTime(TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis()), curNote.getId());
        // Any positive value from the query shows "忘记"; a zero or negative result hides it.
        if (time > 0) {
            return true;
        }
        return false;


    }

    /**
     * Returns either the "最后一次复习" marker or a relative-time label; callers detect the marker with
     * contains. The first entry from the end-of-today query is measured from the start of today.
     * For example, an entry 3.5 days after midnight gives 302400000 ms, which is 3 whole days, so
     * the result is "3天后复习". Below one whole day it falls back to whole hours, so 20 hours gives
     * "20小时之后".
     */
    public static String getNextReviewTime(String noteId) {

        List<ReviewNote> list = QueryManager.getManager().getReviewNoteQuery().getNextRemindTime(TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis()), noteId).list();
        if (list.size() <= 0) {
            return "最后一次复习";
        }

        ReviewNote reviewNote = list.get(0);
        long time = reviewNote.getReviewNote_time() - TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        // Integer division truncates, so any part of a day is dropped; a cast to int of the day
        // count keeps only whole days.
        int mCurrentYear = (int) (time / 86400000L);
        if (mCurrentYear > 0) {
            return mCurrentYear + "天后复习";
        } else {
            int mCurrentHour = (int) (time / 3600000L);
            return mCurrentHour + "小时之后";
        }
    }

    /**
     * Each checkAdd re-runs the same query and adds its day count only when the next review is
     * further away. The trailing 0 is the custom-delay entry. For example, a next review 5 days
     * away yields 1, 2, 3 and then 0.
     */
    private List<ReviewDelayEntity> creatDelayData() {
        List<ReviewDelayEntity> list = new ArrayList<>();
        checkAdd(list, 1);
        checkAdd(list, 2);
        checkAdd(list, 3);
        checkAdd(list, 5);
        checkAdd(list, 7);
        checkAdd(list, 10);
        list.add(new ReviewDelayEntity(0));
        // A size of 1 means only the custom entry survived, as when the next review is 1 day away
        // or there is none. The list is then replaced with the fixed choices from
        // creatLastReviewDelay.
        if (list.size() == 1) {
            list.clear();
            rv_share.setVisibility(View.VISIBLE);
            creatLastReviewDelay(list);
            rv_title_delay.setText("推迟");
        } else {
            rv_share.setVisibility(View.VISIBLE);
            rv_title_delay.setText("推迟");
        }
        return list;
    }

    /**
     * Fixed fallback choices in days, ending with the 0 custom entry that the delay click handler
     * turns into the input dialogue.
     */
    private void creatLastReviewDelay(List<ReviewDelayEntity> list) {

        list.add(new ReviewDelayEntity(1));
        list.add(new ReviewDelayEntity(2));
        list.add(new ReviewDelayEntity(3));
        list.add(new ReviewDelayEntity(10));
        list.add(new ReviewDelayEntity(20));
        list.add(new ReviewDelayEntity(30));
        list.add(new ReviewDelayEntity(40));
        list.add(new ReviewDelayEntity(0));
    }

    /**
     * Adds `time` only when the whole days from the start of today to the first upcoming entry
     * strictly exceed it. With 3 days left, time 3 is skipped because 3 > 3 is false. When the
     * query returns nothing, no option is added.
     */
    private void checkAdd(List<ReviewDelayEntity> list, int time) {
        List<ReviewNote> nextDayData = QueryManager.getManager().getReviewNoteQuery().getNextRemindTime(TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis()), curNote.getId()).list();
        if (nextDayData.size() == 0) {
            return;
        }
        ReviewNote reviewNoteOld = nextDayData.get(0);
        long time2 = reviewNoteOld.getReviewNote_time() - TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        int mCurrentYear = (int) (time2 / 86400000L);
        if (mCurrentYear > time) {
            list.add(new ReviewDelayEntity(time));
        }

    }

    private boolean checkHasTheFurtherReviewData() {
        List<ReviewNote> nextDayData = QueryManager.getManager().getReviewNoteQuery().getNextRemindTime(TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis()), curNote.getId()).list();
        if (nextDayData.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * "修改计划" and "查看计划" are always present. The list therefore has three items either way, because
     * exactly one of "停止复习" or "安排新计划" is added.
     */
    private List<ShareNoteUrlEntity> creatMoreData() {
        String nextReviewTime = getNextReviewTime(curNote.getId());

        //更多操作 停止按钮不再提醒可以安排新的计划两者只能共存其中一个
        List<ShareNoteUrlEntity> listShare = new ArrayList<>();
        if (!nextReviewTime.contains("最后一次复习")) {
            listShare.add(getShareData(R.drawable.ic_baseline_multiple_stop_24_note, "停止复习"));
        }
        listShare.add(getShareData(R.drawable.ic_baseline_edit_road_24_note, "修改计划"));
        listShare.add(getShareData(R.drawable.ic_baseline_grain_24_review, "查看计划"));
        if (nextReviewTime.contains("最后一次复习")) {
            listShare.add(getShareData(R.drawable.ic_baseline_edit_location_24_add_new_line, "安排新计划"));
        }
        return listShare;
    }

    /**
     * Leaves content unset; only the three-argument overload below sets the subtitle used by the
     * operate list.
     */
    public ShareNoteUrlEntity getShareData(int imageUrl, String title) {
        ShareNoteUrlEntity shareNoteUrlEntity = new ShareNoteUrlEntity();
        shareNoteUrlEntity.setImageUrl(imageUrl);
        shareNoteUrlEntity.setTitle(title);
        return shareNoteUrlEntity;
    }

    public ShareNoteUrlEntity getShareData(int imageUrl, String title, String content) {
        ShareNoteUrlEntity shareNoteUrlEntity = new ShareNoteUrlEntity();
        shareNoteUrlEntity.setImageUrl(imageUrl);
        shareNoteUrlEntity.setTitle(title);
        shareNoteUrlEntity.setContent(content);
        return shareNoteUrlEntity;
    }

}
