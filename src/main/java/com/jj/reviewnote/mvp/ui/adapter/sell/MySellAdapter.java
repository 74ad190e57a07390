/*
 * Shows MySellNotesEntity items in the list_my_sell_note layout, one row type. onCreateViewHolder
 * is replaced: each MySellHolder is given the multi-click listener at creation, and the base
 * class's click forwarding is not installed.
 */
package com.jj.reviewnote.mvp.ui.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.sell.MySellNotesEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.sell.MySellHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:作者出售
 */
public class MySellAdapter extends MyDefaultAdapter<MySellNotesEntity> {
    /**
     * The constructor makes this the caller's list, the same object as the base mInfos.
     */
    private List<MySellNotesEntity> list = new ArrayList<>();
    /**
     * Copied into each holder as it is created; later changes reach only holders created
     * afterwards.
     */
    private OnItemMutiClickListenser listenser;

    public MySellAdapter(List<MySellNotesEntity> infos) {
        super(infos);
        this.list = infos;
    }

    @Override
    public MyBaseHolder<MySellNotesEntity> getHolder(View v, int viewType) {
        return new MySellHolder(v);
    }

    @Override
    public MyBaseHolder<MySellNotesEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // getHolder here always returns a MySellHolder, so the cast holds.
        MySellHolder myBaseHolder = (MySellHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser l) {
        this.listenser = l;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Single row layout; viewType is not consulted.
        return R.layout.list_my_sell_note;
    }

}
