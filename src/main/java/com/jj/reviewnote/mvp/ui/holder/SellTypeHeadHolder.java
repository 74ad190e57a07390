/*
 * Holder for a header row that shows no data. setData ignores the Image it receives, and the
 * listener is only stored, never called in this class.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;

import de.greenrobot.daoreview.Image;

public class SellTypeHeadHolder extends MyBaseHolder<Image> {

    public OnItemMutiClickListenser listenser;

    public SellTypeHeadHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Image data, int position) {
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

}
