/*
 * Supplies SellTypeLeftEntity rows to the list_sell_left_item layout through SellTypeLeftHolder.
 * Each row is made by inflating that layout, wrapping it with getHolder and handing it the
 * listener kept by setOnItemClickListenser. That listener is read only when a holder is created,
 * so it must be set before the list builds its rows.
 */
package com.jj.reviewnote.mvp.ui.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.sell.SellTypeLeftEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.sell.SellTypeLeftHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: SellTypeLeftAdapter
 * @Description: 交易区 左侧  第一次分类
 */
public class SellTypeLeftAdapter extends MyDefaultAdapter<SellTypeLeftEntity> {

    /**
     * Starts null and is read only when a holder is created.
     */
    private OnItemMutiClickListenser listenser;
    private List<SellTypeLeftEntity> list=new ArrayList<>();

    public SellTypeLeftAdapter(List<SellTypeLeftEntity> infos) {
        super(infos);
        // Replaces the initial empty list with the caller's list reference.
        list=infos;
    }


    @Override
    public MyBaseHolder<SellTypeLeftEntity> getHolder(View itemView, int type) {
        return new SellTypeLeftHolder(itemView);
    }

    @Override
    public MyBaseHolder<SellTypeLeftEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters without the view being attached to it here. The
        // cast relies on getHolder returning SellTypeLeftHolder.
        SellTypeLeftHolder myBaseHolder = (SellTypeLeftHolder) this.getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        // Copies the current listener into the new holder. Later changes to the field do not reach
        // it.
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
        // The same layout is used for every row, and viewType plays no part.
        return R.layout.list_sell_left_item;
    }
}
