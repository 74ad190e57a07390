/*
 * Row holder for a video attachment that stores a click listener for the adapter but writes
 * nothing to its views when bound, so the row shows its layout as inflated.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;

import de.greenrobot.daoreview.Image;

public class AttachVideoHolder extends MyBaseHolder<Image> {
    public OnItemMutiClickListenser listenser;

    public AttachVideoHolder(View view) {
        super(view);
    }

    @Override
    public void setData(Image image, int position) {
 
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

}
