/*
 * Reports a fixed switch: isUseJobService returns true on every call.
 */
package com.jj.reviewnote.app.utils;

public class TargetVersionUtils {

    public static boolean isUseJobService() {
        return true;
    }
}
