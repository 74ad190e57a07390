/*
 * Displays SellTodayDetailEntity items, one per row, using the list_money_detail layout. Instead
 * of the base click wiring, onCreateViewHolder builds a MoneyDetailHolder and hands it this
 * adapter's multi-click listener, so clicks reach that listener rather than the base item
 * listener.
 */
package com.jj.reviewnote.mvp.ui.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.sell.SellTodayDetailEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.sell.MoneyDetailHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:coin 详情单条显示
 */
public class MoneyDetailAdapter extends MyDefaultAdapter<SellTodayDetailEntity> {
    /**
     * Replaced in the constructor by the caller's list, which is also the base mInfos.
     */
    private List<SellTodayDetailEntity> list = new ArrayList<>();
    /**
     * Read only in onCreateViewHolder, so a listener set after holders exist reaches only holders
     * created later.
     */
    private OnItemMutiClickListenser listenser;

    public MoneyDetailAdapter(List<SellTodayDetailEntity> infos) {
        super(infos);
        this.list = infos;
    }

    @Override
    public MyBaseHolder<SellTodayDetailEntity> getHolder(View v, int viewType) {
        return new MoneyDetailHolder(v);
    }

    @Override
    public MyBaseHolder<SellTodayDetailEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast is valid since getHolder returns a MoneyDetailHolder for every viewType.
        MoneyDetailHolder myBaseHolder = (MoneyDetailHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }
    public void setOnItemClickListenser(OnItemMutiClickListenser l) {
        this.listenser = l;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Ignores viewType; there is just one row kind.
        return R.layout.list_money_detail;
    }
}
