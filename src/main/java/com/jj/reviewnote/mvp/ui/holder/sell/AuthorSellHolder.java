/*
 * Shows one item in a list of an author's notes for sale: setData passes the entity's name and
 * price to the SellNoteItemView and loads its image URL into that view's image. Taps on the item
 * view forward the adapter position to the listener.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.view.sell.SellNoteItemView;
import com.jj.reviewnote.app.uientity.sell.AuthorSellEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

public class AuthorSellHolder extends MyBaseHolder<AuthorSellEntity> {
    /**
     * Set through setOnItemClickListenser; onClick calls it without a null check, so it must be
     * set before the row is tapped.
     */
    public OnItemMutiClickListenser listenser;
    @BindView(R.id.sni_sell)
    SellNoteItemView sni_sell;

    public AuthorSellHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(AuthorSellEntity data, int position) {
        sni_sell.initData(data.getSellNoteDetailNmae(), data.getSellNotePrice());
        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayNormalView(data.getSellNoteDetailUrl(), sni_sell.iv_image_item);
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    @OnClick(R.id.re_type_item)
    public void onClick(View v) {
        listenser.onActionClick(getAdapterPosition());
    }
}
