/*
 * Sends TodayRemindReceiver.TODAY_REMIND_RECEIVE, the broadcast the start screen sends, and reads
 * back the notifications posted through Robolectric's NotificationManager shadow. setUp switches
 * to its own database and inserts one note. Each test attaches review rows to that note and stores
 * a remind hour and minute in the "setting" preferences. It then checks whether one notification
 * with a given title, or none, was posted.
 */
package com.melrovan.review.intentservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start's "today's review" broadcast posts a reminder for the notes due. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TodayRemindReceiverTest {
    private Application app;
    /**
     * Taken once in setUp; review times are set relative to it, while remindInHours reads the
     * clock again.
     */
    private long now;

    /** A database of its own, holding one note written just now. */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        OperationDao.getOperation().sWitchOperation("remind15@example.com");
        now = System.currentTimeMillis();
        QueryManager.getManager().getNoteQuery().insert(new Note("rem15-n", "Mitosis phases", "", now, 0L, false, false, false, null));
    }

    /**
     * Adds a review of the note rem15-n at the given time. done is 0 for open reviews and 1 in the
     * done case.
     */
    private void review(String id, long time, int done) {
        QueryManager.getManager().getReviewNoteQuery().insert(new ReviewNote(id, time, done, 0, 0L, false, false, "rem15-n"));
    }

    /** The daily remind time as the settings store it, the given hours from now. */
    private void remindInHours(int hours) {
        // The long literal keeps the product from overflowing int: 12 hours gives 43,200,000 ms.
        // Only the hour and minute of the result are stored, so at 09:30 it saves 21 and 30.
        long t = System.currentTimeMillis() + hours * 3600000L;
        SharedPreferencesUtils.saveInfoInt(app, "hour", Integer.parseInt(TimeUtilsNew.getStringTimeByLong(t, "HH")), "setting");
        SharedPreferencesUtils.saveInfoInt(app, "minute", Integer.parseInt(TimeUtilsNew.getStringTimeByLong(t, "mm")), "setting");
    }

    /** Sends the broadcast the start screen sends and returns what was posted. */
    private List<Notification> startApp() {
        app.sendBroadcast(new Intent(TodayRemindReceiver.TODAY_REMIND_RECEIVE));
        // Runs what is queued on the main looper, including the broadcast's delivery, without
        // moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aReviewFallingDueIsReminded() {
        remindInHours(12);
        // One second before setUp's now, so the review is already due while the remind time is 12
        // hours off.
        review("rem15-r", now - 1000L, 0);
        List<Notification> posted = startApp();
        assertEquals(1, posted.size());
        assertEquals("有新的复习任务", shadowOf(posted.get(0)).getContentTitle());
    }

    @Test
    public void atTheChosenRemindTimeTheDaysOpenReviewsAreReminded() {
        // One second before the end of today: due later today, not yet.
        review("rem15-t", TimeUtilsNew.getTimeBeginOfDay(now) + 86400000L - 1000L, 0);
        remindInHours(0);
        List<Notification> posted = startApp();
        assertEquals(1, posted.size());
        assertEquals("今天有任务要完成", shadowOf(posted.get(0)).getContentTitle());
    }

    @Test
    public void remindersSwitchedOffInTheSettingsPostNothing() {
        // The test expects the value 100 under Set_OpenRemind to stop all reminders, even at the
        // remind time with a due review.
        SharedPreferencesUtils.saveInfoInt(app, "Set_OpenRemind", 100, "setting");
        remindInHours(0);
        review("rem15-o", now - 1000L, 0);
        assertTrue(startApp().isEmpty());
    }

    @Test
    public void aReviewDoneOrNotYetDueOutsideTheRemindTimeIsNot() {
        remindInHours(12);
        // The case pairs a done review that is past due with an open one due later today, and the
        // remind time is 12 hours away; neither is reminded.
        review("rem15-d", now - 1000L, 1);
        review("rem15-l", TimeUtilsNew.getTimeBeginOfDay(now) + 86400000L - 1000L, 0);
        assertTrue(startApp().isEmpty());
    }
}
