package com.melrovan.review.utils;

/**
 * The older name of {@link TimeUtilsNew}, with the two helpers only the older screens use.
 */
public class TimeUtils extends TimeUtilsNew {

    public static String getTimebyLong(long time, String pattern) {
        return getStringTimeByLong(time, pattern);
    }

    /** Whole days in a duration. */
    public static long getDays(long during) {
        // Truncates, so 36 hours gives 1. It counts 24-hour blocks, not calendar days.
        return during / (24 * 60 * 60 * 1000L);
    }
}
