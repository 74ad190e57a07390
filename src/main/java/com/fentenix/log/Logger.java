package com.fentenix.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * The pay SDK's log: the message parts are joined and written to Android's log under the tag.
 */
public class Logger {

    public static void debug(String tag, String... msg) {
        // Parts are joined with no separator: ("a", "b") logs "ab", and no parts logs an empty
        // line.
        Log.d(tag, TextUtils.join("", msg));
    }

    public static void info(String tag, String... msg) {
        Log.i(tag, TextUtils.join("", msg));
    }

    public static void error(String tag, String... msg) {
        Log.e(tag, TextUtils.join("", msg));
    }
}
