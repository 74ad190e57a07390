/*
 * Lists BuyNoteOrderEntity purchase orders in the list_my_sell_note layout. onCreateViewHolder is
 * replaced: it builds a MyBuyHolder and passes it the multi-click listener, so the base item
 * listener is never attached to these rows.
 */
package com.jj.reviewnote.mvp.ui.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.sell.BuyNoteOrderEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.sell.MyBuyHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:我购买的笔记
 */
public class MyBuyAdapter extends MyDefaultAdapter<BuyNoteOrderEntity> {
    /**
     * Set in the constructor to the caller's list, which the base mInfos also holds.
     */
    private List<BuyNoteOrderEntity> list = new ArrayList<>();
    /**
     * Reaches a holder only at creation, so it must be set before rows are laid out to affect all
     * of them.
     */
    private OnItemMutiClickListenser listenser;

    public MyBuyAdapter(List<BuyNoteOrderEntity> infos) {
        super(infos);
        this.list = infos;
    }

    @Override
    public MyBaseHolder<BuyNoteOrderEntity> getHolder(View v, int viewType) {
        return new MyBuyHolder(v);
    }

    @Override
    public MyBaseHolder<BuyNoteOrderEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Safe cast because getHolder only ever returns a MyBuyHolder.
        MyBuyHolder myBaseHolder = (MyBuyHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser l) {
        this.listenser = l;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every row uses this layout, whatever viewType is.
        return R.layout.list_my_sell_note;
    }
}
