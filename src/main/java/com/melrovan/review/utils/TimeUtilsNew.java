package com.melrovan.review.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day, week and month bounds and date strings, all in the device's time zone.
 */
public class TimeUtilsNew {

    /** The pattern of the server's createdAt strings. */
    private static final String ALL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** 00:00:00.000 of the day of time. */
    public static long getTimeBeginOfDay(long time) {
        // Calendar.getInstance uses the device's zone, so the same millis can fall on a different
        // day on another device.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** 23:59:59.999 of the day of time. */
    public static long getTimeEndOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTimeBeginOfDay(time));
        // Adding a calendar day rather than 86,400,000 ms keeps a 23- or 25-hour day right when
        // the clocks change.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /** Monday 00:00 of the week of time. */
    public static long getTimeBeginOfWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTimeBeginOfDay(time));
        // Steps back 0 to 6 calendar days; a Sunday goes back 6 to its Monday.
        calendar.add(Calendar.DAY_OF_MONTH, -getWeekByTime(time));
        return calendar.getTimeInMillis();
    }

    /** The first day, 00:00, of the month of time. */
    public static long getTimeBeginOfMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTimeBeginOfDay(time));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /** The last millisecond of the month of time. */
    public static long getTimeEndMonth(long time) {
        return getLongOfMonthsLater(getTimeBeginOfMonth(time), 1) - 1;
    }

    /** The same moment months calendar months later (earlier when negative). */
    public static long getLongOfMonthsLater(long time, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // add(MONTH) clamps the day: Jan 31 plus one month gives the last day of February.
        // getTimeEndMonth starts from day 1, so it is not clamped.
        calendar.add(Calendar.MONTH, months);
        return calendar.getTimeInMillis();
    }

    /** Number of calendar months that begin before end, counted from the month of begin. */
    public static int getDuringMonth(long begin, long end) {
        int count = 0;
        long month = getTimeBeginOfMonth(begin);
        // Counts the month starts, from begin's month on, that come before end. Jan 20 to Mar 5
        // counts Jan 1, Feb 1 and Mar 1, giving 3. The result is 0 when end is at or before the
        // start of begin's month.
        while (getLongOfMonthsLater(month, count) < end) {
            count++;
        }
        return count;
    }

    /** Day of the week of time, 0 for Monday to 6 for Sunday. */
    public static int getWeekByTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Adding 5 mod 7 maps Monday's 2 to 0 and
        // Sunday's 1 to 6.
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    public static String getStringTimeByLong(long time) {
        return getStringTimeByLong(time, ALL_PATTERN);
    }

    public static String getStringTimeByLong(long time, String pattern) {
        // A new format on each call, since SimpleDateFormat keeps state and is not to be shared
        // between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** For example "2024-03-15 14:05:09". */
    public static String getAllStringTimelByLong(long time) {
        return getStringTimeByLong(time, ALL_PATTERN);
    }

    /** The day of time, for example "2024-03-15"; equal strings mean the same day. */
    public static String getDayStringByLong(long time) {
        return getStringTimeByLong(time, "yyyy-MM-dd");
    }

    /** The day of time as shown to the user, for example "03月15日". */
    public static String getDayStringByLong2(long time) {
        return getStringTimeByLong(time, "MM月dd日");
    }

    /** Parses a time in the pattern "yyyy-MM-dd HH:mm:ss"; 0 when it cannot be read. */
    public static long getLongFromStrinig(String time) {
        return getLongFromStrinig(time, ALL_PATTERN);
    }

    public static long getLongFromStrinig(String time, String pattern) {
        try {
            // Parsing is lenient by default: out-of-range fields roll over instead of failing, and
            // text after the pattern is ignored. A null time throws NullPointerException, which is
            // caught and returns 0.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The server's createdAt string in the pattern "yyyy-MM-dd HH:mm:ss", which it already has. */
    public static String getTimeOfCloud(String createdAt) {
        return createdAt;
    }

    /** A remaining duration as "HH:mm:ss"; a past time shows as zero. */
    public static String getCountTime(long during) {
        long seconds = Math.max(during, 0) / 1000;
        // Hours do not wrap at 24; 90,000,000 ms shows as "25:00:00".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A remaining duration as "HH:mm"; a past time shows as zero. */
    public static String getCountTimeNoSecond(long during) {
        long minutes = Math.max(during, 0) / 60000;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes / 60, minutes % 60);
    }
}
