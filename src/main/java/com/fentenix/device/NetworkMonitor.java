/*
 * Queries the ConnectivityManager on every call, with the context taken from DeviceContext. A
 * missing context or manager passes null to fromNetworkInfo, as does getActiveNetworkInfo when
 * there is no active network. The other methods each read one property of that fresh state.
 */
package com.fentenix.device;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * The state of the active network, read from ConnectivityManager with the device context.
 */
public class NetworkMonitor {

    public static NetworkState getNetworkState() {
        Context context = DeviceContext.getInstance().getContext();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return NetworkState.getInstance().fromNetworkInfo(manager == null ? null : manager.getActiveNetworkInfo());
    }

    public static boolean isNetworkAvailable() {
        return getNetworkState().isConnected();
    }

    public static boolean isWifi() {
        return getNetworkState().getType() == NetworkType.WIFI;
    }

    public static String getApnName() {
        return getNetworkState().getApnName();
    }
}
