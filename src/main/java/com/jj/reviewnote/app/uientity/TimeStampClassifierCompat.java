/*
 * Groups notes into lists by the calendar day of their note_time, keyed by year-month-day strings
 * in the order each day first appears.
 */
package com.jj.reviewnote.app.uientity;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TimeStampClassifierCompat {
    /**
     * The day is read in the default time zone, so the same timestamp can fall into a different
     * group on a device set to another zone.
     */
    public static Map<String, List<Note>> groupByDayCalendar(List<Note> list) {
        // LinkedHashMap keeps days in first-seen order, so a time-sorted input gives time-sorted
        // groups, and an empty list returns an empty map.
        Map<String, List<Note>> groupMap = new LinkedHashMap<>();

        for (int i = 0; i < list.size(); i++) {
            Note note = list.get(i);
            long timestamp = list.get(i).getNote_time();

            // 创建Calendar实例并设置时间为时间戳对应的时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);

            // 获取年、月、日信息
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1; // Calendar的月份是从0开始的，所以需要加1
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Zero padding gives fixed-width four-two-two digit keys, so text order matches day
            // order for years 0 to 9999.
            String dateKey = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day);
            if (!groupMap.containsKey(dateKey)) {
                groupMap.put(dateKey, new ArrayList<>());
            }
            groupMap.get(dateKey).add(note);
        }
        return groupMap;
    }
}
