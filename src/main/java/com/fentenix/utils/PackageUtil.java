/*
 * Checks whether a package is installed by asking the PackageManager for its info; the lookup
 * failing with NameNotFoundException means it is not.
 */
package com.fentenix.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether an app is installed.
 */
public class PackageUtil {

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
