package com.jj.reviewnote.app.utils;

import android.os.Build;

/**
 * The device's maker and model, e.g. "Xiaomi" and "MI 8".
 */
public class SystemUtils {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
