package com.melrovan.utils;

/**
 * The same helpers as {@link com.melrovan.review.utils.TimeUtils}, under the package the later
 * code imports.
 */
public class TimeUtils extends com.melrovan.review.utils.TimeUtils {
}
