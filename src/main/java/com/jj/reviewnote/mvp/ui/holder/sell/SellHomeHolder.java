/*
 * Shows a sell-home entry in a SellHomeItemView with its title, short content and image, and
 * reports a tap on that view to listenser.onActionClick with the holder's current adapter
 * position.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.view.sell.SellHomeItemView;
import com.jj.reviewnote.app.uientity.sell.SellHomeEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

public class SellHomeHolder extends MyBaseHolder<SellHomeEntity> {

    @BindView(R.id.shi_item)
    SellHomeItemView shi_item;

    public OnItemMutiClickListenser  listenser;

    public SellHomeHolder(View view) {
        super(view);
    }

    @Override
    public void setData(SellHomeEntity data, int position) {
        shi_item.setTitle(data.getTitle());
        shi_item.setSuTitle(data.getShortContent());
        // The image is whatever getHandleShowImage returns, loaded through the MyImageLoadUtils
        // instance obtained with the application context.
        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayNormalView(data.getHandleShowImage(), shi_item.getImage());
    }

    @OnClick({R.id.shi_item})
    public void onContentClick(View view) {
        // listenser is used without a null check, so setOnItemClickListenser must be called before
        // the entry can be tapped.
        listenser.onActionClick(getAdapterPosition());
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }
}
