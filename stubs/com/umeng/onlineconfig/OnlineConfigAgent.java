package com.umeng.onlineconfig;

import android.content.Context;

/**
 * Stand-in for Umeng's OnlineConfigAgent: there is no online configuration, so every parameter
 * reads as empty.
 */
public class OnlineConfigAgent {
    private static final OnlineConfigAgent instance = new OnlineConfigAgent();

    public static OnlineConfigAgent getInstance() {
        return instance;
    }

    public String getConfigParams(Context context, String key) {
        return "";
    }
}
