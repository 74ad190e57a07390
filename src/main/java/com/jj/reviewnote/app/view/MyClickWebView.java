/*
 * A WebView with touch handling switched off. onTouchEvent always returns false, so the view
 * consumes no touch and the event passes back to its parent.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MyClickWebView extends WebView {
    public MyClickWebView(Context context) {
        super(context);
    }

    public MyClickWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
