/*
 * Shows the rows the home query returns for type 1 within today's window, grouped under type
 * headers, and lets the user take an item back out of this list. inItView hands listData to the
 * adapter, and every later reload clears and refills that same list object so notifyDataSetChanged
 * sees the new rows. Tapping an item's image sets its review note's done flag to 0, removes the
 * row, and, through judegeDeletType and the handler's message 300, removes a header left without
 * items 450 ms later. The list is reloaded on every pause and on refreshUI.
 */
package com.melrovan.review.fragment.home;

import android.app.Activity;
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

import com.easyandroidanimations.library.ScaleInAnimation;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.R;
import com.melrovan.review.adapter.rccycler.PageOneAdapter;
import com.melrovan.review.adapter.rccycler.PageTwoAdapter;
import com.melrovan.review.customviews.MyRecyclerView;
import com.melrovan.review.fragment.BaseFragment;
import com.melrovan.review.fragment.helper.ReviewData;

import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

public class HomePageHasDoneFragment extends BaseFragment implements PageOneAdapter.OnItemClickLitener {
    private Context context;
    @ViewInject(R.id.re_show)
    private RelativeLayout iv_iamge;
    @ViewInject(R.id.sw_layout)
    private SwipeRefreshLayout swipeRefreshLayout;
    @ViewInject(R.id.id_recyclerview_page1)
    private MyRecyclerView mRecyclerView;
    private PageTwoAdapter mAdapter;
    /**
     * Index of the header that message 300 will remove; judegeDeletType writes it before posting
     * that message.
     */
    private int delItemId = 1;
    private List<ReviewData> listData = new ArrayList<ReviewData>();
    public static final HomePageHasDoneFragment newInstance() {
        HomePageHasDoneFragment fragment = new HomePageHasDoneFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragn_content_home2, null);
        // Fills the @ViewInject fields from the inflated view; inItView and changeImage need them
        // set.
        ViewUtils.inject(this, view);
        inItView();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshPageUI();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void refreshUI() {
        // Stops the pull-to-refresh spinner before reloading.
        swipeRefreshLayout.setRefreshing(false);
        refreshPageUI();
    }

    public void refreshPageUI() {
        // Refills the list the adapter already holds instead of assigning a new one; a new list
        // here would leave the adapter showing the old rows.
        listData.clear();
        listData.addAll(HomeDataHelper.getInstance().creatReviewListData(1));
        mAdapter.notifyDataSetChanged();
        changeImage();
    }

    /**
     * 初始化数据
     */
    private void inItView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The returned list becomes the object the adapter holds; refreshPageUI depends on keeping
        // this same instance.
        listData = HomeDataHelper.getInstance().creatReviewListData(1);
        mAdapter = new PageTwoAdapter(context, listData);
        mAdapter.setOnItemClickListenser(this);
        mRecyclerView.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

            }
        });
    }

    /**
     * Called with the index the removed item had. If that index is now the list's size, the new
     * last entry is checked; otherwise the entries on both sides of the gap. A header at the end,
     * or two headers in a row, means the earlier header has no items left. Example: [H1, A, H2,
     * B], remove A at 1 gives [H1, H2, B]; get(0) and get(1) are both headers, so H1 at index 0
     * goes after 450 ms. itemId - 1 needs itemId ≥ 1, which holds for item rows because each built
     * list starts with a header.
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
                delItemId = itemId - 1;
                handler.sendEmptyMessageDelayed(300, 450);
            }
        }
    }

    /**
     * Shows the placeholder layout with a scale-in animation when the list is empty, and hides it
     * otherwise.
     */
    public void changeImage() {
        if (listData.size() != 0) {
            iv_iamge.setVisibility(View.INVISIBLE);
        } else {
            iv_iamge.setVisibility(View.VISIBLE);
            ScaleInAnimation scaleInAnimation = new ScaleInAnimation(iv_iamge);
            scaleInAnimation.animate();
        }

    }

    @Override
    public void onItemDetailClick(View view, RecyclerView.ViewHolder viewHolder) {
        // NO_POSITION is returned when the holder's row has been removed or its position is not
        // yet known, so the click is ignored.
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
        // The removal is announced before listData changes; the review note id must be read from
        // listData below before listData.remove shifts later rows up.
        mAdapter.notifyItemRemoved(itemId);
        ReviewNote reviewNoteEntity = manager.getReviewNoteQuery().getReviewNoteEntitybyId(listData.get(itemId).getReviewNoteId());
        // Sets the done flag back to 0, the value that HomePageNeedDoneFragment replaces with 1.
        reviewNoteEntity.setReviewNote_done(0);
        manager.getReviewNoteQuery().update(reviewNoteEntity);
        listData.remove(itemId);
        // Must follow the removal, because judegeDeletType inspects the list as it stands
        // afterward.
        judegeDeletType(itemId);
        cancelReceiver();
    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 300:
                    // Removes the header recorded in delItemId, then updates the placeholder,
                    // which appears if that header was the last entry.
                    listData.remove(delItemId);
                    mAdapter.notifyItemRemoved(delItemId);
                    changeImage();
                    break;
                default:
                    break;
            }
        }
    };
}
