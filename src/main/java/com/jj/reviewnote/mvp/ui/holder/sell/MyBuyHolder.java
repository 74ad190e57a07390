/*
 * Binds a purchased-note order to a list row: setData fills the SellNoteItemView with the note
 * name, buy time, image and a comment label, and sends taps to the OnItemMutiClickListenser held
 * in listenser. Taps on the comment label go to onImageUrlClick and taps on the re_type_item row
 * go to onActionClick, each with the holder's adapter position at click time, so
 * setOnItemClickListenser must be called before the first tap.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.view.sell.SellNoteItemView;
import com.jj.reviewnote.app.uientity.sell.BuyNoteOrderEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

public class MyBuyHolder extends MyBaseHolder<BuyNoteOrderEntity> {

    @BindView(R.id.sni_sell)
    SellNoteItemView sni_sell;

    public OnItemMutiClickListenser  listenser;

    public MyBuyHolder(View view) {
        super(view);
    }

    @Override
    public void setData(BuyNoteOrderEntity data, int position) {
        sni_sell.initData(data.getNoteName(), data.getBuyTime());
        // The flag passed to showCommentView is the inverse of isHasComment, so an order that
        // already has a comment passes false.
        if (data.isHasComment()){
            sni_sell.showCommentView(false);
        }else{
            sni_sell.showCommentView(true);
        }

        // The label reads "already reviewed" when a comment exists and "review" otherwise; both
        // branches set it, so a recycled row never keeps the previous order's text.
        if (data.isHasComment()){
            sni_sell.getCommentTv().setText("已评价");
        }else{
            sni_sell.getCommentTv().setText("评价");
        }
        // A new listener replaces the previous one on each bind, and it reads getAdapterPosition
        // when tapped rather than using the position argument, so it stays correct after rows
        // move.
        sni_sell.getCommentTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listenser.onImageUrlClick(getAdapterPosition());
            }
        });
        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayNormalView(data.getNoteImage(), sni_sell.iv_image_item);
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
