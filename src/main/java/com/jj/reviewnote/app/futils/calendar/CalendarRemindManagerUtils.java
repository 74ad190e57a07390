/*
 * Turns review notes into system calendar reminders and renames or removes them, leaving all
 * provider work to CalendarEventUtils. Callers reach one shared instance through getInstance or
 * getInsertReminderUtils. Each reminder operation first checks the Set_OpenRemind setting, inserts
 * also check Set_Calendar, and when a check fails the method returns without action. Start times
 * come from getCalendarRemindTime, which moves times inside the quiet hours to the set hour and
 * minute and pushes past times to half an hour from now. Events are found again by a description
 * pattern combined with a title or with time bounds.
 */
package com.jj.reviewnote.app.futils.calendar;

import android.app.Activity;
import android.provider.CalendarContract.Events;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.NotificationUtils;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.utils.TimeUtils;

import de.greenrobot.daoreview.ReviewNote;

import java.util.List;

/**
 * 日历提醒工具类，只处理与日历提醒相关的操作
 *
 */
public class CalendarRemindManagerUtils {


    /**
     * Assigned only when getInstance creates the shared instance; later calls with another
     * activity leave it unchanged.
     */
    private static Activity mActivity;

    public static CalendarRemindManagerUtils getInstance(Activity activity) {
        if (calendarRemindManagerUtils == null) {
            calendarRemindManagerUtils = new CalendarRemindManagerUtils();
            mActivity = activity;
        }
        return calendarRemindManagerUtils;
    }

    /**
     * Shared by getInstance and getInsertReminderUtils, so both return the same object once it
     * exists.
     */
    private static CalendarRemindManagerUtils calendarRemindManagerUtils;

    public static CalendarRemindManagerUtils getInsertReminderUtils() {
        if (calendarRemindManagerUtils == null) {
            calendarRemindManagerUtils = new CalendarRemindManagerUtils();
        }
        return calendarRemindManagerUtils;
    }


    public void insertReminders(List<ReviewNote> reviewNotes) {

        // The Set_Calendar check is made once for the whole list.
        if (!checkUserOpenCalendar()) return;

        MyLog.log(ValueOfTag.Tag_Calendar, "insertCount_" + reviewNotes.size(), 5);
        for (ReviewNote reviewNote : reviewNotes) {
            // Review notes without a note are skipped because the title comes from the note.
            if (reviewNote.getNote() == null) continue;
            CalendarEventModel model = new CalendarEventModel();
            model.setCalTitle(reviewNote.getNote().getNote_title());
            // Deletes and renames below select events by description text, so changing this
            // description changes which events they match.
            model.setCalSubTitle(NotificationUtils.getText() + "\n\n" + ValueOfConstant.Calendar_SubTitle);
            model.setBeginTime(getCalendarRemindTime(reviewNote.getReviewNote_time()));
            try {
                CalendarEventUtils.insertSingleCalendar(model);
            } catch (Exception e) {
                continue;
            }

        }

    }

    /**
     * Rebuilds reminders for today and the next days-1 days. Example: days=3 deletes matching
     * events that start after 7 days before today's start (604800000 ms) and end within 3 days of
     * it, then inserts each day's done review notes one day window at a time.
     */
    public void insertRemind(int days) {
        if (!checkUserOpenRemind()) return;

        long beginTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        //先删除一周前到插入范围末尾的提醒，再按天插入
        deleteRemindersBetween(beginTime - 604800000L, beginTime + 86400000L * days);
        for (int i = 0; i < days; i++) {
            long tempStart = beginTime + i * 86400000L;
            long tempEnd = beginTime + (i + 1) * 86400000L;
            insertReminders(QueryManager.getManager().getReviewNoteQuery().getReviewDuringDataDone(tempStart, tempEnd));
        }
    }


    /**
     * Unlike insertReminders, a review note with no note is not skipped, and exceptions from the
     * insert reach the caller.
     */
    public void insertReminder(ReviewNote reviewNote) {
        if (!checkUserOpenCalendar()) return;
        MyLog.log(ValueOfTag.Tag_Calendar, "insertCount_1", 5);
        CalendarEventModel model = new CalendarEventModel();
        model.setCalTitle(reviewNote.getNote().getNote_title());
        model.setCalSubTitle(NotificationUtils.getText() + "\n" + ValueOfConstant.Calendar_SubTitle);
        model.setBeginTime(getCalendarRemindTime(reviewNote.getReviewNote_time()));
        CalendarEventUtils.insertSingleCalendar(model);
    }


    public void updateReminders(String title, String oldTitle) {
        if (!checkUserOpenRemind()) return;
        // Matches events by exact old title and by a description containing the app text. DTSTART
        // > 0 excludes events with zero or negative start times.
        String selection = "((" + Events.DTSTART + " > 0)AND(" + Events.DESCRIPTION + " like ?)AND(" + Events.TITLE + " = ?))";
        String[] selectionArg = {"%艾宾浩斯复习笔记%", oldTitle};
        CalendarEventUtils.updateCalendarEvent(selection, selectionArg, title);
    }

    public void deleteRemindersByTitle(String title) {
        if (!checkUserOpenRemind()) return;
        String selection = "((" + Events.DTSTART + " > 0)AND(" + Events.DESCRIPTION + " like ?)AND(" + Events.TITLE + " = ?))";
        String[] selectionArg = {"%艾宾浩斯复习笔记%", title};
        CalendarEventUtils.deleteCalendarEvent(selection, selectionArg);
    }

