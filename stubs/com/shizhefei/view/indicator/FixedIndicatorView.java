// Stand-in for the shizhefei FixedIndicatorView: its tabs share the width equally; tapping a tab
// selects it, and the selected tab gets the transition style and the scroll bar under it.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.List;

public class FixedIndicatorView extends LinearLayout implements Indicator {

    private OnTransitionListener transitionListener;
    private ScrollBar scrollBar;
    private int current;
    boolean equalWidth = true;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        transitionListener = listener;
        applyStyles();
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setTabs(List<View> tabs, final OnItemSelectListener listener) {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            View tab = tabs.get(i);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                    listener.onItemSelected(position);
                }
            });
            LayoutParams params = equalWidth
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(tab, params);
        }
        current = Math.min(current, Math.max(0, tabs.size() - 1));
        applyStyles();
    }

    @Override
    public void setCurrentItem(int position) {
        current = position;
        applyStyles();
    }

    View getCurrentTab() {
        return current < getChildCount() ? getChildAt(current) : null;
    }

    private void applyStyles() {
        if (transitionListener != null) {
            for (int i = 0; i < getChildCount(); i++) {
                transitionListener.onTransition(getChildAt(i), i, i == current);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getCurrentTab();
        if (scrollBar != null && tab != null) {
            // The bar is drawn only at the selected tab's bounds, so it jumps when the selection
            // changes. The shizhefei indicator moves it along with the pager's scroll.
            scrollBar.draw(canvas, tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
        }
    }
}
