/*
 * Binds notes to list_type_detail rows through TypeDetailHolder inside the draggable adapter base.
 * onMove and onSwiped leave the list and the stored sort values unchanged, so a drag or swipe here
 * reorders nothing.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeDetailHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

public class TypeDetailAdapter extends MyDragerAdapter<Note> {

    private List<Note> list = new ArrayList<>();

    public TypeDetailAdapter(List<Note> datas) {
        super(datas);
        list = datas;
    }

    @Override
    public MyBaseHolder<Note> getHolder(View v, int viewType) {
        return new TypeDetailHolder(v);
    }

    /**
     * The same layout is returned for any view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_type_detail;
    }


    @Override
    public void onSwiped(int position) {

    }

    @Override
    public void onMove(int fromPosition, int toPosition) {

    }
}
