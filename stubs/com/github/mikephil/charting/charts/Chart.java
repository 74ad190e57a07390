// Stand-in for MPAndroidChart's chart base: keeps the data, axes, legend and description, and draws
// them plainly on a Canvas: y labels on the left, x labels from the x axis' formatter, the series
// (drawn by BarChart or LineChart), a legend. A tap selects the entry nearest in x and tells the
// listener. Charts here are not zoomable or draggable; animateX/Y reveal the data over time.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private OnChartValueSelectedListener selectedListener;
    private boolean touchEnabled = true;
    private boolean drawGridBackground;

    protected final float density;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();
    protected float xMin;
    protected float xMax;
    protected float yMin;
    protected float yMax;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected Highlight highlight;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Ignored in this stub, whose charts never pan; in MPAndroidChart it turns touch dragging on
     * or off.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * Ignored here as well: this stub never zooms, while MPAndroidChart uses this to allow scaling
     * on both axes.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Ignored too; in MPAndroidChart pinch zoom scales both axes together.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, true, false);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, false, true);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animate(durationMillisX, true, false);
        animate(durationMillisY, false, true);
    }

    private void animate(int durationMillis, final boolean x, final boolean y) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float phase = (Float) animation.getAnimatedValue();
                if (x) {
                    phaseX = phase;
                }
                if (y) {
                    phaseY = phase;
                }
                invalidate();
            }
        });
        animator.start();
    }

    /** The data sets, each with its entries. */
    protected List<DataSet<?>> dataSets() {
        List<DataSet<?>> sets = new ArrayList<>();
        if (data != null) {
            for (Object set : data.getDataSets()) {
                sets.add((DataSet<?>) set);
            }
        }
        return sets;
    }

    /** Extra room on each side of the x range, e.g. half a bar. */
    protected float xPadding() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        return xMax == xMin ? content.centerX() : content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y * phaseY - yMin) / (yMax - yMin) * content.height();
    }

    /** Whether the entry at this index is revealed yet by animateX. */
    protected boolean shown(int index, int count) {
        return index < Math.ceil(phaseX * count);
    }

    private void computeRange() {
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float minY = 0f;
        float maxY = 0f;
        for (DataSet<?> set : dataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            minX = 0f;
            maxX = 1f;
        }
        xMin = minX - xPadding();
        xMax = maxX + xPadding();
        // Only the left axis's minimum and maximum bound the range, and both y axes are labelled
        // from it; MPAndroidChart gives the right axis its own range from its own settings and the
        // data sets tied to it.
        yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : minY;
        yMax = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum() : maxY;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The description is never drawn in this stub, while MPAndroidChart draws its text in a
        // corner of the chart when it is enabled.
        computeRange();
        float gap = 8 * density;
        float legendHeight = legend.isEnabled() && !legend.isDrawInsideEnabled() && data != null
                ? legend.getTextSize() * density * 2 : 0f;
        float xLabelHeight = xAxis.isEnabled() ? xAxis.getTextSize() * density * 2
                + Math.abs((float) Math.sin(Math.toRadians(xAxis.getLabelRotationAngle()))) * 40 * density : 0f;
        textPaint.setTextSize(axisLeft.getTextSize() * density);
        float yLabelWidth = axisLeft.isEnabled() ? textPaint.measureText(axisLeft.getFormattedLabel(yMax)) + gap : 0f;
        float yRightWidth = axisRight.isEnabled() ? textPaint.measureText(axisRight.getFormattedLabel(yMax)) + gap : 0f;
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        boolean legendOnTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        content.set(getPaddingLeft() + gap + yLabelWidth,
                getPaddingTop() + gap + (xOnTop ? xLabelHeight : 0f) + (legendOnTop ? legendHeight : 0f),
                getWidth() - getPaddingRight() - gap - yRightWidth,
                getHeight() - getPaddingBottom() - gap - (xOnTop ? 0f : xLabelHeight) - (legendOnTop ? 0f : legendHeight));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, xOnTop);
        drawData(canvas);
        drawLegend(canvas, legendOnTop ? content.top - (xOnTop ? xLabelHeight : 0f) - legendHeight
                : content.bottom + (xOnTop ? 0f : xLabelHeight));
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(0xFFAAAAAA);
        float x = left ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        textPaint.setTextSize(axis.getTextSize() * density);
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Always six labels at exact fifths of the range here; MPAndroidChart rounds the label
        // step to a readable value and takes the label count from the axis settings.
        int ticks = 5;
        for (int i = 0; i <= ticks; i++) {
            float value = yMin + (yMax - yMin) * i / ticks;
            float y = content.bottom - content.height() * i / ticks;
            canvas.drawText(axis.getFormattedLabel(value), left ? x - 4 * density : x + 4 * density, y, textPaint);
            if (axis.isDrawGridLinesEnabled() && i > 0) {
                paint.setPathEffect(axis.getGridDashPathEffect());
                Path grid = new Path();
                grid.moveTo(content.left, y);
                grid.lineTo(content.right, y);
                canvas.drawPath(grid, paint);
                paint.setPathEffect(null);
            }
        }
        if (axis.isDrawZeroLineEnabled() && yMin < 0 && yMax > 0) {
            paint.setColor(0xFF666666);
            canvas.drawLine(content.left, py(0), content.right, py(0), paint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean onTop) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(0xFFAAAAAA);
        float axisY = onTop ? content.top : content.bottom;
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, axisY, content.right, axisY, paint);
        }
        textPaint.setTextSize(xAxis.getTextSize() * density);
        textPaint.setColor(xAxis.getTextColor());
        float angle = xAxis.getLabelRotationAngle();
        textPaint.setTextAlign(angle == 0 ? Paint.Align.CENTER : angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Steps below one are raised to one in this stub, so a granularity of 0.5 still gives one
        // label per whole unit; MPAndroidChart can place labels at such finer steps.
        float step = Math.max(1f, xAxis.getGranularity());
        float labelY = onTop ? axisY - 4 * density : axisY + xAxis.getTextSize() * density * 1.2f;
        for (float value = (float) Math.ceil(xMin); value <= xMax; value += step) {
            float x = px(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setPathEffect(xAxis.getGridDashPathEffect());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
                paint.setPathEffect(null);
            }
            canvas.save();
            canvas.rotate(angle, x, labelY);
            canvas.drawText(xAxis.getFormattedLabel(value), x, labelY, textPaint);
            canvas.restore();
        }
    }

    private void drawLegend(Canvas canvas, float top) {
        if (!legend.isEnabled() || data == null) {
            return;
        }
        float space = legend.getXEntrySpace() * density;
        textPaint.setTextSize(legend.getTextSize() * density);
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        List<DataSet<?>> sets = dataSets();
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float total = 0f;
        for (DataSet<?> set : sets) {
            float form = (Float.isNaN(set.getFormSize()) ? legend.getFormSize() : set.getFormSize()) * density;
            float w = form + 4 * density + textPaint.measureText(String.valueOf(set.getLabel())) + space;
            total = horizontal ? total + w : Math.max(total, w);
        }
        float x;
        if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            x = content.right - total;
        } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
            x = content.centerX() - total / 2f;
        } else {
            x = content.left;
        }
        float line = legend.getTextSize() * density * 1.5f;
        float y = (legend.isDrawInsideEnabled() ? content.top : top) + line;
        float startX = x;
        for (DataSet<?> set : sets) {
            float form = (Float.isNaN(set.getFormSize()) ? legend.getFormSize() : set.getFormSize()) * density;
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.LINE) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(set.getFormLineWidth() * density);
                if (set instanceof LineDataSet) {
                    paint.setPathEffect(((LineDataSet) set).getFormLineDashEffect());
                }
                canvas.drawLine(x, y - form / 2f, x + form, y - form / 2f, paint);
                paint.setPathEffect(null);
            } else if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + form / 2f, y - form / 2f, form / 2f, paint);
            } else if (legend.getForm() != Legend.LegendForm.NONE && legend.getForm() != Legend.LegendForm.EMPTY) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, y - form, x + form, y, paint);
            }
            String label = String.valueOf(set.getLabel());
            canvas.drawText(label, x + form + 4 * density, y, textPaint);
            if (horizontal) {
                x += form + 4 * density + textPaint.measureText(label) + space;
            } else {
                x = startX;
                y += line;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        // A tap picks the entry nearest in x alone across all sets, the first set winning ties;
        // MPAndroidChart also weighs the distance in y when choosing among sets.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Entry nearest = null;
            int setIndex = -1;
            float best = Float.MAX_VALUE;
            List<DataSet<?>> sets = dataSets();
            for (int s = 0; s < sets.size(); s++) {
                for (Entry e : sets.get(s).getValues()) {
                    float d = Math.abs(px(e.getX()) - event.getX());
                    if (d < best) {
                        best = d;
                        nearest = e;
                        setIndex = s;
                    }
                }
            }
            if (nearest != null && content.contains(event.getX(), event.getY())) {
                highlight = new Highlight(nearest.getX(), nearest.getY(), setIndex);
                if (selectedListener != null) {
                    selectedListener.onValueSelected(nearest, highlight);
                }
            } else {
                highlight = null;
                if (selectedListener != null) {
                    selectedListener.onNothingSelected();
                }
            }
            invalidate();
        }
        return true;
    }

    protected void drawValueText(Canvas canvas, DataSet<?> set, Entry e, float x, float y) {
        textPaint.setTextSize(set.getValueTextSize() * density);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(yLabel(e.getY()), x, y, textPaint);
    }

    private String yLabel(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
