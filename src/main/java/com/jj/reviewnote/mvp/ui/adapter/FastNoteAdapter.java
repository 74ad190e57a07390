/*
 * Shows Type records as a single row kind: every viewType inflates list_fast_to and gets a
 * FastNoteHolder, which receives the multi-click listener held here at the moment it is created.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.FastNoteHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

public class FastNoteAdapter extends MyDefaultAdapter<Type> {

    private List<Type> list = new ArrayList<Type>();
    /**
     * Copied into holders only in onCreateViewHolder, so setting it later reaches only holders
     * created afterwards; earlier ones keep null or the old listener.
     */
    private OnItemMutiClickListenser listenser;
    public FastNoteAdapter(List<Type> list) {
        super(list);
        this.list = list;
    }

    @Override
    public MyBaseHolder<Type> getHolder(View v, int viewType) {
        return new FastNoteHolder(v);
    }

    @Override
    public MyBaseHolder<Type> onCreateViewHolder(ViewGroup parent, int viewType) {

        // The cast holds because getHolder returns a FastNoteHolder for every viewType; inflating
        // with attachToRoot false leaves attaching the row to the list.
        FastNoteHolder holder = (FastNoteHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;

    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_fast_to;
    }
}
