/*
 * Renders Time records as list_test_his rows held by TestNoteHisHolder, using one view type. Each
 * holder is inflated in onCreateViewHolder and receives whatever listener setOnItemClickListenser
 * stored at that moment. A listener set later reaches only rows created afterwards, so callers set
 * it before the list is shown.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TestNoteHisHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

public class TestNoteHisAdapter extends MyDefaultAdapter<Time> {

    private List<Time> list=new ArrayList<>();

    private OnItemMutiClickListenser listenser;

    public TestNoteHisAdapter(List<Time> list) {
        super(list);
        this.list=list;
    }

    @Override
    public MyBaseHolder<Time> getHolder(View v, int viewType) {
        return new TestNoteHisHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_test_his;
    }

    @Override
    public MyBaseHolder<Time> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast cannot fail, since getHolder always builds a TestNoteHisHolder.
        TestNoteHisHolder holder = (TestNoteHisHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;
    }
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }
}
