// Stand-in for MPAndroidChart's BarChart: draws each BarDataSet's entries as bars of the data's bar
// width, coloured by the set's colours in turn, with optional grey shadows and value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends Chart<BarData> {

    private int maxVisibleValueCount = 100;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /**
     * Empty in this stub, where the chart never drags; in MPAndroidChart this turns dragging along
     * the x axis on or off.
     */
    public void setDragXEnabled(boolean enabled) {
    }

    /**
     * Also ignored here; MPAndroidChart uses it to turn dragging along the y axis on or off.
     */
    public void setDragYEnabled(boolean enabled) {
    }

    @Override
    protected float xPadding() {
        return data == null ? 0.5f : data.getBarWidth() / 2f + 0.25f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        if (data == null) {
            return;
        }
        float half = data.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            List<BarEntry> entries = set.getValues();
            boolean values = set.isDrawValuesEnabled() && entries.size() <= maxVisibleValueCount;
            for (int i = 0; i < entries.size(); i++) {
                if (!shown(i, entries.size())) {
                    break;
                }
                BarEntry e = entries.get(i);
                float left = px(e.getX() - half);
                float right = px(e.getX() + half);
                if (drawBarShadow) {
                    paint.setColor(0xFFD7D7D7);
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                float top = py(Math.max(e.getY(), 0));
                float bottom = py(Math.min(e.getY(), 0));
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.max(top, content.top), right, Math.min(bottom, content.bottom), paint);
                if (values) {
                    float textY = drawValueAboveBar ? top - 4 * density : top + set.getValueTextSize() * density * 1.2f;
                    drawValueText(canvas, set, e, (left + right) / 2f, textY);
                }
            }
        }
        if (highlight != null) {
            paint.setColor(0x40000000);
            canvas.drawRect(px(highlight.getX() - half), content.top, px(highlight.getX() + half), content.bottom, paint);
        }
    }
}
