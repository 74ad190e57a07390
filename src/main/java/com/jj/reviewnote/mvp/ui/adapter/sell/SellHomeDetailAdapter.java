/*
 * Lists ShowSellNoteEntitys items in the list_sell_home_detail_item layout, one row type.
 * onCreateViewHolder replaces the base version: each SellHomeDetailHolder gets the multi-click
 * listener when created, so the base class's setOnItemClickListener does not reach these rows.
 */
package com.jj.reviewnote.mvp.ui.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.sell.ShowSellNoteEntitys;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.sell.SellHomeDetailHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:出售item
 */
public class SellHomeDetailAdapter extends MyDefaultAdapter<ShowSellNoteEntitys> {
    /**
     * Replaced in the constructor by the caller's list, the same object the base class binds from.
     */
    private List<ShowSellNoteEntitys> list = new ArrayList<>();
    /**
     * Passed on only at holder creation; holders built before the setter is called keep the
     * earlier value.
     */
    private OnItemMutiClickListenser listenser;

    public SellHomeDetailAdapter(List<ShowSellNoteEntitys> infos) {
        super(infos);
        this.list = infos;
    }

    @Override
    public MyBaseHolder<ShowSellNoteEntitys> getHolder(View v, int viewType) {
        return new SellHomeDetailHolder(v);
    }

    @Override
    public MyBaseHolder<ShowSellNoteEntitys> onCreateViewHolder(ViewGroup parent, int viewType) {
        // getHolder returns a SellHomeDetailHolder for every viewType, so the cast always
        // succeeds.
        SellHomeDetailHolder myBaseHolder = (SellHomeDetailHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser l) {
        this.listenser = l;
    }

    @Override
    public int getLayoutId(int viewType) {
        // The only row layout; viewType is unused here.
        return R.layout.list_sell_home_detail_item;
    }

}
