/*
 * Turns a list of Image items into RecyclerView rows: onCreateViewHolder inflates the layout from
 * getLayoutId, hands the view to getHolder to get an AttachTextHolder, and attaches the adapter's
 * current click listener to it.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.AttachTextHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.ArrayList;
import java.util.List;

public class AttachVideoAdapter extends MyDefaultAdapter<Image> {
    private List<Image> list = new ArrayList<>();

    public AttachVideoAdapter(List<Image> list) {
        super(list);
        this.list = list;
    }

    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {
        return new AttachTextHolder(v);
    }

    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {
        final MyBaseHolder<?> holder = getHolder(LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(viewType), parent, false), viewType);
        ((AttachTextHolder) holder).setOnItemClickListenser(listenser);
        return (MyBaseHolder<Image>) holder;
    }

    private OnItemMutiClickListenser listenser;

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Returned for every viewType, so the adapter has a single row style.
        return R.layout.list_type;
    }
}
