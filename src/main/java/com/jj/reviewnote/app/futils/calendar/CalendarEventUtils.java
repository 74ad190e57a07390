/*
 * Writes reminder events into the system calendar through the calendar content provider, and later
 * renames or deletes them. insertSingleCalendar first gets a calendar id from
 * checkAndAddCalendarAccount. That id is the calendar stored in settings if it exists; otherwise a
 * calendar under this class's own account; otherwise that account is added as a new calendar.
 * insertCalenderEvent then adds the event and a one-minute alert reminder. Delete and update take
 * a selection built by the caller, query the matching events and act on each one by its id URI;
 * checkCalendarAccountAndSave separately records every calendar's id and account name in settings.
 */
package com.jj.reviewnote.app.futils.calendar;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import java.util.TimeZone;

/**
 * android 日历提醒事项相关操作
 */
public class CalendarEventUtils {
    /**
     * 提醒日历专用的账户信息
     */
    private static String CALENDARS_NAME = "test";
    /**
     * Account name and type of the calendar this class creates. checkCalendarAccount also uses the
     * name to find that calendar again, so changing it leaves earlier-created calendars unmatched.
     */
    private static String CALENDARS_ACCOUNT_NAME = "reminder@calendar.example";
    private static String CALENDARS_ACCOUNT_TYPE = "com.android.exchange";
    private static String CALENDARS_DISPLAY_NAME = "艾宾浩斯复习笔记";

    /**
     * Provider URIs for the calendars, events and reminders tables, used in place of the
     * CalendarContract Uri constants.
     */
    private static String CALANDER_URL = "content://com.android.calendar/calendars";
    private static String CALANDER_EVENT_URL = "content://com.android.calendar/events";
    private static String CALANDER_REMIDER_URL = "content://com.android.calendar/reminders";

    /**
     * 查看有多少个账户，并保存账户id和账户名
     */
    public static int checkCalendarAccountAndSave(Context context) {
        // A null projection returns all columns, so account_name and _ID can be read by name
        // below.
        Cursor userCursor = context.getContentResolver().query(Uri.parse(CALANDER_URL), null, null, null, null);
        try {
            if (userCursor == null) {// 查询返回空值
                return -1;
            }
            int count = userCursor.getCount();
            if (count > 0) {
                StringBuilder IDbuilder = new StringBuilder();
                //如果存在账户
                while (userCursor.moveToNext()) {
                    String userName = userCursor.getString(userCursor.getColumnIndex("account_name"));//获得账户名
                    int id = userCursor.getInt(userCursor.getColumnIndex(Calendars._ID));//获取账户id
                    // Each calendar is stored as "id# name@@@@", e.g. calendars 1 "a" and 3 "b"
                    // give "1# a@@@@3# b@@@@".
                    IDbuilder.append(id + "# " + userName + "@@@@");
                }
                // The whole list is overwritten on each call, so a calendar removed from the
                // device drops out of the saved text.
                ShareSaveUtils.saveStringInTable(ValueOfTag.Tag_AccountNotice, IDbuilder.toString());
                userCursor.moveToFirst();
                userCursor.getInt(userCursor.getColumnIndex(Calendars._ID));
                return count;
            } else {
                return -1;
            }
        } finally {
            if (userCursor != null) {
                userCursor.close();
            }
        }
    }

    private static int checkCalendarAccount(Context context) {
        // The calendar id comes from the stored setting; without a calendar of that id on the
        // device, the calendar this class added earlier is used.
        int accountNoticeUseID = CustomUtils.getAccountNoticeUseID();
        MyLog.log(ValueOfTag.Tag_Account_Notice_Use,"accountNoticeUseID___" + accountNoticeUseID,4);
        // The stored id and the account name go in as bound arguments, so one query finds either
        // calendar.
        Cursor userCursor = context.getContentResolver().query(Uri.parse(CALANDER_URL), null,
                Calendars._ID + "=? OR " + Calendars.ACCOUNT_NAME + "=?",
                new String[]{String.valueOf(accountNoticeUseID), CALENDARS_ACCOUNT_NAME}, null);
        try {
            if (userCursor == null) {// 查询返回空值
                return -1;
            }
            // The stored calendar comes first, then the added one; no row means neither exists.
            int addedId = -1;
            // Example: stored id 3, added calendar id 7. If rows 7 then 3 come back, addedId
            // becomes 7 and row 3 returns 3. If no row has id 3, 7 is returned. If there are no
            // rows, -1 is returned.
            while (userCursor.moveToNext()) {
                int id = userCursor.getInt(userCursor.getColumnIndex(Calendars._ID));
                if (id == accountNoticeUseID) return id;
                addedId = id;
            }
            return addedId;
        } finally {
            if (userCursor != null) {
                userCursor.close();
            }
        }

    }

