// Stand-in for the shizhefei RecyclerIndicatorView: a horizontally scrolling row of tabs of their own
// width, keeping the selected tab in view; otherwise like FixedIndicatorView.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.List;

public class RecyclerIndicatorView extends HorizontalScrollView implements Indicator {

    private final FixedIndicatorView tabs;

    /**
     * Only the XML constructor exists in this stub. The shizhefei RecyclerIndicatorView is built
     * on a RecyclerView rather than a HorizontalScrollView.
     */
    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new FixedIndicatorView(context);
        tabs.equalWidth = false;
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        tabs.setOnTransitionListener(listener);
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        tabs.setScrollBar(scrollBar);
    }

    @Override
    public void setTabs(List<View> tabViews, OnItemSelectListener listener) {
        tabs.setTabs(tabViews, listener);
    }

    @Override
    public void setCurrentItem(int position) {
        tabs.setCurrentItem(position);
        post(new Runnable() {
            @Override
            public void run() {
                View tab = tabs.getCurrentTab();
                if (tab != null) {
                    smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
                }
            }
        });
    }
}
