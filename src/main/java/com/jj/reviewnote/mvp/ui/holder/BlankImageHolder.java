/*
 * Holder for an Image row whose setData sets nothing, so the row shows only its layout as given;
 * it stores a listener from setOnItemClickListenser in a public field.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;

import de.greenrobot.daoreview.Image;

public class BlankImageHolder extends MyBaseHolder<Image> {

    public OnItemMutiClickListenser listenser;


    public BlankImageHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(Image entity, int position) {

    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }




}
