/*
 * Inflates the tag item layout into this RelativeLayout and adds no behaviour of its own.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.melrovan.review.R;

public class TagItemView extends RelativeLayout{

    public TagItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_tag_item, this);
    }
}
