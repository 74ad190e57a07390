/*
 * The colour is kept in a field, not in the view background. setBackgroundColor stores it and
 * invalidates, and onDraw then fills a rounded rectangle the size of the view with it.
 */
package com.jj.reviewnote.app.futils.richeditor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A colour swatch with round corners. Its colour is set with setBackgroundColor and read back as
 * an int or as "#RRGGBB" (alpha dropped).
 */
public class RoundView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private int color = Color.WHITE;

    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is a 6dp corner radius in pixels, e.g. 18 px at density 3.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void setBackgroundColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getBackgroundColorInt() {
        return color;
    }

    public String getBackgroundColor() {
        // The mask drops the alpha byte before formatting, and %06X pads to six digits; e.g.
        // 0x80FF0000 gives "#FF0000" and 0xFF0000FF gives "#0000FF".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(color);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
