/*
 * Fills a sell-home detail row, a SellHomeDetailItemView, with a note's title, subtitle, image and
 * formatted price, and reports a tap on the lin_content area to listenser.onPositionOneClick. That
 * call passes the tapped view, a fixed 0 and the holder's adapter position at click time.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.common.MoneyUtils;
import com.example.myutils.view.sell.SellHomeDetailItemView;
import com.jj.reviewnote.app.uientity.sell.ShowSellNoteEntitys;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

public class SellHomeDetailHolder extends MyBaseHolder<ShowSellNoteEntitys> {

    @BindView(R.id.shi_item)
    SellHomeDetailItemView shi_item;

    public OnItemMutiClickListenser  listenser;

    public SellHomeDetailHolder(View view) {
        super(view);
    }

    @Override
    public void setData(ShowSellNoteEntitys data, int position) {
        // Each bind overwrites the title, subtitle, image and price, so nothing from a recycled
        // row remains visible.
        shi_item.initTitle(data.getSellNoteDetailNmae());
        shi_item.initSubTitle(data.getSellNoteDetailSubTitle());
        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayNormalView(data.getSellNoteDetailUrl(), shi_item.getImageView());
        // The price is formatted by MoneyUtils before display, not shown raw.
        shi_item.initPrice(MoneyUtils.getMoneyShowData(data.getSellNotePrice()));
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }

    @OnClick({R.id.lin_content})
    public void handContentClick(View view) {
        // The second argument is always 0 here; only the third, the adapter position, differs from
        // row to row.
        listenser.onPositionOneClick(view, 0, getAdapterPosition());
    }
}
