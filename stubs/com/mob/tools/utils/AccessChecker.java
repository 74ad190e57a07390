package com.mob.tools.utils;

/**
 * Stand-in for MobSDK's AccessChecker: the share stand-ins collect no device data, so no access is
 * allowed.
 */
public class AccessChecker {
    private static final AccessChecker instance = new AccessChecker();

    public static AccessChecker getInstance() {
        return instance;
    }

    public boolean isAllowed(String name) {
        return false;
    }
}
