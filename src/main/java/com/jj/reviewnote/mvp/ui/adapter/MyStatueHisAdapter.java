/*
 * Renders MyStatueEntity history rows, each with the list_my_statue_his_adapter layout and a
 * MyStatueHisHolder; onCreateViewHolder inflates the layout, builds the holder with getHolder and
 * attaches the listener.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.MyStatueEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.MyStatueHisHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class MyStatueHisAdapter extends MyDefaultAdapter<MyStatueEntity>{
    /**
     * Copied into holders only at creation time, so call setOnItemClickListenser before the list
     * lays out rows.
     */
    private OnItemMutiClickListenser listenser;
    /**
     * Ends up pointing at the list passed to the constructor, sharing it with the caller.
     */
    private List<MyStatueEntity> list = new ArrayList<>();
    public MyStatueHisAdapter(List<MyStatueEntity> infos) {
        super(infos);
        this.list = infos;
    }

    @Override
    public MyBaseHolder<MyStatueEntity> getHolder(View v, int viewType) {
        return new MyStatueHisHolder(v);
    }

    @Override
    public MyBaseHolder<MyStatueEntity> onCreateViewHolder(ViewGroup parent, int viewType) {

        // getHolder always returns a MyStatueHisHolder, so this cast cannot fail.
        MyStatueHisHolder myStatueHolder = (MyStatueHisHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        myStatueHolder.setOnItemClickListenser(listenser);

        return myStatueHolder;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_my_statue_his_adapter;
    }
}
