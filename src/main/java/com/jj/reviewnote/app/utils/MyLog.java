/*
 * Writes info-level logs only when the debug flag in ValueOfConstant is set, prefixing each
 * message with a marker whose length grows with a nesting count.
 */
package com.jj.reviewnote.app.utils;

import android.util.Log;

public class MyLog {

    public static void log(String tag, String msg, int count) {
        if (ValueOfConstant.isBuildDebug) {
            Log.i(tag, get(count) + msg);
        }
    }

    public static void log(String tag, String msg1, String msg2, int count) {
        if (ValueOfConstant.isBuildDebug) {
            Log.i(tag, msg1 + get(count) + msg2);
        }
    }

    /**
     * Builds "__" plus count, followed by count copies of "---"; e.g. count 2 gives "__2------",
     * and count 0 or less gives just "__" and the number.
     */
    private static String get(int count) {
        String head = "__" + count;
        for (int x = 0; x < count; x++) {
            head = head + "---";
        }
        return head;
    }
}
