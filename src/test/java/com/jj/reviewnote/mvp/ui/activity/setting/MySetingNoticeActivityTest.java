/*
 * Checks that the reminder settings write the notes due for review into the device calendar and
 * take them out again. DeviceCalendar, registered under the "com.android.calendar" authority,
 * backs the calendars, events and reminders tables with an in-memory SQLite database, so whatever
 * the app writes can be read back. Each test grants calendar permissions, switches to a fresh
 * account and inserts notes whose reviews fall a number of days from now. It stores 100 as
 * "Set_OpenRemind", taps the reminder switch and then polls the events table, idling the main
 * looper between polls.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.SharedPreferencesUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

/** Reminders switched on put the week's due notes in the device calendar; switched off take them out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MySetingNoticeActivityTest {

    /** The device's calendar (content://com.android.calendar): its three tables in a database in memory. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Created in onCreate and lives as long as this provider instance.
         */
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            // `create(null)` gives an in-memory database, so every provider set up starts with
            // empty tables.
            db = SQLiteDatabase.create(null);
            // Columns are named by the CalendarContract constants, so the keys in the
            // ContentValues the app inserts match them. They carry no types, and SQLite stores
            // whatever values come in.
            db.execSQL("CREATE TABLE calendars(_id INTEGER PRIMARY KEY, " + String.join(",", Calendars.NAME, Calendars.ACCOUNT_NAME,
                    Calendars.ACCOUNT_TYPE, Calendars.CALENDAR_DISPLAY_NAME, Calendars.VISIBLE, Calendars.CALENDAR_COLOR,
                    Calendars.CALENDAR_ACCESS_LEVEL, Calendars.SYNC_EVENTS, Calendars.CALENDAR_TIME_ZONE, Calendars.OWNER_ACCOUNT,
                    Calendars.CAN_ORGANIZER_RESPOND) + ")");
            db.execSQL("CREATE TABLE events(_id INTEGER PRIMARY KEY, " + String.join(",", Events.TITLE, Events.DESCRIPTION,
                    Events.CALENDAR_ID, Events.DTSTART, Events.DTEND, Events.HAS_ALARM, Events.EVENT_TIMEZONE) + ")");
            db.execSQL("CREATE TABLE reminders(_id INTEGER PRIMARY KEY, " + String.join(",", Reminders.EVENT_ID, Reminders.MINUTES,
                    Reminders.METHOD) + ")");
            // Returning true tells the platform the provider loaded.
            return true;
        }

        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            return db.query(uri.getPathSegments().get(0), columns, selection, args, null, null, order);
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // Returns the uri with the new rowid appended, for example …/events/7. That id is how
            // a caller can refer to the event it just inserted.
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            // Ignores the selection and deletes by the id at the end of the uri. A uri with no id
            // compares _id with the table name and removes nothing.
            return db.delete(uri.getPathSegments().get(0), "_id = ?", new String[]{uri.getLastPathSegment()});
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates the same way as delete: only the row whose id ends the uri.
            return db.update(uri.getPathSegments().get(0), values, "_id = ?", new String[]{uri.getLastPathSegment()});
        }

        @Override public String getType(Uri uri) {
            return null;
        }
    }

    @Test
    public void remindersSwitchedOnGoIntoTheCalendarAndSwitchedOffComeOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceCalendar calendar = Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        OperationDao.getOperation().sWitchOperation("notice15@example.com");
        QueryManager q = QueryManager.getManager();
        long now = System.currentTimeMillis();
        q.getNoteQuery().insert(new Note("ntc15-a", "Ohm's law", "", now, 0L, false, false, false, null));
        q.getNoteQuery().insert(new Note("ntc15-b", "Kirchhoff's laws", "", now, 0L, false, false, false, null));
        // 86400000 ms is one day, so "a" is due in 2 days and "b" in 20. Only "a" is expected in
        // the calendar.
        q.getReviewNoteQuery().insert(new ReviewNote("ntc15-ra", now + 2 * 86400000L, 0, 0, 0L, false, false, "ntc15-a"));
        q.getReviewNoteQuery().insert(new ReviewNote("ntc15-rb", now + 20 * 86400000L, 0, 0, 0L, false, false, "ntc15-b"));

        SharedPreferencesUtils.saveInfoInt(app, "Set_OpenRemind", 100, "setting"); // switched off before
        // the settings screen's reminder row opens the reminder settings
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        settings.findViewById(R.id.sv_notice).findViewById(R.id.lin_setting_body).performClick();
        // The reminder screen is built from the intent the settings screen started, as the tap
        // opens it.
        MySetingNoticeActivity notice = Robolectric.buildActivity(MySetingNoticeActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        // First tap on the reminder switch.
        notice.findViewById(R.id.sv_open_notice).findViewById(R.id.lin_setting_body).performClick();
        List<String> expected = new ArrayList<>();
        expected.add("Ohm's law");
        // Passes only when the events table holds exactly these titles, in this order.
        waitFor(calendar, expected);
        // the switch shows on once the loading dialog closes; a tap before that would switch on again
        waitForLoadingToClose();

        // Second tap on the switch; every event must leave the table.
        notice.findViewById(R.id.sv_open_notice).findViewById(R.id.lin_setting_body).performClick();
        waitFor(calendar, new ArrayList<>());
        // the loading dialog closes once the calendar is written
        waitForLoadingToClose();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void remindersGoIntoACalendarThatExistsAndEndAfterTheyStart() throws Exception {
        DeviceCalendar calendar = calendarWithNoteDueIn2Days("notice15c@example.com");
        ContentValues work = new ContentValues();
        // A calendar row made through the provider itself, before the app opens.
        work.put(Calendars._ID, 3); // the device's only calendar; ids need not start at 1
        work.put(Calendars.ACCOUNT_NAME, "work@example.com");
        calendar.insert(Uri.parse("content://com.android.calendar/calendars"), work);
        MySetingNoticeActivity notice = Robolectric.buildActivity(MySetingNoticeActivity.class).setup().get();
        notice.findViewById(R.id.sv_open_notice).findViewById(R.id.lin_setting_body).performClick();
        waitFor(calendar, Collections.singletonList("Ohm's law"));
        try (Cursor e = calendar.query(Uri.parse("content://com.android.calendar/events"), null, null, null, null)) {
            e.moveToFirst();
            // The event's calendar id must name a row that exists in the calendars table; here
            // that is the one with id 3.
            long calId = e.getLong(e.getColumnIndex(Events.CALENDAR_ID));
            try (Cursor c = calendar.query(Uri.parse("content://com.android.calendar/calendars"), null, "_id = ?",
                    new String[]{String.valueOf(calId)}, null)) {
                assertEquals(1, c.getCount());
            }
            // An event must not end before it starts.
            assertTrue(e.getLong(e.getColumnIndex(Events.DTEND)) >= e.getLong(e.getColumnIndex(Events.DTSTART)));
        }
    }

    @Test
    public void calendarSwitchedOffKeepsRemindersOutOfTheCalendar() throws Exception {
        DeviceCalendar calendar = calendarWithNoteDueIn2Days("notice15d@example.com");
        MySetingNoticeActivity notice = Robolectric.buildActivity(MySetingNoticeActivity.class).setup().get();
        // The calendar row is tapped before the reminder switch.
        notice.findViewById(R.id.sv_notice_calendar).findViewById(R.id.lin_setting_body).performClick();
        notice.findViewById(R.id.sv_open_notice).findViewById(R.id.lin_setting_body).performClick();
        waitForLoadingToClose();
        // The switch still stores 0 in place of the 100 saved earlier, yet no event reaches the
        // calendar.
        assertEquals(0, SharedPreferencesUtils.getInfoInt(notice, "Set_OpenRemind", "setting"));
        assertEquals(new ArrayList<String>(), titles(calendar));
    }

    /** Reminders switched off, calendar access granted, and one note due for review in two days. */
    private static DeviceCalendar calendarWithNoteDueIn2Days(String user) {
        // Same setup as the first test, but with only the 2-day note, and with ids built from the
        // account name so every account gets its own rows.
        Application app = RuntimeEnvironment.getApplication();
        DeviceCalendar calendar = Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        OperationDao.getOperation().sWitchOperation(user);
        long now = System.currentTimeMillis();
        QueryManager.getManager().getNoteQuery().insert(new Note(user + "-a", "Ohm's law", "", now, 0L, false, false, false, null));
        QueryManager.getManager().getReviewNoteQuery().insert(new ReviewNote(user + "-ra", now + 2 * 86400000L, 0, 0, 0L, false, false, user + "-a"));
        SharedPreferencesUtils.saveInfoInt(app, "Set_OpenRemind", 100, "setting");
        return calendar;
    }

    /** Waits until the loading dialog has shown and closed again. */
    private static void waitForLoadingToClose() throws InterruptedException {
        // Up to 100 passes of 50 ms real sleep plus 100 ms of looper time, about 5 s. It stops
        // once a latest dialog exists and is no longer showing. It returns without failing when
        // time runs out, so callers assert afterwards.
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().isShowing()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Reads the events table straight through the provider, in table order.
     */
    private static List<String> titles(DeviceCalendar calendar) {
        List<String> titles = new ArrayList<>();
        try (Cursor c = calendar.query(Uri.parse("content://com.android.calendar/events"), null, null, null, null)) {
            while (c.moveToNext()) titles.add(c.getString(c.getColumnIndex(Events.TITLE)));
        }
        return titles;
    }

    private static void waitFor(DeviceCalendar calendar, List<String> expected) throws InterruptedException {
        // Polls with the same timing as waitForLoadingToClose. The final assertEquals reports the
        // expected and actual titles when they still differ.
        for (int i = 0; i < 100 && !titles(calendar).equals(expected); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(expected, titles(calendar));
    }
}
