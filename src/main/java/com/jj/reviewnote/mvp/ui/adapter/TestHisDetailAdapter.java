/*
 * Binds a list of Time records to list_test_his_detail rows through TestHisDetailHolder, with a
 * single view type. onCreateViewHolder inflates the row, wraps it in the holder and passes it the
 * listener saved by setOnItemClickListenser. That setter has to be called before the first rows
 * are created, because holders are wired only once.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TestHisDetailHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

public class TestHisDetailAdapter extends MyDefaultAdapter<Time> {

    private List<Time> list=new ArrayList<>();

    private OnItemMutiClickListenser listenser;

    public TestHisDetailAdapter(List<Time> list) {
        super(list);
        this.list=list;
    }

    @Override
    public MyBaseHolder<Time> getHolder(View v, int viewType) {
        return new TestHisDetailHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_test_his_detail;
    }

    @Override
    public MyBaseHolder<Time> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast is valid because getHolder returns only TestHisDetailHolder.
        TestHisDetailHolder holder = (TestHisDetailHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;
    }
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }
}
