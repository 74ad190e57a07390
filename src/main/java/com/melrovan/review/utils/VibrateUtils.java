/*
 * Plays one delayed short vibration through the system Vibrator service, which is fetched from the
 * application-wide context so callers need not pass a Context.
 */
package com.melrovan.review.utils;

import android.content.Context;
import android.os.Vibrator;

import com.melrovan.review.MyApplication;

public class VibrateUtils {
    public static void beginVibrate() {
        Vibrator vibrator = (Vibrator) MyApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        //数组参数规定先等待500毫秒，然后震动150毫秒，不重复。
        long[] pattern = {500, 150};
        vibrator.vibrate(pattern, -1);
    }
}
