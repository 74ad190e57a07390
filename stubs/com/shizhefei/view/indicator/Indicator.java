// Stand-in for the shizhefei indicator's Indicator: a row of tabs that shows which page is selected,
// styled by a transition listener (tab text) and a scroll bar (the mark under the selected tab).
package com.shizhefei.view.indicator;

import android.view.View;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.List;

public interface Indicator {

    interface OnTransitionListener {
        void onTransition(View tab, int position, boolean selected);
    }

    interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    void setOnTransitionListener(OnTransitionListener listener);

    void setScrollBar(ScrollBar scrollBar);

    void setTabs(List<View> tabs, OnItemSelectListener listener);

    void setCurrentItem(int position);
}
