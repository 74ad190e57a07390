/*
 * Shows the category headings at the top, drawing SellTypeEntity items in list_sell_type_head_item
 * through SellHomeHeadHolder. For each new row it inflates the layout from getLayoutId, wraps it
 * with getHolder and passes in the listener stored by setOnItemClickListenser. Holders keep the
 * listener they received when created, so the setter should be called before the list is
 * displayed.
 */
package com.jj.reviewnote.mvp.ui.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.sell.SellHomeHeadHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: SellTypeTopAdapter
 * @Description: 交易区 显示头部的分类标题
 */
public class SellTypeTopAdapter extends MyDefaultAdapter<SellTypeEntity> {

    /**
     * Read only when a holder is created, so it stays null for holders made before the setter is
     * called.
     */
    private OnItemMutiClickListenser listenser;
    private List<SellTypeEntity> list=new ArrayList<>();

    public SellTypeTopAdapter(List<SellTypeEntity> infos) {
        super(infos);
        // Holds the caller's list reference in place of the initializer's empty list.
        list=infos;
    }


    @Override
    public MyBaseHolder<SellTypeEntity> getHolder(View itemView, int type) {
        return new SellHomeHeadHolder(itemView);
    }

    @Override
    public MyBaseHolder<SellTypeEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation leaves the view unattached so the list can add it. The cast matches the
        // SellHomeHeadHolder that getHolder builds.
        SellHomeHeadHolder myBaseHolder = (SellHomeHeadHolder) this.getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }

    /**
     * @Title: setOnItemClickListenser
     * @Description:设置item点击事件
     * @return void
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        // Has no effect on holders that already exist.
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every heading row uses this layout, and viewType is not consulted.
        return R.layout.list_sell_type_head_item;
    }
}
