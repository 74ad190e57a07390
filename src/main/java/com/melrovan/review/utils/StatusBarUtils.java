package com.melrovan.review.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /** Colours the status bar with a colour resource. */
    public static void setWindowStatusBarColor(Activity activity, int colorId) {
        setWindowStatusBarColorInt(activity, activity.getResources().getColor(colorId));
    }

    /** Colours the status bar with a colour value. */
    public static void setWindowStatusBarColorInt(Activity activity, int color) {
        // setStatusBarColor exists only from Lollipop on. Earlier versions keep their status bar
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Without this flag the window does not draw the bar background, and the colour would
            // not show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }
}
