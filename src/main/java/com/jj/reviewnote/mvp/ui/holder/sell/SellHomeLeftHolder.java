/*
 * Renders a category name in the left-hand list as a SellTypeLeftItemView, marked selected when
 * the entity's isUse flag is true, and reports taps on that view to listenser.onActionClick with
 * the adapter position.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.view.sell.SellTypeLeftItemView;
import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeDetailEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

public class SellHomeLeftHolder extends MyBaseHolder<SellTypeDetailEntity> {

    @BindView(R.id.shi_item)
    SellTypeLeftItemView shi_item;

    public OnItemMutiClickListenser listenser;

    private int position = 0;

    public SellHomeLeftHolder(View view) {
        super(view);
    }

    @Override
    public void setData(SellTypeDetailEntity data, int position) {
        shi_item.initView(data.getSellNoteTypeDetailName());
        // setSelected gets an explicit true or false on every bind, so a recycled row loses any
        // earlier selection.
        shi_item.setSelected(data.isUse());
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }


    @OnClick({R.id.shi_item})
    public void onItemClick(View view) {
        listenser.onActionClick(getAdapterPosition());
    }
}
