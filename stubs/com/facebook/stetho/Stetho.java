package com.facebook.stetho;

import android.content.Context;

/**
 * Stand-in for Facebook's Stetho debug bridge: the call is accepted and nothing is done.
 */
public class Stetho {

    public static void initializeWithDefaults(Context context) {
    }
}