    public void deleteRemindersBetween(long startTime, long endTime) {
        if (!checkUserOpenRemind()) return;
        // The time bounds are concatenated into the SQL as numbers; only the description pattern
        // is a bound argument.
        String selection = "((" + Events.DTSTART + " >" + startTime + ")AND(" + Events.DESCRIPTION + " like ?)AND(" + Events.DTEND + " <= " + endTime + "))";
        String[] selectionArg = {"%艾宾浩斯复习笔记%"};

        try {
            CalendarEventUtils.deleteCalendarEvent(selection, selectionArg);
        } catch (Exception e) {
        }

    }

    public void deleteTodayReminders() {
        long start = TimeUtils.getTimeBeginOfDay(System.currentTimeMillis());
        // Today's window uses TimeUtils, while insertRemind uses TimeUtilsNew, for the start of
        // day.
        deleteRemindersBetween(start, start + 86400000L);

    }

    public void deleteAllCalendarReminders() {
        //根据描述中是否含有应用名
        if (!checkUserOpenRemind()) return;
        // Matches every event whose description contains the app text, across all calendars and
        // dates.
        String selection = "((" + Events.DTSTART + " > 0)AND(" + Events.DESCRIPTION + " like ?))";
        String[] selectionArg = {"%艾宾浩斯复习笔记%"};
        CalendarEventUtils.deleteCalendarEvent(selection, selectionArg);
    }


    /**
     * 计算日历提醒时间：在禁止提醒时段内则改到设置的时刻，已过去则延后到当前时间30分钟后
     */
    private long getCalendarRemindTime(long showTime) {
        // The hour and minute that a blocked reminder is moved to on the same date.
        int hour = ShareSaveUtils.getIntFromTable("hour", "setting");
        int minute = ShareSaveUtils.getIntFromTable("minute", "setting");

        //禁止提醒时间， 不在这个区间就提醒
        String blockBeginTime = ShareSaveUtils.getStringFromTable("Set_BlockBeginTime", "setting");
        String blockEndTime = ShareSaveUtils.getStringFromTable("Set_BlockEndTime", "setting");
        // The text "null" marks an unset value. The defaults are written back so later reads find
        // them.
        if (blockBeginTime.equals("null")) {
            blockBeginTime = "21:30";
            ShareSaveUtils.saveStringInTable("Set_BlockBeginTime", "21:30", "setting");
        }

        if (blockEndTime.equals("null")) {
            blockEndTime = "8:30";
            ShareSaveUtils.saveStringInTable("Set_BlockEndTime", "8:30", "setting");
        }


        int blockBegin = getIntTimeData(blockBeginTime);
        int blockEnd = getIntTimeData(blockEndTime);
        // Only the time of day of showTime is compared with the quiet-hours window.
        int currentTime = getIntTimeData(TimeUtilsNew.getStringTimeByLong(showTime, "HH:mm"));

        // Example: window 21:30–8:30 gives 2150 and 850, and a 07:00 show time gives 700. Since
        // 700 < 850 it is blocked, so it becomes that date at hour:minute:00.
        if (isInBlockTime(currentTime, blockBegin, blockEnd)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(TimeUtilsNew.getStringTimeByLong(showTime, "yyyyMMdd"));
            stringBuilder.append(ToolUtils.setCount(hour) + ":" + ToolUtils.setCount(minute) + ":" + "00");
            showTime = TimeUtilsNew.getLongFromStrinig(stringBuilder.toString(), "yyyyMMddHH:mm:ss");
        }

        //时间已经过去，使用当前的时间延后
        if (showTime < System.currentTimeMillis())
            showTime = System.currentTimeMillis() + 30 * 60 * 1000;

        // The past-time check runs after the quiet-hours shift, so the returned time is never
        // earlier than the moment of that check.
        return showTime;
    }

    /**
     * A same-day window includes both ends. A window that wraps past midnight excludes both ends,
     * so with 2150–850 the values 2150 and 850 are not blocked.
     */
    private boolean isInBlockTime(int currentTime, int blockBegin, int blockEnd) {
        //跨天的禁止时间：如21：20到次日08:20为禁止时间，当前时间为00：01应该是在禁止时间内
        if (blockBegin < blockEnd) {
            if (currentTime >= blockBegin && currentTime <= blockEnd)
                return true;
        } else {
            if (currentTime < blockEnd || currentTime > blockBegin)
                return true;
        }

        return false;
    }

    private int getIntTimeData(String string) {
        String[] temp = string.split(":");
        // Minutes are scaled to hundredths of an hour so values keep their order across hours. For
        // example, "8:30" gives 850, "21:30" gives 2150 and "23:59" gives 2398. The input must be
        // "H:M" with numeric parts, or parsing throws.
        return Integer.parseInt(temp[0]) * 100 + Integer.parseInt(temp[1]) * 100 / 60;
    }

    private boolean checkUserOpenRemind() {
        int isOpen = ShareSaveUtils.getIntFromTable("Set_OpenRemind", "setting");
        // Reminders are on when Set_OpenRemind is 0.
        if ((isOpen == 0)) {
            return true;
        } else
            return false;
    }

    // Events are written only when Set_Calendar is 0 as well; deleting and renaming ignore it.
    private boolean checkUserOpenCalendar() {
        // Events are written only when both settings are 0.
        int isOpen2 = ShareSaveUtils.getIntFromTable("Set_Calendar", "setting");//是否开启 默认开启
        return checkUserOpenRemind() && isOpen2 == 0;
    }


}
