/*
 * Adds tap detection to the subsampling image view. ACTION_DOWN records the position and stops the
 * parent from intercepting. On ACTION_UP with no second pointer, a movement of at most 2 px each
 * way calls the registered callback with the up position, then the parent may intercept again.
 * Every event still reaches the base class for zoom and pan.
 */
package com.jj.reviewnote.app.view.imageblock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;

public class ScalImageView extends SubsamplingScaleImageView {
    private OnActionUpCallback onActionUpCallback;

    public ScalImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    int mLastXDis = 0;
    int mLastYDis = 0;
    /**
     * Set by a second pointer and reset on each ACTION_DOWN; it makes ACTION_UP skip tap
     * detection.
     */
    boolean isMutiDown=false;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int currentX = (int) ev.getX();
                int currentY = (int) ev.getY();
                isMutiDown=false;
                mLastXDis = currentX;
                mLastYDis = currentY;
                MyLog.log(ValueOfTag.Tag_ImageBlock, "ev__itemdown",4);
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                MyLog.log(ValueOfTag.Tag_ImageBlock, "ev__up",4);
                if(isMutiDown){
                    // After a multi-touch gesture the event goes straight to the base class and no
                    // tap is reported.
                    return super.dispatchTouchEvent(ev);
                }
                currentX = (int) ev.getX();
                currentY = (int) ev.getY();

                int dx = ( currentX - mLastXDis);
                int dy = ( currentY - mLastYDis);
                MyLog.log(ValueOfTag.Tag_ImageBlock, "ev__up",15);
                // Down at (100,200) and up at (102,199) gives dx 2 and dy -1, which counts as a
                // tap.
                if (dx <= 2 && dy <= 2 && dx >= -2 && dy >= -2) {
                    if (onActionUpCallback != null) {//点击事件
                        onActionUpCallback.onClick(currentX, currentY);
                    }
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                MyLog.log(ValueOfTag.Tag_ImageBlock, "ev__point down",5);
                isMutiDown=true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                MyLog.log(ValueOfTag.Tag_ImageBlock, "ev__point up",4);

                break;
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Only one callback is kept; a new one replaces the previous one.
     */
    public void addOnActionUpCallback(OnActionUpCallback onActionUpCallback){
        this.onActionUpCallback=onActionUpCallback;
    }
    public interface OnActionUpCallback {
        void onClick(int currentX, int currentY);
    }

}
