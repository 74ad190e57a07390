/*
 * Shows SellTypeDetailEntity rows in the list_sell_left_item layout, with one SellHomeLeftHolder
 * per row. onCreateViewHolder inflates the layout from getLayoutId, wraps it through getHolder and
 * gives the new holder the listener stored by setOnItemClickListenser. The listener is copied into
 * each holder only when that holder is created, so set it before rows are built.
 */
package com.jj.reviewnote.mvp.ui.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeDetailEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.sell.SellHomeLeftHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: SellHomeLeftAdapter
 * @Description: 交易区 左侧  第一次分类
 */
public class SellHomeLeftAdapter extends MyDefaultAdapter<SellTypeDetailEntity> {

    /**
     * Read only inside onCreateViewHolder. Holders built before a later call to the setter keep
     * the earlier value, which starts as null.
     */
    private OnItemMutiClickListenser listenser;
    private List<SellTypeDetailEntity> list=new ArrayList<>();

    public SellHomeLeftAdapter(List<SellTypeDetailEntity> infos) {
        super(infos);
        // Swaps the empty ArrayList from the initializer for the caller's list reference.
        list=infos;
    }


    @Override
    public MyBaseHolder<SellTypeDetailEntity> getHolder(View itemView, int type) {
        return new SellHomeLeftHolder(itemView);
    }

    @Override
    public MyBaseHolder<SellTypeDetailEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout parameters and the list adds
        // the row itself. The cast holds because getHolder returns a SellHomeLeftHolder.
        SellHomeLeftHolder myBaseHolder = (SellHomeLeftHolder) this.getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        // The holder receives whatever listener is set at this moment.
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }

    /**
     * @Title: setOnItemClickListenser
     * @Description:设置item点击事件
     * @return void
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every row gets this layout whatever viewType is passed.
        return R.layout.list_sell_left_item;
    }
}
