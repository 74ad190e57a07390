package com.fentenix.device;

/**
 * The kind of mobile access point: none, a WAP gateway (APN name ending in "wap") or a direct net
 * access point.
 */
public enum AccessPoint {
    NONE, WAP, NET;

    public static AccessPoint fromApnName(String apnName) {
        if (apnName == null || apnName.length() == 0) {
            return NONE;
        }
        // Case-insensitive: "MYWAP" gives WAP, and "internet" gives NET.
        return apnName.toLowerCase().endsWith("wap") ? WAP : NET;
    }
}
