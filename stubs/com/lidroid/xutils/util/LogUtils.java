// Stand-in for xUtils' LogUtils: writes to android.util.Log under the caller's class name.
package com.lidroid.xutils.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void i(String content) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String cls = stack.length > 1 ? stack[1].getClassName() : "LogUtils";
        Log.i(cls.substring(cls.lastIndexOf('.') + 1), String.valueOf(content));
    }
}
