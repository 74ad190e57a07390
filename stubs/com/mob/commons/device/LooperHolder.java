package com.mob.commons.device;

import android.os.Looper;

/**
 * Stand-in for MobSDK's LooperHolder: the looper device callbacks are delivered on (the main one).
 */
public class LooperHolder {
    private static final LooperHolder instance = new LooperHolder();

    public static LooperHolder getInstance() {
        return instance;
    }

    public Looper getLooper() {
        return Looper.getMainLooper();
    }
}
