/*
 * A FrameLayout that inflates view_hid_item into itself on creation, so it can be placed in XML as
 * a ready-made block.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melrovan.review.R;

public class HidItemView extends FrameLayout {
    public HidItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_hid_item, this);

    }
}
