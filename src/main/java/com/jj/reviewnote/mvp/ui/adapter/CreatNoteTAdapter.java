/*
 * Shows a list of strings in gallery-item rows, each bound by a CreatNoteTHolder with one layout
 * for every view type. The constructor logs the list size under a file-selection tag as it starts.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.holder.CreatNoteTHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class CreatNoteTAdapter extends MyDefaultAdapter<String> {
    List<String> list = new ArrayList<>();

    public CreatNoteTAdapter(List<String> list) {
        super(list);
        this.list = list;
        // list.size() runs here, so a null list throws during construction.
        MyLog.log(ValueOfTag.Tag_Select_File, "AdapterDataSieze" + list.size(), 6);
    }


    @Override
    public MyBaseHolder<String> getHolder(View v, int viewType) {
        return new CreatNoteTHolder(v);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_index_gallery_item;
    }
}
