/*
 * Binds one of the user's notes for sale to a list row: setData shows the note name, price and
 * image in a SellNoteItemView, and a tap on the re_type_item row reports the holder's current
 * adapter position to listenser.onActionClick.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.view.sell.SellNoteItemView;
import com.jj.reviewnote.app.uientity.sell.MySellNotesEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

public class MySellHolder  extends MyBaseHolder<MySellNotesEntity> {

    @BindView(R.id.sni_sell)
    SellNoteItemView sni_sell;

    public OnItemMutiClickListenser  listenser;

    public MySellHolder(View view) {
        super(view);
    }

    @Override
    public void setData(MySellNotesEntity data, int position) {
        // The price goes to initData as getSellNotePrice returns it, without the MoneyUtils
        // formatting used by the detail rows.
        sni_sell.initData(data.getSellNoteDetailNmae(), data.getSellNotePrice());
        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayNormalView(data.getSellNoteDetailUrl(), sni_sell.iv_image_item);
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }

    @OnClick({R.id.re_type_item})
    @Override
    public void onClick(View view) {
        listenser.onActionClick(getAdapterPosition());
    }
}
