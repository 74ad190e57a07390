/*
 * Shows the entries of a review queue, held as ReviewNote records, for editing, with one row kind.
 * onCreateViewHolder inflates list_note_plan, builds a NoteReviewPlanDetailHolder through
 * getHolder, and hands it the current click listener.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteReviewPlanDetailHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 对复习队列中数据进行编辑
 */

public class NoteReviewPlanDetailAdapter extends MyDefaultAdapter<ReviewNote> {
    private OnItemMutiClickListenser listenser;
    private List<ReviewNote> list = new ArrayList<>();
    public NoteReviewPlanDetailAdapter(List<ReviewNote> list) {
        super(list);
        this.list = list;

    }

    @Override
    public MyBaseHolder<ReviewNote> getHolder(View view, int viewType) {
        return new NoteReviewPlanDetailHolder(view);

    }

    @Override
    public MyBaseHolder<ReviewNote> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The cast relies on getHolder always returning a NoteReviewPlanDetailHolder.
        NoteReviewPlanDetailHolder holder = (NoteReviewPlanDetailHolder) getHolder(view, viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;
    }

    /**
     * 设置点击事件
     * @param listenser
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    public int getLayoutId(int viewType){
        return R.layout.list_note_plan;
    }

}
