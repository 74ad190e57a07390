package com.fentenix.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short and long toasts of the pay SDK.
 */
public class ToastUtil {

    /**
     * Toast needs a Looper on the calling thread, normally the main thread.
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
