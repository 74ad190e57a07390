/*
 * Displays Image records in list_note_test_his_item rows bound by TestNoteHistoryHolder, with a
 * single view type. onCreateViewHolder inflates each row, creates the holder and gives it the
 * listener kept by setOnItemClickListenser. Because that hand-off happens only at creation, the
 * setter belongs before the first layout pass.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TestNoteHistoryHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.ArrayList;
import java.util.List;

public class TestNoteHistoryAdapter extends MyDefaultAdapter<Image> {

    private List<Image> list=new ArrayList<>();

    private OnItemMutiClickListenser listenser;

    public TestNoteHistoryAdapter(List<Image> list) {
        super(list);
        this.list=list;
    }

    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {
        return new TestNoteHistoryHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_note_test_his_item;
    }

    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {
        // getHolder only ever returns TestNoteHistoryHolder, which keeps this cast valid.
        TestNoteHistoryHolder holder = (TestNoteHistoryHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;
    }
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }
}
