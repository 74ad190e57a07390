/*
 * A LinearLayout that acts as a touch barrier: it takes every gesture away from its children and
 * handles it as the layout itself.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

//拦截所有触摸事件 不传给子view
public class DisPatchLinearViewLayout extends LinearLayout {

    public DisPatchLinearViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true intercepts from the first down event onward, so no child receives the
        // down event or any later one.
        return true;
    }

}
