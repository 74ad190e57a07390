/*
 * Displays one entry of the left category list as a custom item view and reports taps on it.
 * setData sets the entry's display name and marks the item selected by comparing positions. Taps
 * forward the current adapter position to the listener's onActionClick, so setOnItemClickListenser
 * must be called before any tap.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.view.sell.SellTypeLeftItemView;
import com.jj.reviewnote.app.uientity.sell.SellTypeLeftEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

public class SellTypeLeftHolder extends MyBaseHolder<SellTypeLeftEntity> {
    @BindView(R.id.shi_item)
    SellTypeLeftItemView shi_item;
    public SellTypeLeftHolder(View itemView) {
        super(itemView);
    }
    private int position = 0;
    @Override
    public void setData(SellTypeLeftEntity data,final int position) {
        shi_item.initView(data.getShowName());
        // Selection holds only when the entity's stored position equals the row position passed
        // in; an entity with position 2 highlights only row 2.
        shi_item.setSelected(data.getPosition() == position);
    }


    public OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }
    @OnClick(R.id.shi_item)
    public void onItemClick(View view){
        // The position is read at tap time, not captured in setData.
        listenser.onActionClick(getAdapterPosition());
    }
}
