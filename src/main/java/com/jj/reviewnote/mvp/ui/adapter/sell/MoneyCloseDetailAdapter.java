/*
 * Lists CloseOrderEntity withdrawal records in the list_close_history row layout.
 * onCreateViewHolder replaces the base version: it creates a MondeyCloseDetailHolder and gives it
 * the multi-click listener, so the base class's setOnItemClickListener has no effect on these
 * rows.
 */
package com.jj.reviewnote.mvp.ui.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.sell.CloseOrderEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.sell.MondeyCloseDetailHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:作者现金提现记录
 */
public class MoneyCloseDetailAdapter extends MyDefaultAdapter<CloseOrderEntity> {
    /**
     * The constructor points this at the same list as the base mInfos, so both always see the same
     * elements.
     */
    private List<CloseOrderEntity> list = new ArrayList<>();
    /**
     * Given to holders only as they are created; set it before the RecyclerView first lays out
     * rows.
     */
    private OnItemMutiClickListenser listenser;

    public MoneyCloseDetailAdapter(List<CloseOrderEntity> infos) {
        super(infos);
        this.list = infos;
    }

    @Override
    public MyBaseHolder<CloseOrderEntity> getHolder(View v, int viewType) {
        return new MondeyCloseDetailHolder(v);
    }

    @Override
    public MyBaseHolder<CloseOrderEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast cannot fail because getHolder below always builds a MondeyCloseDetailHolder.
        MondeyCloseDetailHolder myBaseHolder = (MondeyCloseDetailHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser l) {
        this.listenser = l;
    }

    @Override
    public int getLayoutId(int viewType) {
        // The single layout for all rows, whatever viewType is.
        return R.layout.list_close_history;
    }
}
