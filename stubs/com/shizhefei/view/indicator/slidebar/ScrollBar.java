// Stand-in for the shizhefei indicator's ScrollBar: draws the mark for the selected tab, given the
// tab's bounds inside the indicator.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

public interface ScrollBar {
    void draw(Canvas canvas, int left, int top, int right, int bottom);
}
