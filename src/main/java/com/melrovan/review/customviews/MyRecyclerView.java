/*
 * After every scroll step, passes the listener the first attached child and its adapter position.
 * Nothing is reported when there is no listener or no children. That child may be only partly
 * visible. Its position can be NO_POSITION (-1) while adapter changes are pending.
 */
package com.melrovan.review.customviews;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView that reports, after each scroll, the first child now shown and its adapter
 * position.
 */
public class MyRecyclerView extends RecyclerView {
    private OnItemScrollChangeListener mItemScrollChangeListener;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnItemScrollChangeListener {
        void onChange(View view, int position);
    }

    public void setOnItemScrollChangeListener(OnItemScrollChangeListener mItemScrollChangeListener) {
        this.mItemScrollChangeListener = mItemScrollChangeListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // The child count check keeps getChildAt(0) from returning null on an empty list.
        if (mItemScrollChangeListener != null && getChildCount() > 0) {
            View first = getChildAt(0);
            mItemScrollChangeListener.onChange(first, getChildAdapterPosition(first));
        }
    }
}
