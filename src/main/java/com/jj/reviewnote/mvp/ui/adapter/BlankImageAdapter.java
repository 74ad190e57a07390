/*
 * Creates rows in onCreateViewHolder. It inflates the layout named by getLayoutId, asks getHolder
 * for a BlankImageHolder, and hands that holder the listener kept in listenser.
 * setOnItemClickListenser must be called before the RecyclerView creates its first rows, because
 * each holder only receives the reference current at its creation.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.BlankImageHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for Image rows shown with BlankImageHolder; every row uses the same layout, whatever the view
 * type.
 */
public class BlankImageAdapter extends MyDefaultAdapter<Image> {
    private List<Image> list = new ArrayList<>();
    private OnItemMutiClickListenser listenser;

    /**
     * The given list reference is also kept in the list field of this class.
     */
    public BlankImageAdapter(List<Image> list) {
        super(list);
        this.list = list;
    }


    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {
        return new BlankImageHolder(v);
    }

    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the RecyclerView attach the view while parent still provides
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The cast holds only while getHolder returns a BlankImageHolder.
        BlankImageHolder holder = (BlankImageHolder) getHolder(view, viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;
    }
    /**
     * Rows already created keep the previous listener; only holders built afterwards pick up this
     * one.
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {

        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_type;
    }
}
