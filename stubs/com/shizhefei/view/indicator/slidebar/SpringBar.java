// Stand-in for the shizhefei indicator's SpringBar: a coloured dot under the middle of the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class SpringBar implements ScrollBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public SpringBar(Context context, int color) {
        paint.setColor(color);
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas, int left, int top, int right, int bottom) {
        canvas.drawCircle((left + right) / 2f, bottom - radius * 2, radius, paint);
    }
}
