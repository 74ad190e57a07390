/*
 * Lists note menu entries where the first row uses a header layout and holder and every later row
 * uses the item layout. getItemViewType sends position 0 to the header. onCreateViewHolder
 * inflates the layout from getLayoutId, builds the matching holder through getHolder, and attaches
 * the listener. Item holders also receive the list's size at creation. onBindViewHolder reads from
 * the stored list, so the header shows the list's first entry rather than an extra row.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.NoteMenuData;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteMenuHeadHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteMenuWithHeadItemHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 笔记目录列表
 */
public class NoteMenuWithHeadAdapter extends MyDefaultAdapter<NoteMenuData> {
    private OnItemMutiClickListenser listenser;
    private List<NoteMenuData> list = new ArrayList<>();
    /**
     * These two values tie getItemViewType to getHolder, getLayoutId and onCreateViewHolder, and
     * must stay different.
     */
    private final int headType = 0;
    private final int normalType = 1;

    public NoteMenuWithHeadAdapter(List<NoteMenuData> list) {
        super(list);
        this.list = list;

    }

    /**
     * Binds from the stored list by position, so the header at position 0 gets the list's first
     * item.
     */
    @Override
    public void onBindViewHolder(MyBaseHolder<NoteMenuData> holder, int position) {
        holder.setData(list.get(position), position);
    }

    @Override
    public MyBaseHolder<NoteMenuData> getHolder(View view, int viewType) {
        if (viewType == headType) return new NoteMenuHeadHolder(view);
        return new NoteMenuWithHeadItemHolder(view);
    }

    @Override
    public MyBaseHolder<NoteMenuData> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder gets the listener but not the list size; only item holders receive it.
        if (viewType == headType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
            NoteMenuHeadHolder noteMenuHeadHolder = (NoteMenuHeadHolder) getHolder(view, viewType);
            noteMenuHeadHolder.setOnItemClickListenser(listenser);
            return noteMenuHeadHolder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        NoteMenuWithHeadItemHolder holder = (NoteMenuWithHeadItemHolder) getHolder(view, viewType);
        // The size is read once, when the holder is created; holders reused after the list changes
        // keep the old count.
        holder.setIsLast(list.size());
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
     * Only position 0 is a header, even when the list is empty or has a single entry.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return headType;
        return normalType;
    }

    public int getLayoutId(int viewType) {

        if (viewType == headType) {
            return R.layout.list_note_menu_head;
        }
        return R.layout.list_note_menu_with_heam_item;
    }
}
