// Stand-in for the loading-button library's CircularProgressButton: a Button that, while loading,
// hides its text, shows a spinning arc and ignores clicks; revertAnimation() restores it and then
// tells the listener.
package br.com.simplepass.loading_button_lib.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.Button;

import br.com.simplepass.loading_button_lib.interfaces.OnAnimationEndListener;

public class CircularProgressButton extends Button {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private boolean loading;
    private CharSequence savedText;
    private int sweepStart;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        arcPaint.setColor(0xFFFFFFFF);
    }

    public void startAnimation() {
        if (loading) {
            return;
        }
        loading = true;
        savedText = getText();
        setText("");
        setClickable(false);
        invalidate();
    }

    /**
     * Here the text and clickability come back and the listener is called at once, within this
     * call, even when not loading. The library's button calls it only when its revert animation
     * ends.
     */
    public void revertAnimation(OnAnimationEndListener listener) {
        if (loading) {
            loading = false;
            setText(savedText);
            setClickable(true);
            invalidate();
        }
        if (listener != null) {
            listener.onAnimationEnd();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loading) {
            float size = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - size) / 2f;
            float top = (getHeight() - size) / 2f;
            arcBounds.set(left, top, left + size, top + size);
            canvas.drawArc(arcBounds, sweepStart, 270, false, arcPaint);
            sweepStart = (sweepStart + 12) % 360;
            postInvalidateDelayed(16);
        }
    }
}
