/*
 * Resolves folders under the app-specific external files directory and creates each named
 * subfolder when it is requested. Every getter returns null when that directory is unavailable, so
 * callers must check for null before building file paths.
 */
package com.jj.reviewnote.app.utils;

import com.melrovan.review.MyApplication;

import java.io.File;

public class PathUtils {

    /**
     * Joins the root and path with "/"; e.g. root ".../files" with "share" gives
     * ".../files/share". mkdirs also creates any missing parent folders.
     */
    private static String getPath(String path) {
        File file = MyApplication.getContext().getExternalFilesDir(null);
        if (file == null) {
            return null;
        }
        String fir = file.getAbsolutePath() + "/" + path;
        creatFir(fir);
        return fir;
    }

    public static String getDataBasePath() {
        return getPath("database");
    }

    public static String getSharePath() {
        return getPath("share");
    }
    public static String getSharePathDownland() {
        return getPath("shareDown");
    }

    /**
     * Returns the root itself without creating anything beneath it.
     */
    public static String getHomePath() {
        File file = MyApplication.getContext().getExternalFilesDir(null);
        if (file == null) {
            return null;
        }
        return file.getAbsolutePath();
    }

    public static String getBackupImagePath() {
        return getPath("backup");
    }

    private static void creatFir(String root) {
        File homeRoot = new File(root);
        if (!homeRoot.exists()) {
            homeRoot.mkdirs();
        }
    }
}
