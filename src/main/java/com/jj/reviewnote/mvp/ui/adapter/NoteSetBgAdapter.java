/*
 * Lists the background themes that can be chosen for a note, with one row kind. onCreateViewHolder
 * inflates list_note_set_bg_item, builds a NoteSetBgHolder through getHolder, and hands it the
 * click listener that is current at creation.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.NoteThemeEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteSetBgHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 笔记的背景设置
 */

public class NoteSetBgAdapter extends MyDefaultAdapter<NoteThemeEntity> {
    private OnItemMutiClickListenser listenser;
    private List<NoteThemeEntity> list = new ArrayList<>();
    public NoteSetBgAdapter(List<NoteThemeEntity> list) {
        super(list);
        this.list = list;

    }

    @Override
    public MyBaseHolder<NoteThemeEntity> getHolder(View view, int viewType) {
        return new NoteSetBgHolder(view);

    }

    @Override
    public MyBaseHolder<NoteThemeEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The cast relies on getHolder always returning a NoteSetBgHolder.
        NoteSetBgHolder holder = (NoteSetBgHolder) getHolder(view, viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;
    }

    /**
     * 设置点击事件
     * @param listenser
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    public int getLayoutId(int viewType){
        return R.layout.list_note_set_bg_item;
    }

}
