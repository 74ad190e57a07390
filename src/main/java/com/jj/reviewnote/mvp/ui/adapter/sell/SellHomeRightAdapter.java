/*
 * Binds ShowSellNoteEntitys items to rows built from list_sell_home_two_right_item, with one
 * SellHomeRightHolder each. Creating a row follows a fixed path: getLayoutId picks the layout, it
 * is inflated, getHolder wraps it, and the listener set through setOnItemClickListenser is pushed
 * into the holder. Because the push happens only at creation, call the setter before the list
 * first lays out rows.
 */
package com.jj.reviewnote.mvp.ui.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.sell.ShowSellNoteEntitys;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.sell.SellHomeRightHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: SellHomeRightAdapter
 * @Description: 交易区 右侧列表
 */
public class SellHomeRightAdapter extends MyDefaultAdapter<ShowSellNoteEntitys> {

    /**
     * Null until setOnItemClickListenser runs, and copied into each holder only when that holder
     * is made.
     */
    private OnItemMutiClickListenser listenser;
    private List<ShowSellNoteEntitys> list=new ArrayList<>();

    public SellHomeRightAdapter(List<ShowSellNoteEntitys> infos) {
        super(infos);
        // Keeps the reference the caller passed, not the empty list from the field initializer.
        list=infos;
    }


    @Override
    public MyBaseHolder<ShowSellNoteEntitys> getHolder(View itemView, int type) {
        return new SellHomeRightHolder(itemView);
    }

    @Override
    public MyBaseHolder<ShowSellNoteEntitys> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without attaching lets the parent's layout parameters apply while the list
        // attaches the view. The cast is valid as long as getHolder keeps returning
        // SellHomeRightHolder.
        SellHomeRightHolder myBaseHolder = (SellHomeRightHolder) this.getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }

    /**
     * @Title: setOnItemClickListenser
     * @Description:设置item点击事件
     * @return void
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        // Affects only holders created after this call.
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Fixed layout: viewType does not change it.
        return R.layout.list_sell_home_two_right_item;
    }
}
