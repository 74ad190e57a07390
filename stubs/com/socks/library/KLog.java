// Stand-in for the KLog logging library: writes to android.util.Log under the caller's class name.
package com.socks.library;

import android.util.Log;

public final class KLog {

    private KLog() {
    }

    public static void i(Object msg) {
        Log.i(callerTag(), String.valueOf(msg));
    }

    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String cls = stack.length > 2 ? stack[2].getClassName() : "KLog";
        return cls.substring(cls.lastIndexOf('.') + 1);
    }
}
