/*
 * Binds notes to list_type_detail rows through TypeDetailHolder, using the same layout and holder
 * as TypeDetailAdapter but without drag support.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeDetailHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

public class TypeDetaiTwolAdapter extends MyDefaultAdapter<Note> {

    private List<Note> list = new ArrayList<>();

    public TypeDetaiTwolAdapter(List<Note> datas) {
        super(datas);
        list = datas;
    }

    /**
     * Used for every view type, since getLayoutId ignores viewType.
     */
    @Override
    public MyBaseHolder<Note> getHolder(View v, int viewType) {
        return new TypeDetailHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_type_detail;
    }

}
