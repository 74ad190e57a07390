/*
 * A WebView that logs each touch it dispatches and handles. On a finger-down it asks its parent
 * not to intercept the rest of the gesture, so a scrolling container does not take the page's own
 * scrolling.
 */
package com.jj.reviewnote.app.view.notecreat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;

public class MyCustomWebView extends WebView {


    public MyCustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        MyLog.log(ValueOfTag.Tag_Note_Creat_H_2,"dispatchTouchEvent  WebView",3);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MyLog.log(ValueOfTag.Tag_Note_Creat_H_2,"onTouchEvent  WebView",3);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This is requested only on ACTION_DOWN; the parent clears the flag when the next
                // gesture starts, so it must be set again on every new touch.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.onTouchEvent(event);
    }
}
