/*
 * Asks the system connectivity service for the active network and turns it into a small status
 * code, from which the availability and Wi-Fi checks are both derived.
 */
package com.melrovan.review.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melrovan.review.MyApplication;

/**
 * Network state: 0 without a connection, 1 on a mobile (non-Wi-Fi) connection, 2 on Wi-Fi.
 */
public class WifeStatueUtils {

    public static final int DISDONNECTED = 0;
    public static final int WIFI_CONNECTED = 2;

    public static int getNetWorkStatue(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return DISDONNECTED;
        }
        // Every connected type other than Wi-Fi gives 1, which has no named constant.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI_CONNECTED : 1;
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetWorkStatue(context) != DISDONNECTED;
    }

    /**
     * Uses the application context, so callers need not pass one.
     */
    public static boolean isWife() {
        return getNetWorkStatue(MyApplication.getContext()) == WIFI_CONNECTED;
    }
}
