/*
 * Shows notes as list_type_detail_select rows bound by TypeDetailSelectHolder, and hands each new
 * holder the selection listener stored by setCheckClickListenser.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeDetailSelectHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Note;

import java.util.List;

public class TypeDetailSelectAdapter extends MyDefaultAdapter<Note> {

    private TypeDetailSelectHolder.SelectPositionListenser listenser;

    public TypeDetailSelectAdapter(List<Note> datas) {
        super(datas);
    }

    @Override
    public MyBaseHolder<Note> getHolder(View v, int viewType) {
        // The listener is read at creation time, so setCheckClickListenser has to run before rows
        // are first built; earlier holders keep whatever was set then, possibly null.
        TypeDetailSelectHolder holder = new TypeDetailSelectHolder(v);
        holder.setListenser(listenser);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_type_detail_select;
    }

    public void setCheckClickListenser(TypeDetailSelectHolder.SelectPositionListenser listenser) {
        this.listenser = listenser;
    }
}
