/*
 * Lists NotewithImage items with one row layout and one holder type: onCreateViewHolder inflates
 * aarm_recycle_creatnote_sort, wraps it in an ImageManagerHolder via getHolder and passes on the
 * click listener stored by setListenser.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.ImageManagerHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.NotewithImage;

import java.util.List;

public class ImageManagerAdapter extends MyDefaultAdapter<NotewithImage> {
    /**
     * Copied into each holder at creation, so it must be set before the list builds its rows.
     */
    OnItemMutiClickListenser listenser;
    public ImageManagerAdapter(List<NotewithImage> infos) {
        super(infos);
    }

    @Override
    public MyBaseHolder getHolder(View v, int viewType) {
        return new ImageManagerHolder(v);
    }

    @Override
    public MyBaseHolder<NotewithImage> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because getHolder returns an ImageManagerHolder whatever viewType it
        // receives.
        ImageManagerHolder imageManagerHolder = (ImageManagerHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        imageManagerHolder.setListenser(listenser);
        return (imageManagerHolder);
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_recycle_creatnote_sort;
    }
}
