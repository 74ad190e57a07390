package com.melrovan.review.utils;

import com.jj.reviewnote.app.utils.FileUtils;

import java.io.File;

public class MD5Utils {

    /** The file's MD5 as hex, or null when it is not a readable file. */
    public static String getFileMD5(File file) {
        // Gives the same result as the shared helper, so both class names hash files alike.
        return FileUtils.getFileMD5(file);
    }
}