    /**
     * 添加一个账户
     */
    private static long addCalendarAccount(Context context) {
        // The calendar's time zone is the device default at the moment of creation.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(Calendars.NAME, CALENDARS_NAME);
        value.put(Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(Calendars.VISIBLE, 1);
        value.put(Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        value.put(Calendars.SYNC_EVENTS, 1);
        value.put(Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(CALANDER_URL);
        // Inserts into the Calendars table are accepted from a sync adapter, so the URI marks the
        // caller as one and repeats the same account name and type as the values.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // parseId reads the new row id from the last path segment of the returned URI; a null
        // result, meaning the insert failed, maps to -1.
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }

    /**
     * 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户再查询
     * 获取账户成功返回账户id，否则返回-1
     */
    private static int checkAndAddCalendarAccount(Context context) {
        // Id 0 counts as found; only a negative value leads to creating the account.
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                // Returns the id of the calendar just added.
                return (int) addId;
            } else {
                return -1;
            }
        }
    }


    /**
     * Takes its Context from the application, so it can run without an Activity. It returns
     * silently when no calendar can be found or created, which means no event is written in that
     * case.
     */
    public static void insertSingleCalendar(CalendarEventModel calendarEvent) {
        Context context = MyApplication.getContext();
        //获取日历账户的id
        int calId = checkAndAddCalendarAccount(context);
        if (calId < 0) { //获取账户id失败直接返回，添加日历事件失败
            return;
        }

        ContentValues event = new ContentValues();
        event.put(Events.TITLE, calendarEvent.getCalTitle());
        event.put(Events.DESCRIPTION, calendarEvent.getCalSubTitle());
        event.put(Events.CALENDAR_ID, calId); //插入账户的id
        long beginTime = calendarEvent.getBeginTime();
        // The end time is the end of the event's day.
        long endTime = TimeUtilsNew.getTimeEndOfDay(beginTime);
        event.put(Events.DTSTART, beginTime);
        event.put(Events.DTEND, endTime);
        // The alarm flag, time zone and reminder row are added inside insertCalenderEvent, so
        // every event inserted here gets them.
        insertCalenderEvent(context, event);
    }

    /**
     * 往系统日历里添加一个事件
     *
     * @param context {@link Context}
     * @param event   事件的各列值
     */
    private static void insertCalenderEvent(Context context, ContentValues event) {
        event.put(Events.HAS_ALARM, 1); //设置有闹钟,规定1为有，其他为没有
        // The event time zone is fixed here, independent of the device zone that
        // addCalendarAccount stores for the calendar.
        event.put(Events.EVENT_TIMEZONE, "Asia/Shanghai"); //设置时区
        // Neither this insert nor the reminder insert reports failure; the method returns normally
        // either way.
        Uri newEvent = context.getContentResolver().insert(Uri.parse(CALANDER_EVENT_URL), event);
        if (newEvent == null) {//添加日历失败，直接返回
            return;
        }
        //为事件添加提醒
        ContentValues values = new ContentValues();
        // The reminder is linked to the event through the id parsed from the URI the event insert
        // returned.
        values.put(Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        //提前1分钟有提醒
        values.put(Reminders.MINUTES, 1);
        // METHOD_ALERT asks for an on-device alert rather than email or SMS.
        values.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        Uri calRemindUri = context.getContentResolver().insert(Uri.parse(CALANDER_REMIDER_URL), values);
        if (calRemindUri == null) {//添加提醒失败，直接返回
            return;
        }
    }

    /**
     * 删除日历事件
     */
    public static void deleteCalendarEvent(String selection, String[] selectionArg) {
        Context mContext = MyApplication.getContext();
        // The selection and arguments come from the caller. An empty match, or a null cursor,
        // deletes nothing.
        Cursor cursor = mContext.getContentResolver().query(Uri.parse(CALANDER_EVENT_URL), null, selection, selectionArg, null);
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.getCount() > 0) {
                MyLog.log(ValueOfTag.Tag_Calendar, "deleteCalendar_" + cursor.getCount(), 4);
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    int eventId = cursor.getInt(cursor.getColumnIndex(Events._ID));
                    // Each event is deleted through its own id URI instead of passing the
                    // selection to delete.
                    Uri deleteEvent = ContentUris.withAppendedId(Uri.parse(CALANDER_EVENT_URL), eventId);
                    int id = mContext.getContentResolver().delete(deleteEvent, null, null);
                    if (id == -1) {
                        return;
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * 更新日历事件
     */
    public static void updateCalendarEvent(String selection, String[] selectionArg, String title) {
        // Follows the same query-then-act-per-row pattern as deleteCalendarEvent.
        Cursor cursor = MyApplication.getContext().getContentResolver().query(Uri.parse(CALANDER_EVENT_URL), null, selection, selectionArg, null);
        if (cursor == null) {
            return;
        }
        //只更新日历事件的标题
        try {
            if (cursor.getCount() > 0) {
                MyLog.log(ValueOfTag.Tag_Calendar, "deleteCalendar_" + cursor.getCount(), 4);
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    int eventId = cursor.getInt(cursor.getColumnIndex(Events._ID));
                    Uri deleteEvent = ContentUris.withAppendedId(Uri.parse(CALANDER_EVENT_URL), eventId);
                    //开始更新
                    ContentValues values = new ContentValues();

                    values.put(Events.TITLE, title);
                    // Only TITLE is in the values, so start, end, description and reminders of
                    // each event stay as they were.
                    MyApplication.getContext().getContentResolver().update(deleteEvent, values, null, null);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }
}
