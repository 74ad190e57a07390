/*
 * Reads the display metrics of a context's resources to give screen width and dp sizes.
 */
package com.melrovan.review.utils;

import android.content.Context;

public class ScreenSizeUtil {

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the cast rounds: 3 dp at density 1.5 is 4.5, giving 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
