/*
 * Lists note menu entries with a single row kind, inflating list_note_menu_new into a
 * NoteMenuHolder. Each new holder receives the current click listener and the list's size at that
 * moment.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.NoteMenuData;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteMenuHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 笔记目录列表
 */

public class NoteMenuAdapter  extends MyDefaultAdapter<NoteMenuData>{
    private OnItemMutiClickListenser listenser;
    /**
     * Holds the caller's list reference, the same one given to super, so its size reflects the
     * caller's later changes.
     */
    private List<NoteMenuData> list = new ArrayList<>();

    public NoteMenuAdapter(List<NoteMenuData> list) {
        super(list);
        this.list = list;
    }

    @Override
    public MyBaseHolder<NoteMenuData> getHolder(View view, int viewType) {
        return new NoteMenuHolder(view);

    }

    @Override
    public MyBaseHolder<NoteMenuData> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        NoteMenuHolder holder = (NoteMenuHolder) getHolder(view, viewType);
        // The count is read once, when the holder is made, not on each bind. Holders reused after
        // the list grows or shrinks keep the count from when they were created.
        holder.setIsLast(list.size());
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
        return R.layout.list_note_menu_new;
    }

}
