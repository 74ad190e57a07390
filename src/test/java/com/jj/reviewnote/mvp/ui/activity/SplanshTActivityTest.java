/*
 * Tests two app starts. launch resolves the package's launcher intent, checks that it targets
 * SplanshTActivity, builds that activity, waits until it finishes and returns the intent it
 * started. The test switches to a fresh database and writes one type, one note and one review due
 * today. It then expects the first start to lead to the three-page guide, whose skip button opens
 * the sign-in screen, and the second start to reach the home screen, whose to-do list includes the
 * note. A ReviewServer runs for the whole test and is stopped in finally after its recorded calls
 * are printed.
 */
package com.jj.reviewnote.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jj.reviewnote.mvp.ui.activity.acfragment.FNeedDooneFragment;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeNewActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import reviewserver.ReviewServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's start as a user makes it: the launcher intent opens the splash screen, the
 * first run leads to the guide, the next run to the home screen with today's reviews. The project's
 * server stand-in runs beside it where the app looks for its server. It prints what each start shows:
 * the way to start the app here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SplanshTActivityTest {

    @Test
    public void firstRunShowsTheGuideThenHomeListsTodaysReviews() throws Exception {
        // the project's server, here its stand-in, at the address the app has built in (ReviewApiUtils)
        ReviewServer server = new ReviewServer().start(50510);
        // start runs inside try, so the server's calls are printed and the server stopped even
        // when an assertion fails.
        try {
            start();
        } finally {
            System.out.println("The project's server (stand-in on 127.0.0.1:50510) answered: " + server.calls);
            server.stop();
        }
    }

    private void start() throws Exception {
        // Robolectric keeps static singletons between tests: open this test's own database.
        OperationDao.getOperation().sWitchOperation("temp");
        // Both resets come after the switch, so the query manager and BaseDao pick up the switched
        // database instead of keeping what an earlier test left.
        QueryManager.getManager().reSetQueryManager();
        BaseDao.resetData();
        QueryManager q = QueryManager.getManager();
        // The rows are linked by id: note sn1 names type st1 as its type, and review sr1 names
        // note sn1.
        q.getTypeQuery().insert(new Type("st1", "Biology", null, System.currentTimeMillis(), 1L, false, false, false));
        q.getNoteQuery().insert(new Note("sn1", "Mitosis phases", "", System.currentTimeMillis(), 0L, false, false, false, "st1"));
        // The review time is the start of today, so the review is due on the day the test runs.
        long today = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        q.getReviewNoteQuery().insert(new ReviewNote("sr1", today, 0, 0, 0L, false, false, "sn1"));

        // On this first start the splash leads to the guide.
        Intent first = launch();
        assertEquals(HomeGuiderActivity.class.getName(), first.getComponent().getClassName());
        HomeGuiderActivity guide = Robolectric.buildActivity(HomeGuiderActivity.class, first).setup().get();
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.vp_home)).getAdapter().getCount());
        System.out.println("First start shows " + guide.getClass().getSimpleName() + " (3 guide pages)");
        // a new user skipping the guide is asked to sign in
        guide.findViewById(R.id.skip).performClick();
        // Skipping the guide must start the sign-in screen.
        assertEquals(LoginHomeNewActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // The second launch in the same test must go to home rather than the guide, so the first
        // start's outcome persists between launches.
        Intent next = launch();
        assertEquals(HomeTActivity.class.getName(), next.getComponent().getClassName());
        HomeTActivity home = Robolectric.buildActivity(HomeTActivity.class, next).setup().get();
        RecyclerView todo = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FNeedDooneFragment) todo = (RecyclerView) f.getView().findViewById(R.id.home_recycleview);
        }
        for (int i = 0; i < 60 && (i < 10 || todo.getAdapter().getItemCount() < 2); i++) settle();
        // Home must open on page 1 of its pager, the page that holds the to-do list.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_home)).getCurrentItem());
        assertEquals(2, todo.getAdapter().getItemCount());
        List<String> titles = titles(todo);
        assertTrue(titles.contains("Mitosis phases"));
        System.out.println("Next start shows " + home.getClass().getSimpleName() + ", "
                + ((TextView) home.findViewById(R.id.tv_title)).getText() + " to review: " + titles);
    }

    /** Starts the app from its launcher intent and returns the screen the splash opens. */
    @SuppressWarnings("unchecked")
    private Intent launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplanshTActivity.class.getName(), launcher.getComponent().getClassName());
        // The class is loaded from the launcher component's name, so the start follows whatever
        // activity the package declares; this unchecked cast is why the warning is suppressed.
        Class<? extends Activity> start = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(start, launcher).setup().get();
        // Up to 60 settles while the splash is still running; the intent read after that is
        // whatever the splash started last, or null if it started nothing.
        for (int i = 0; i < 60 && !splash.isFinishing(); i++) settle();
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void settle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static List<String> titles(RecyclerView list) {
        // Only the children laid out inside a 480 × 800 area are read, so rows below that area are
        // not in the returned titles.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.text);
            // Rows without an R.id.text view are skipped rather than failing the lookup.
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }
}
