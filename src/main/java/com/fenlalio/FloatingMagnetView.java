/*
 * Works on one gesture at a time. ACTION_DOWN records where the finger and the view started,
 * ACTION_MOVE moves the view by the finger's raw screen offset once past the touch slop, and
 * ACTION_UP snaps it with moveToEdge or reports a click. Because onInterceptTouchEvent takes every
 * gesture, child views never get touches.
 */
package com.fenlalio;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating view that can be dragged around its parent and, when let go, snaps to the nearer
 * side edge. A tap without dragging reports onClick to the listener.
 */
public class FloatingMagnetView extends FrameLayout {
    private MagnetViewListener magnetViewListener;
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;

    public FloatingMagnetView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 子 view 不消费拖动，由本 view 处理
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once dragging is set it stays set until the next ACTION_DOWN, so later small
                // moves still follow the finger. With a slop of 8 px, a 5 px move does nothing,
                // while a 9 px move jumps the view the full 9 px.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    setX(downX + dx);
                    setY(downY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 吸附到最近的左右边缘，并保持在父布局的上下范围内
     */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        // The side is chosen by the view's centre: with parent width 1080 and view width 100 at x
        // 600, the centre 650 is not left of 540, so x becomes 980.
        float x = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        // Clamps y between 0 and the parent height minus the view height; a view taller than its
        // parent gets 0.
        float y = Math.max(0, Math.min(getY(), parent.getHeight() - getHeight()));
        animate().x(x).y(y).setDuration(200).start();
    }
}
