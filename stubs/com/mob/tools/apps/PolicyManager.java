package com.mob.tools.apps;

import android.content.Context;

/**
 * Stand-in for MobSDK's PolicyManager: the share stand-ins collect no device data, so its
 * configuration allows nothing.
 */
public class PolicyManager {
    private static final PolicyManager instance = new PolicyManager();
    private final Config config = new Config();

    public static class Config {
        public boolean isAllowed(String name) {
            return false;
        }
    }

    public static PolicyManager getInstance(Context context) {
        return instance;
    }

    public Config getConfig() {
        return config;
    }
}
