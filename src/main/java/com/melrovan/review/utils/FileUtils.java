package com.melrovan.review.utils;

/**
 * The older app's name for the file helpers in {@link com.jj.reviewnote.app.utils.FileUtils}.
 */
public class FileUtils extends com.jj.reviewnote.app.utils.FileUtils {
}
