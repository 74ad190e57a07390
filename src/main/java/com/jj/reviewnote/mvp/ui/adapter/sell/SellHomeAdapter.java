/*
 * Displays SellHomeEntity items with the list_sell_home_item layout. onCreateViewHolder is
 * replaced: it creates a SellHomeHolder and hands it the multi-click listener, so the base class's
 * item listener is never wired to these holders.
 */
package com.jj.reviewnote.mvp.ui.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.sell.SellHomeEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.sell.SellHomeHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:出售item
 */
public class SellHomeAdapter extends MyDefaultAdapter<SellHomeEntity> {
    /**
     * After construction this holds the caller's list, shared with the base mInfos.
     */
    private List<SellHomeEntity> list = new ArrayList<>();
    /**
     * Given to each holder only when it is built, so set it before the list first shows rows.
     */
    private OnItemMutiClickListenser listenser;

    public SellHomeAdapter(List<SellHomeEntity> infos) {
        super(infos);
        this.list = infos;
    }

    @Override
    public MyBaseHolder<SellHomeEntity> getHolder(View v, int viewType) {
        return new SellHomeHolder(v);
    }

    @Override
    public MyBaseHolder<SellHomeEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast is valid because getHolder always constructs a SellHomeHolder.
        SellHomeHolder myBaseHolder = (SellHomeHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser l) {
        this.listenser = l;
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so all rows share this layout.
        return R.layout.list_sell_home_item;
    }
}
