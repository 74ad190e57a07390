/*
 * Lists the title entries for note backgrounds, held as Image records, with one row kind.
 * onCreateViewHolder inflates note_bg_title, builds a NoteSetBgTitleHolder through getHolder, and
 * passes it the click listener that is set at that moment.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteSetBgTitleHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 笔记背景的title列表
 */

public class NoteSetBgTitleAdapter  extends MyDefaultAdapter<Image>{
    private OnItemMutiClickListenser listenser;
    private List<Image> list = new ArrayList<>();

    public NoteSetBgTitleAdapter(List<Image> list) {
        super(list);
        this.list = list;
    }

    @Override
    public MyBaseHolder<Image> getHolder(View view, int viewType) {
        return new NoteSetBgTitleHolder(view);

    }

    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The cast relies on getHolder always returning a NoteSetBgTitleHolder.
        NoteSetBgTitleHolder holder = (NoteSetBgTitleHolder) getHolder(view, viewType);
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
        return R.layout.note_bg_title;
    }

}
