/*
 * Subsampling scale image view whose touch handler always returns false, so it consumes no touch
 * events, they pass on to its parent, and the library's own pan and zoom handling never runs.
 */
package com.melrovan.review.widge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class MyBigImageView extends SubsamplingScaleImageView{

    public MyBigImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        return false;
    }
}
