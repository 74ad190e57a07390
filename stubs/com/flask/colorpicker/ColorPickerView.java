// Stand-in for flask ColorPicker's ColorPickerView: a wheel of colour dots (hue around, saturation
// outward, `density` rings) at the current lightness; touching a dot selects its colour.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The same ring of dots is always drawn and every colour is opaque, because three-component
 * HSVToColor drops alpha; the flask ColorPicker view renders the chosen flower or circle wheel and
 * keeps the colour's alpha.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private float lightness = 1f;
    private final float[] selectedHsv = {0f, 0f, 1f};
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        ring.setColor(Color.DKGRAY);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setInitialColor(int color) {
        Color.colorToHSV(color, selectedHsv);
        lightness = selectedHsv[2];
        invalidate();
    }

    public void setLightness(float lightness) {
        this.lightness = lightness;
        selectedHsv[2] = lightness;
        invalidate();
    }

    public float getLightness() {
        return lightness;
    }

    public int getSelectedColor() {
        return Color.HSVToColor(selectedHsv);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    private float wheelRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    private float dotRadius() {
        return wheelRadius() / (density * 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float step = wheelRadius() / density;
        float[] hsv = new float[3];
        for (int i = 0; i < density; i++) {
            int dots = i == 0 ? 1 : i * 6;
            for (int j = 0; j < dots; j++) {
                hsv[0] = 360f * j / dots;
                hsv[1] = i / (float) (density - 1);
                hsv[2] = lightness;
                paint.setColor(Color.HSVToColor(hsv));
                double angle = Math.toRadians(hsv[0]);
                float x = cx + (float) (Math.cos(angle) * i * step);
                float y = cy + (float) (Math.sin(angle) * i * step);
                canvas.drawCircle(x, y, dotRadius(), paint);
            }
        }
        double angle = Math.toRadians(selectedHsv[0]);
        float r = selectedHsv[1] * (density - 1) * step;
        canvas.drawCircle(cx + (float) (Math.cos(angle) * r), cy + (float) (Math.sin(angle) * r), dotRadius() * 1.4f, ring);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float step = wheelRadius() / density;
        int i = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / step));
        int dots = i == 0 ? 1 : i * 6;
        double deg = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        int j = (int) Math.round(deg * dots / 360.0) % dots;
        selectedHsv[0] = 360f * j / dots;
        selectedHsv[1] = i / (float) (density - 1);
        selectedHsv[2] = lightness;
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onColorSelected(getSelectedColor());
        }
        return true;
    }
}
