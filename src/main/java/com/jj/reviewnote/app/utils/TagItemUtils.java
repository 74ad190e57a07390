/*
 * Styles a TextView as a centered tag item, with the text size given in sp and the minimum width
 * and padding given in dp, converted to pixels.
 */
package com.jj.reviewnote.app.utils;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.melrovan.review.MyApplication;

public class TagItemUtils {

    private int textSize = 16;
    private int textLeft = 15;
    private int textTop = 4;
    private int textRight = 15;
    private int textBottm = 4;
    private int minWidth = 60;

    public void initTextView(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setMinWidth((int) dpToPx(minWidth));
        textView.setPadding((int) dpToPx(textLeft), (int) dpToPx(textTop), (int) dpToPx(textRight), (int) dpToPx(textBottm));
        textView.setGravity(Gravity.CENTER);
    }

    /**
     * Converts using the display density; e.g. at density 2.0, the 15 dp side padding becomes 30
     * px, which callers truncate to int.
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, MyApplication.getContext().getResources().getDisplayMetrics());
    }
}
