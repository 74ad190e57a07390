/*
 * Shows the rows the home query returns for type 0 within today's window, grouped under type
 * headers, where tapping an item's image marks its review note done. The shared HomeDataHelper
 * rebuilds listData in place, and a Handler drives the rest: message 1 reloads through
 * refreshCount, which posts messageCount again one minute later, so the list reloads every minute
 * while messageCount is 1. onPause sets it to 2, which the handler ignores, ending that chain.
 * Message 300 removes a header left without items, as chosen by judegeDeletType. When the list is
 * empty, a placeholder appears and a feedback event may be posted.
 */
package com.melrovan.review.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.easyandroidanimations.library.ScaleInAnimation;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.adapter.rccycler.PageOneAdapter;
import com.melrovan.review.customviews.MyRecyclerView;
import com.melrovan.review.event.ShowFeedBackDiaEvent;
import com.melrovan.review.fragment.BaseFragment;
import com.melrovan.review.fragment.helper.RemindHomeHelper;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.functionutils.ReviewPlanManager;
import com.melrovan.review.interfaces.UpdateHomeDataListenser;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePageNeedDoneFragment extends BaseFragment implements PageOneAdapter.OnItemClickLitener, UpdateHomeDataListenser {
    private boolean isAutoDel = false;
    private Context context;
    @ViewInject(R.id.re_show)
    private RelativeLayout iv_iamge;
    @ViewInject(R.id.sw_layout)
    private SwipeRefreshLayout swipeRefreshLayout;
    @ViewInject(R.id.id_recyclerview_page1)
    private MyRecyclerView mRecyclerView;
    private PageOneAdapter mAdapter;
    private int delItemId = 0;
    /**
     * What refreshCount reposts: 1 keeps the per-minute reload going, any other value falls to the
     * handler's default branch and stops it.
     */
    private int messageCount = 1;
    private List<ReviewData> listData = new ArrayList<ReviewData>();
    private ReviewPlanManager reviewPlanManager;

    public static final HomePageNeedDoneFragment newInstance() {
        HomePageNeedDoneFragment fragment = new HomePageNeedDoneFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragn_content_home1, null);
        ViewUtils.inject(this, view);
        inItView();
        RemindHomeHelper remindHomeHelper = new RemindHomeHelper();
        remindHomeHelper.checkHasDataAndShowDia(context);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reset to 1 before posting so the chain stopped by onPause starts again; refreshCount
        // below posts another message 1 as well.
        messageCount = 1;
        handler.sendEmptyMessageDelayed(messageCount, 1000);
        refreshCount();
        changeImage();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start; onResume follows and reloads again.
        refreshUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here the next refreshCount posts message 2, which the handler drops, so reloading
        // stops; a message 1 already queued still fires once.
        messageCount = 2;

    }

    @Override
    public void refreshUI() {
        swipeRefreshLayout.setRefreshing(false);
        refreshCount();
    }

    private void refreshCount() {
        // Refills the list the adapter holds rather than replacing it, so notifyDataSetChanged
        // shows the new rows.
        listData.clear();
        listData.addAll(HomeDataHelper.getInstance().creatReviewListData(0));
        mAdapter.notifyDataSetChanged();
        // Next reload in 60,000 ms, carrying whatever messageCount is at this moment.
        handler.sendEmptyMessageDelayed(messageCount, 1000 * 60);
    }

    /**
     * 初始化数据
     */
    private void inItView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        listData = HomeDataHelper.getInstance().creatReviewListData(0);
        mAdapter = new PageOneAdapter(context, listData);
        mAdapter.setOnItemClickListenser(this);
        mRecyclerView.setAdapter(mAdapter);
        reviewPlanManager = new ReviewPlanManager(context);
        reviewPlanManager.setUpdateHomeListenser(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                regiestReceiver();
            }
        });
    }

    /**
     * Same check as in HomePageHasDoneFragment: an index equal to the size means the new last
     * entry is examined, otherwise the entries on both sides of the gap; a header followed by a
     * header or by nothing is removed after 450 ms. delItemId is set after posting here, which
     * still happens before delivery because both run on the handler's thread.
     */
    private void judegeDeletType(int itemId) {
        if (itemId == listData.size()) {
            if (listData.get(itemId - 1).getType() == 0) {
                delItemId = itemId - 1;
                handler.sendEmptyMessageDelayed(300, 450);
            }
        } else {
            if (listData.get(itemId - 1).getType() == 0
                    && listData.get(itemId).getType() == 0) {
                handler.sendEmptyMessageDelayed(300, 450);
                delItemId = itemId - 1;
            }
        }
    }

    private void remindNextReviewTime(String noteId, long startTime) {
        long currentTomorrow = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        // currentTomorrow is the start of today, so adding 86,400,000 ms looks for the note's next
        // review from the start of tomorrow.
        List reviewNotes = manager.getReviewNoteQuery().getNextRemindTime(currentTomorrow + 24 * 3600 * 1000, noteId).list();
        if (reviewNotes.size() > 0) {
            ReviewNote reviewNote = (ReviewNote) reviewNotes.get(0);
            // Whole days from the start of today, truncated: a review 2 days and 9 hours after
            // today's start gives 2.
            int nextDay = (int) ((reviewNote.getReviewNote_time() - TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())) / (1000 * 60 * 60 * 24));
            Toast.makeText(context, InternationalUtils.getString(R.string.next_review) + " " + nextDay + " " + InternationalUtils.getString(R.string.base_day_tian), Toast.LENGTH_SHORT).show();
        } else if (!manager.getReviewNoteQuery().getReviewNotebyId(startTime)) {
            reviewPlanManager.checkShowDial(noteId);
        }
    }

    public void changeImage() {
        if (listData.size() != 0) {
            iv_iamge.setVisibility(View.INVISIBLE);
        } else {
            iv_iamge.setVisibility(View.VISIBLE);
            ScaleInAnimation scaleInAnimation = new ScaleInAnimation(iv_iamge);
            scaleInAnimation.animate();
            // Also tries the feedback event, subject to the limits inside showFeedBackDia.
            showFeedBackDia();
        }

    }

    @Override
    public void onItemDetailClick(View view, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        String noteId = listData.get(position).getNoteId();
        Intent intent = ToolUtils.getNoteIntent(context);
        intent.putExtra("noteId", noteId);
        startActivity(intent);
    }

    @Override
    public void onImageitemClick(View view, RecyclerView.ViewHolder viewHolder) {
        int itemId = viewHolder.getAdapterPosition();
        if (itemId == RecyclerView.NO_POSITION) {
            return;
        }
        cancelReceiver();
        // Drops a pending reload so it cannot clear and refill listData between the notify below
        // and the remove; the message posted at the end resumes reloading one second later.
        handler.removeMessages(1);
        mAdapter.notifyItemRemoved(itemId);
        ReviewNote reviewNoteEntity = manager.getReviewNoteQuery().getReviewNoteEntitybyId(listData.get(itemId).getReviewNoteId());
        // Done flag 1 is the value addReviewData uses to drop repeated rows and the value
        // HomePageHasDoneFragment resets to 0.
        reviewNoteEntity.setReviewNote_done(1);
        manager.getReviewNoteQuery().update(reviewNoteEntity);
        // Runs before the row leaves listData, using the entity already fetched.
        remindNextReviewTime(reviewNoteEntity.getNoteId(), reviewNoteEntity.getReviewNote_time());
        listData.remove(itemId);
        judegeDeletType(itemId);
        // Reloads the list after one second, which also restarts the per-minute chain if
        // messageCount is 1.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    refreshCount();
                    break;
                case 300:
                    listData.remove(delItemId);
                    mAdapter.notifyItemRemoved(delItemId);
                    changeImage();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void updataHomeData() {
    }

    private void showFeedBackDia() {
        // Time of the last check, stored under "feedbackDat3"; 14 * 3600 * 1000 is 50,400,000 ms.
        // The new time is saved before the other tests, so a failed note count or user check still
        // waits another 14 hours.
        long feedbackTime = ShareSaveUtils.getLongFromTable("feedbackDat3");
        if (System.currentTimeMillis() - feedbackTime > 14 * 3600 * 1000) {
            ShareSaveUtils.saveLongInTable("feedbackDat3", System.currentTimeMillis());
            // The event is posted only when there are more than 20 notes, a current author exists,
            // and BinaryUtils.getStatueOfInt returns true for position 0 of the author's user
            // type.
            if (manager.getNoteQuery().getAllNote().count() > 20) {
                if (MyApplication.getAuthor() != null) {
                    int type = MyApplication.getAuthor().getUserType();
                    if (BinaryUtils.getStatueOfInt(type, 0)) {
                        EventBus.getDefault().post(new ShowFeedBackDiaEvent("showFeedBack"));
                    }
                }
            }
        }
    }
}
