package com.melrovan.review.utils;

import android.content.Context;

import com.melrovan.review.MyApplication;

/**
 * {@link SharedPreferencesUtils} on the application context; without a table name the values go
 * to the "share_save" file. Nothing stored reads back as "null" for strings, -1 for numbers of the
 * "share_save" file and longs, and 0 for ints of a named table.
 */
public class ShareSaveUtils {

    private static final String TABLE = "share_save";

    public static void saveStringInTable(String key, String value) {
        saveStringInTable(key, value, TABLE);
    }

    public static void saveStringInTable(String key, String value, String table) {
        // Uses the application context, so callers need no activity. The write is applied in the
        // background.
        SharedPreferencesUtils.saveInfo(MyApplication.getContext(), key, value, table);
    }

    public static String getStringFromTable(String key) {
        return getStringFromTable(key, TABLE);
    }

    public static String getStringFromTable(String key, String table) {
        return SharedPreferencesUtils.getInfo(MyApplication.getContext(), key, table);
    }

    /** Like getStringFromTable, with the given default instead of "null". */
    public static String getStringFromTableWithDef(String key, String def) {
        // Reads the file directly because SharedPreferencesUtils always uses its own "null"
        // default.
        return MyApplication.getContext().getSharedPreferences(TABLE, Context.MODE_PRIVATE).getString(key, def);
    }

    /**
     * Same as getStringFromTableWithDef, and reads the same share_save file.
     */
    public static String getStringFromTableCostom(String key, String def) {
        return getStringFromTableWithDef(key, def);
    }

    public static void saveIntInTable(String key, int value) {
        saveIntInTable(key, value, TABLE);
    }

    public static void saveIntInTable(String key, int value, String table) {
        SharedPreferencesUtils.saveInfoInt(MyApplication.getContext(), key, value, table);
    }

    /** -1 when the key was never stored: the callers of this table check for -1. */
    public static int getIntFromTable(String key) {
        return getIntFromTable(key, -1);
    }

    /**
     * A named table reads 0 when the key is unset, not -1. A String second argument picks this
     * overload; an int picks the share_save one with that int as the default.
     */
    public static int getIntFromTable(String key, String table) {
        return SharedPreferencesUtils.getInfoInt(MyApplication.getContext(), key, table);
    }

    /** Like getIntFromTable, with the given default instead of -1. */
    public static int getIntFromTable(String key, int def) {
        return MyApplication.getContext().getSharedPreferences(TABLE, Context.MODE_PRIVATE).getInt(key, def);
    }

    public static void saveLongInTable(String key, long value) {
        SharedPreferencesUtils.saveInfoLong(MyApplication.getContext(), key, value, TABLE);
    }

    public static long getLongFromTable(String key) {
        return SharedPreferencesUtils.getInfoLong(MyApplication.getContext(), key, TABLE);
    }
}
