/*
 * Displays one entry of the right category grid: setData puts the detail name on the custom item
 * view and loads the detail image URL into that view's image. A tap on the surrounding container,
 * not on the item view itself, reports the adapter position to the listener's onActionClick. The
 * listener must therefore be set through setOnItemClickListenser before the first tap.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.view.sell.SellTypeRightItemView;
import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeDetailEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

public class SellTypeRightHolder extends MyBaseHolder<SellTypeDetailEntity> {
    @BindView(R.id.shi_item)
    SellTypeRightItemView shi_item;
    public SellTypeRightHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SellTypeDetailEntity data, final int position) {
        shi_item.initData(data.getSellNoteTypeDetailName());
        // The loader instance is obtained with the application context and draws into the item
        // view's own iv_image_item.
        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayNormalView(data.getSellNoteTypeDetailUrl(),shi_item.iv_image_item);
    }

    public OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }
    @OnClick(R.id.lin_right_holder)
    public void onRightItemClick(View view){
        // The position is taken at tap time, so it reflects moves made since setData.
        listenser.onActionClick(getAdapterPosition());
    }
}
