// Stand-in for MPAndroidChart's ViewPortHandler: the zoom limits. This plain chart is not zoomable,
// so the limits have nothing to act on.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {

    public void setMaximumScaleX(float xScale) {
    }

    public void setMaximumScaleY(float yScale) {
    }
}
