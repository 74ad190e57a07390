package com.mob;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Stand-in for MobSDK: gives the share stand-ins the application's context and accepts the user's
 * privacy choice. Nothing is sent anywhere.
 */
public class MobSDK {

    public static Context getContext() {
        return ActivityThread.currentApplication();
    }

    /** The callback, if any, runs once the choice is accepted. */
    public static void submitPolicyGrantResult(boolean granted, Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
