/*
 * Shows a note's edit history as a list with one row kind. onCreateViewHolder inflates
 * list_note_edit_model, builds a NoteEditHisHolder through getHolder, and passes it the click
 * listener that is current at that moment.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.NoteEditHisEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteEditHisHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 笔记编辑历史记录
 */

public class NoteEditHisAdapter extends MyDefaultAdapter<NoteEditHisEntity> {
    /**
     * Copied into each holder when the holder is created, so it should be set before the list
     * first shows rows.
     */
    private OnItemMutiClickListenser listenser;
    private List<NoteEditHisEntity> list = new ArrayList<>();

    public NoteEditHisAdapter(List<NoteEditHisEntity> list) {
        super(list);
        this.list = list;

    }

    @Override
    public MyBaseHolder<NoteEditHisEntity> getHolder(View view, int viewType) {
        return new NoteEditHisHolder(view);

    }

    @Override
    public MyBaseHolder<NoteEditHisEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The cast relies on getHolder always returning a NoteEditHisHolder.
        NoteEditHisHolder holder = (NoteEditHisHolder) getHolder(view, viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;
    }

    /**
     * 设置点击事件
     *
     * @param listenser
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    /**
     * Every view type gets the same layout.
     */
    public int getLayoutId(int viewType) {
        return R.layout.list_note_edit_model;
    }

}
