package com.jj.reviewnote.app.utils;

import android.content.Context;
import android.provider.CalendarContract.Events;

import com.jj.reviewnote.app.futils.calendar.CalendarEventModel;
import com.jj.reviewnote.app.futils.calendar.CalendarEventUtils;

/**
 * One review date as an event of the device calendar, named by the note's title; the work is done
 * by CalendarEventUtils.
 */
public class CalendarUtils {

    public static void addCalendarEvent(String title, String content, long beginTime) {
        CalendarEventModel model = new CalendarEventModel();
        model.setCalTitle(title);
        model.setCalSubTitle(MatcherUtils.filterHtmlCode(content));
        model.setBeginTime(beginTime);
        CalendarEventUtils.insertSingleCalendar(model);
    }

    /**
     * Deletes every calendar event with this title.
     */
    public static void deleteCalendarEvent(Context context, String title) {
        CalendarEventUtils.deleteCalendarEvent(Events.TITLE + " = ?", new String[]{title});
    }
}
