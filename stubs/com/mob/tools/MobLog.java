package com.mob.tools;

import android.util.Log;

/**
 * Stand-in for MobSDK's MobLog: writes the SDK's caught errors to Android's log.
 */
public class MobLog {
    private static final String TAG = "MobLog";
    private static final MobLog instance = new MobLog();

    public static MobLog getInstance() {
        return instance;
    }

    public void d(Throwable t) {
        Log.d(TAG, "", t);
    }

    public void w(Throwable t) {
        Log.w(TAG, t);
    }
}
