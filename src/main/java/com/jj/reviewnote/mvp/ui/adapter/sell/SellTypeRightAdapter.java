/*
 * Renders SellTypeDetailEntity items with the list_sell_right_item layout, one SellTypeRightHolder
 * per row. onCreateViewHolder chains getLayoutId, inflation and getHolder, then gives the holder
 * the listener from setOnItemClickListenser. Since the listener is handed over only at holder
 * creation, the setter has to run before rows are first created for the listener to reach all of
 * them.
 */
package com.jj.reviewnote.mvp.ui.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeDetailEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.sell.SellTypeRightHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: SellTypeRightAdapter
 * @Description: 交易区 右侧列表
 */
public class SellTypeRightAdapter extends MyDefaultAdapter<SellTypeDetailEntity> {

    /**
     * Null until setOnItemClickListenser runs. Each holder takes its own copy of the value when it
     * is built.
     */
    private OnItemMutiClickListenser listenser;
    private List<SellTypeDetailEntity> list=new ArrayList<>();

    public SellTypeRightAdapter(List<SellTypeDetailEntity> infos) {
        super(infos);
        // The field now refers to the caller's list rather than the fresh ArrayList.
        list=infos;
    }


    @Override
    public MyBaseHolder<SellTypeDetailEntity> getHolder(View itemView, int type) {
        return new SellTypeRightHolder(itemView);
    }

    @Override
    public MyBaseHolder<SellTypeDetailEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row is measured with the parent's layout parameters and
        // attached later by the list. The cast is valid for getHolder's SellTypeRightHolder.
        SellTypeRightHolder myBaseHolder = (SellTypeRightHolder) this.getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }

    /**
     * @Title: setOnItemClickListenser
     * @Description:设置item点击事件
     * @return void
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        // Only holders created after this call see the new listener.
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Returns one layout for any viewType.
        return R.layout.list_sell_right_item;
    }
}
