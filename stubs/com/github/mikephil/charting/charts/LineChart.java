// Stand-in for MPAndroidChart's LineChart: draws each LineDataSet as a polyline (optionally dashed and
// filled below), with circles at the points, icons and value labels when enabled, and a line at the
// selected entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return data;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (DataSet<?> dataSet : dataSets()) {
            LineDataSet set = (LineDataSet) dataSet;
            List<Entry> entries = set.getValues();
            Path line = new Path();
            int shown = 0;
            for (int i = 0; i < entries.size() && shown(i, entries.size()); i++) {
                Entry e = entries.get(i);
                if (i == 0) {
                    line.moveTo(px(e.getX()), py(e.getY()));
                } else {
                    line.lineTo(px(e.getX()), py(e.getY()));
                }
                shown++;
            }
            if (shown == 0) {
                continue;
            }
            if (set.isDrawFilledEnabled() && shown > 1) {
                Path fill = new Path(line);
                fill.lineTo(px(entries.get(shown - 1).getX()), content.bottom);
                fill.lineTo(px(entries.get(0).getX()), content.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                canvas.save();
                canvas.clipPath(fill);
                if (drawable != null) {
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(canvas);
                } else {
                    int color = set.getFillColor();
                    canvas.drawColor(Color.argb(set.getFillAlpha(), Color.red(color), Color.green(color), Color.blue(color)));
                }
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            paint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(line, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < shown; i++) {
                Entry e = entries.get(i);
                float x = px(e.getX());
                float y = py(e.getY());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.getCircleRadius() * density / 2f, paint);
                }
                // Icons sit in a box 16 dp wide whose bottom edge is 8 dp above the point (at
                // density 2: x-16 to x+16, y-48 to y-16), whereas MPAndroidChart centres each icon
                // on its point.
                if (set.isDrawIconsEnabled() && e.getIcon() != null) {
                    Drawable icon = e.getIcon();
                    int half = (int) (8 * density);
                    icon.setBounds((int) x - half, (int) y - half * 3, (int) x + half, (int) y - half);
                    icon.draw(canvas);
                }
                // Values and icons are drawn however many entries the chart holds, whereas
                // MPAndroidChart skips them once the entry count passes its visible-count limit.
                if (set.isDrawValuesEnabled()) {
                    drawValueText(canvas, set, e, x, y - set.getCircleRadius() * density - 4 * density);
                }
            }
            if (highlight != null && highlight.getDataSetIndex() == dataSets().indexOf(dataSet)) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density);
                paint.setColor(set.getHighLightColor());
                paint.setPathEffect(set.getDashPathEffectHighlight());
                Path mark = new Path();
                mark.moveTo(px(highlight.getX()), content.top);
                mark.lineTo(px(highlight.getX()), content.bottom);
                canvas.drawPath(mark, paint);
                paint.setPathEffect(null);
            }
        }
    }
}
