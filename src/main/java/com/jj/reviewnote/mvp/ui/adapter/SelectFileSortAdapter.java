/*
 * Shows SelectFileModel entries in rows inflated from aarm_select_file_sort_item, each bound by a
 * SelectFileSortHolder. Unlike its sibling adapters it does not override onCreateViewHolder.
 * Instead, getHolder attaches the listener stored by addListenser, so addListenser must be called
 * before any holder is built.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.app.uientity.SelectFileModel;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.SelectFileSortHolder;
import com.melrovan.review.R;

import java.util.List;

/**
 * 排序
 */
public class SelectFileSortAdapter extends MyDefaultAdapter<SelectFileModel> {
    public SelectFileSortAdapter(List<SelectFileModel> listDatas) {
        super(listDatas);
    }

    @Override
    public MyBaseHolder<SelectFileModel> getHolder(View v, int viewType) {
       SelectFileSortHolder holder = new SelectFileSortHolder(v);
        // The holder receives the listener held at this moment, which is null if addListenser has
        // not run yet.
        holder.setListenser(listenser);
        return holder;
    }

    private OnItemMutiClickListenser listenser;
    public void addListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_select_file_sort_item;
    }
}
