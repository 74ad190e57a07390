/*
 * Tests the swipe-card review screen against a fresh local database for each test, seeded with the
 * sample notes. homeList builds the home's list for one day into the static
 * NoteDetailUtils.showReviewData, which the cards are handed, and returns the due entries.
 * openTask then opens the screen for that day. Each test clicks remember or forget, then uses
 * waitFor to poll until the tv_rest counter or the progress text changes. It then checks the done
 * flags stored in the database. reviewToday is static and takes the application and a
 * ReviewServer, and it counts the calls that server records to know when every upload has arrived.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.NoteDetailUtils;
import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.account.CompleteResultNewActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.fragment.home.HomeDataHelper;
import com.melrovan.review.utils.TimeUtilsNew;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Reviewing the notes due today on the swipe cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeReviewActivityTest {
    private Application app;
    private QueryManager q;

    @Before
    public void setUp() {
        // The application object Robolectric created for this test, used to build intents.
        app = RuntimeEnvironment.getApplication();
        // A fresh database for each test, opened the way an account switch opens it.
        OperationDao.getOperation().sWitchOperation("temp");
        // a query made by an earlier test's leftover work while the switch ran would read the old database
        QueryManager.getManager().reSetQueryManager();
        // Seeds the sample notes into the fresh database; the result-screen test relies on four of
        // them being due today.
        new FirstInitData(app).putData();
        q = QueryManager.getManager();
    }

    /**
     * Polls up to 300 times, each step sleeping 30 ms for worker threads and then running
     * main-looper tasks up to 100 ms ahead; the final assertion fails the test if the condition
     * never held.
     */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.call());
    }

    /** The home list of the day starting at begin, handed to the cards as the list does for a tapped note. */
    private static List<ReviewData> homeList(long begin) {
        // The window runs from begin to begin plus 86400000 ms, one day, and the result is stored
        // in the static field, so homeList must run before the screen is opened for that day.
        NoteDetailUtils.showReviewData = HomeDataHelper.getInstance().creatReviewListData(0, begin, begin + 86400000L);
        // Only entries whose type is 1 are kept, so n and the indexes used by the tests count the
        // due notes alone.
        List<ReviewData> due = new ArrayList<>();
        for (ReviewData d : NoteDetailUtils.showReviewData) {
            if (d.getType() == 1) due.add(d);
        }
        return due;
    }

    /**
     * Opens the screen in TestTask mode on the given note and day; setup() runs create, start and
     * resume before returning.
     */
    private HomeReviewActivity openTask(String noteId, long begin) {
        Intent intent = new Intent(app, HomeReviewActivity.class);
        intent.putExtra("type", ReviewPresenter.ReviewType.TestTask);
        intent.putExtra("data", noteId);
        intent.putExtra("time", begin);
        return Robolectric.buildActivity(HomeReviewActivity.class, intent).setup().get();
    }

    private static String progress(HomeReviewActivity a) {
        return ((TextView) a.findViewById(R.id.tv_com_progress)).getText().toString();
    }

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * whose text matches exactly, or null when none does.
     */
    public static View withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Counts exact matches of the call name among the calls the server has recorded.
     */
    private static int count(ReviewServer server, String call) {
        int n = 0;
        for (String c : server.calls) if (c.equals(call)) n++;
        return n;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the bottom caption of one tile on the result screen.
     */
    private static String tile(Activity a, int tile) {
        return ((TextView) a.findViewById(tile).findViewById(R.id.tv_bottom_msg)).getText().toString();
    }

    private static String rest(HomeReviewActivity a) {
        return ((TextView) a.findViewById(R.id.tv_rest)).getText().toString();
    }

    @Test
    public void rememberingTheTopCardMarksItsReviewDone() throws Exception {
        long today = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        List<ReviewData> due = homeList(today);
        final int n = due.size();
        final HomeReviewActivity a = openTask(due.get(0).getNoteId(), today);
        // The counter equals n once the cards have loaded.
        waitFor(() -> (n + "").equals(rest(a)));

        a.findViewById(R.id.iv_lin_bottom_remember).performClick();
        // Remembering one card lowers the counter by one.
        waitFor(() -> ((n - 1) + "").equals(rest(a)));

        // Only the top card's review is marked done; the second stays 0, which needs at least two
        // due notes.
        assertEquals(1, q.getReviewNoteQuery().getReviewNoteEntitybyId(due.get(0).getReviewNoteId()).getReviewNote_done());
        assertEquals(0, q.getReviewNoteQuery().getReviewNoteEntitybyId(due.get(1).getReviewNoteId()).getReviewNote_done());
    }

    /**
     * Reviews today's notes on the cards: the first is skipped, the rest remembered, and the skipped one, brought back
     * with "继续", remembered last. Returns how many notes were due, once the server has every pass and count.
     */
    public static int reviewToday(Application app, ReviewServer server) throws Exception {
        long today = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        List<ReviewData> due = homeList(today);
        final int n = due.size();
        Intent intent = new Intent(app, HomeReviewActivity.class);
        intent.putExtra("type", ReviewPresenter.ReviewType.TestTask);
        intent.putExtra("data", due.get(0).getNoteId());
        intent.putExtra("time", today);
        final HomeReviewActivity a = Robolectric.buildActivity(HomeReviewActivity.class, intent).setup().get();
        // Wait for the cards to load before clicking anything.
        waitFor(() -> (n + "").equals(rest(a)));
        // Skipping the first note leaves it due: the progress text starts with "1/" while the
        // counter stays at n.
        a.findViewById(R.id.iv_lin_bottom_forget).performClick();
        waitFor(() -> progress(a).startsWith("1/"));
        // Remembers the other n - 1 notes; with n = 4, the counter goes 3, 2, 1.
        for (int i = 1; i < n; i++) {
            final int left = n - i;
            a.findViewById(R.id.iv_lin_bottom_remember).performClick();
            waitFor(() -> (left + "").equals(rest(a)));
        }
        // A dialog appears once the cards run out while the skipped note is still due.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续").performClick();
        // "0/1" means only the skipped note is back on the cards.
        waitFor(() -> progress(a).equals("0/1"));
        a.findViewById(R.id.iv_lin_bottom_remember).performClick();
        // With n = 4 there are five passes (four notes plus the skipped one's second pass) but
        // four completed notes, so the server must log 5 and 4 calls.
        waitFor(() -> count(server, "Group/insertAnaNoteData") == n + 1 && count(server, "Teach/InsertPersonComplete") == n);
        return n;
    }

    @Test
    public void theResultScreensShowTheReviewJustDone() throws Exception {
        // A local test server; the finally block stops it even when an assertion fails.
        ReviewServer server = ServerForTests.start();
        try {
            ServerForTests.signIn(server, "u-review", "Ida");
            int n = reviewToday(app, server);
            assertEquals("the sample notes due today", 4, n);

            // the first result screen, as the to-do list opens it: four notes, five passes over them
            final CompleteResultNewActivity r = Robolectric.buildActivity(CompleteResultNewActivity.class,
                    new Intent(app, CompleteResultNewActivity.class)).setup().get();
            // Tile a shows the four notes; tile b, five passes over four notes, is 1.25 and is
            // shown with one decimal as 1.3.
            waitFor(() -> tile(r, R.id.civ_a).equals("4"));
            assertEquals("1.3", tile(r, R.id.civ_b));
            r.findViewById(R.id.btn_next_complete).performClick();
            // The next-step button started a screen; it is built from the exact intent that was
            // started.
            final CompleteResltActivity c = Robolectric.buildActivity(CompleteResltActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            // Waits until the task text has been filled in before reading the fields.
            waitFor(() -> text(c, R.id.tv_complete_task).length() > 0);
            assertEquals("4/4", text(c, R.id.tv_complete_task));
            assertEquals("1", text(c, R.id.tv_complete_days));
            assertEquals("1 / 0 / 0", text(c, R.id.tv_complete_tags));
        } finally {
            ServerForTests.stop(server);
        }
    }

    @Test
    public void forgettingTheTopCardKeepsItsReviewDueAndInTheCount() throws Exception {
        long today = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        List<ReviewData> due = homeList(today);
        final int n = due.size();
        final HomeReviewActivity a = openTask(due.get(0).getNoteId(), today);
        waitFor(() -> (n + "").equals(rest(a)));

        a.findViewById(R.id.iv_lin_bottom_forget).performClick();
        // A progress text starting with "1/" shows the card was handled.
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_com_progress)).getText().toString().startsWith("1/"));

        // The skipped review stays not done, and the counter still includes it.
        assertEquals(0, q.getReviewNoteQuery().getReviewNoteEntitybyId(due.get(0).getReviewNoteId()).getReviewNote_done());
        assertEquals(n + "", rest(a));
    }

    @Test
    public void aDayWithNothingDueShowsNoCardButTheWayBack() throws Exception {
        // The start of the day a year ago, a day with no due notes in the sample data, as the next
        // line checks.
        long yearAgo = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis() - 365 * 86400000L);
        assertTrue(homeList(yearAgo).isEmpty());
        // No note id is passed because there is no card to start from.
        final HomeReviewActivity a = openTask("", yearAgo);
        waitFor(() -> "0".equals(rest(a)));

        // With nothing due, the screen shows the continue link and hides the remember and forget
        // buttons.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_continue).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.lin_bottom).getVisibility());
    }
}
