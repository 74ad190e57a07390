/*
 * Exercises the daily sign-in screen against a local ReviewServer started before each test, signed
 * in as "u-att", and stopped after it. The test waits for the server's answer to fill in the
 * end-date message and a count of 0. It clicks sign-in twice and checks that the count becomes 1
 * and that the server saw two sign-in calls. It then opens the screen again and checks that it
 * reports today's sign-in and a count still of 1. The `waitFor` helper polls a condition while
 * running the main looper.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The daily sign-in toward a month of membership: the project's server (its stand-in here) counts the days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AccountRegiestAttendActivityTest {
    private ReviewServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerForTests.start();
        ServerForTests.signIn(server, "u-att", "Finn");
    }

    @After
    public void tearDown() throws Exception {
        ServerForTests.stop(server);
    }

    @Test
    public void signingInTodayCountsOnceAndIsShownAgainLater() throws Exception {
        AccountRegiestAttendActivity a = Robolectric.buildActivity(AccountRegiestAttendActivity.class).setup().get();
        TextView button = (TextView) a.findViewById(R.id.tv_regiest_attend);
        // Both views are filled from the server's reply, so the wait covers the end-date text and
        // the zero count together.
        waitFor(() -> text(a, R.id.tv_end_message).startsWith("2030-12-31前") && text(a, R.id.tv_pro_regiest).equals("0"));
        assertEquals("点击签到", button.getText().toString());

        button.performClick();
        waitFor(() -> text(a, R.id.tv_pro_regiest).equals("1"));
        // The second click still reaches the server, as the count of two "Group/regietAttend"
        // calls shows, yet the later screen must still show 1.
        button.performClick();
        waitFor(() -> server.calls.stream().filter("Group/regietAttend"::equals).count() == 2);
        // A new activity reads its state from the server again, which shows the repeat sign-in was
        // not counted twice.
        AccountRegiestAttendActivity later = Robolectric.buildActivity(AccountRegiestAttendActivity.class).setup().get();
        waitFor(() -> text(later, R.id.tv_regiest_attend).equals("今日已签到"));
        assertEquals("1", text(later, R.id.tv_pro_regiest));
    }

    private static String text(AccountRegiestAttendActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 300 rounds of a 30 ms real sleep plus 100 ms of main-looper time; real sleep
        // lets background replies arrive and idling runs their callbacks.
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The check is repeated after the loop so that a condition never met fails with "timed
        // out".
        assertTrue("timed out", done.call());
    }
}
