package com.melrovan.review.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the preferences file named by the last argument ("setting", "position", ...).
 * Nothing stored reads back as "null" for strings, 0 for ints and -1 for longs.
 */
public class SharedPreferencesUtils {

    private static SharedPreferences getTable(Context context, String table) {
        return context.getSharedPreferences(table, Context.MODE_PRIVATE);
    }

    public static void saveInfo(Context context, String key, String value, String table) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // read right after sees the new value.
        getTable(context, table).edit().putString(key, value).apply();
    }

    public static String getInfo(Context context, String key, String table) {
        // A missing key gives the text "null", not a null reference. It cannot be told apart from
        // a stored "null".
        return getTable(context, table).getString(key, "null");
    }

    public static void saveInfoInt(Context context, String key, int value, String table) {
        getTable(context, table).edit().putInt(key, value).apply();
    }

    public static int getInfoInt(Context context, String key, String table) {
        return getTable(context, table).getInt(key, 0);
    }

    public static void saveInfoLong(Context context, String key, long value, String table) {
        getTable(context, table).edit().putLong(key, value).apply();
    }

    public static long getInfoLong(Context context, String key, String table) {
        return getTable(context, table).getLong(key, -1);
    }
}
