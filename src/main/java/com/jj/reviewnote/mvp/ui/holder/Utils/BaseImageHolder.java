/*
 * Binds nothing: setData ignores both the Image and its position, so the item view stays as
 * inflated.
 */
package com.jj.reviewnote.mvp.ui.holder.Utils;

import android.view.View;

import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;

import de.greenrobot.daoreview.Image;

public class BaseImageHolder extends MyBaseHolder<Image> {


    public BaseImageHolder(View itemView) {
        super(itemView);

    }


    @Override
    public void setData(Image data, int pos) {

    }


}
