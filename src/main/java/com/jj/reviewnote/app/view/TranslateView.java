/*
 * Inflates the translate layout into this LinearLayout on construction, so the screen can be
 * placed as a single view from XML; it has no other behavior.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melrovan.review.R;

public class TranslateView extends LinearLayout {
    public TranslateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.aarm_activity_translate, this);
    }
}
