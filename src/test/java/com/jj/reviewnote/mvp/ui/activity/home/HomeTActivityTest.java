/*
 * Tests the home screen's to-do, done and left tabs and its side drawer against a fresh database
 * for each test. setUp opens the "temp" database, resets the cached query state, and stores one
 * type t1 and one note n1 that each test's review rows and stars refer to. open keeps the activity
 * controller so tearDown can destroy the screen, and its background work stops before the next
 * test starts. Tests find tab fragments in the support fragment manager, then poll with settle
 * until loads land. They then check the RecyclerView adapters and the stored rows. The left tab's
 * position is kept in MMKV, so tests that set it also put it back to 0.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.mvp.ui.activity.AnalyseTActivity;
import com.jj.reviewnote.mvp.ui.activity.FileImageManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.ModelTActivity;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FHasDownFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FNeedDooneFragment;
import com.jj.reviewnote.mvp.ui.activity.group.GroupListActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTwoActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.dao.query.TypeQuery;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The home screen's to-do and done tabs follow the reviews stored for today; its drawer opens the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeTActivityTest {
    private QueryManager q;
    private long today;
    private ActivityController<HomeTActivity> homeScreen;

    @Before
    public void setUp() {
        // Robolectric keeps static singletons between tests: open this test's own database.
        OperationDao.getOperation().sWitchOperation("temp");
        // The query manager is reset after the switch so that no query built against an earlier
        // test's database is reused.
        QueryManager.getManager().reSetQueryManager();
        BaseDao.resetData();
        q = QueryManager.getManager();
        // The start of today, used as the due time of reviews meant for today.
        today = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        // The type is named Biology, which the star test later reads back as a row title, and the
        // note's last argument ties it to t1.
        q.getTypeQuery().insert(new Type("t1", "Biology", null, System.currentTimeMillis(), 1L, false, false, false));
        q.getNoteQuery().insert(new Note("n1", "Mitosis phases", "", System.currentTimeMillis(), 0L, false, false, false, "t1"));
    }

    /** Closes the home screen the test opened, so that its work stops before the next test. */
    @After
    public void tearDown() throws Exception {
        // Runs the remaining lifecycle steps in order, then settles so posted work finishes before
        // the next test.
        if (homeScreen != null) homeScreen.pause().stop().destroy();
        settle();
    }

    private HomeTActivity open() {
        // The controller is kept in a field for tearDown.
        homeScreen = Robolectric.buildActivity(HomeTActivity.class).setup();
        return homeScreen.get();
    }

    @Test
    public void nothingDueShowsTheDayAsCompleted() throws Exception {
        // The review is due tomorrow, today plus 86400000 ms, so nothing is due today.
        q.getReviewNoteQuery().insert(new ReviewNote("r1", today + 86400000L, 0, 0, 0L, false, false, "n1"));
        HomeTActivity home = open();
        View needDone = fragment(home, FNeedDooneFragment.class).getView();
        // Completion records are keyed by the day's string form.
        String day = TypeQuery.getStringByLongTime(today);
        // Polls until the home screen has stored today's completion record.
        for (int i = 0; i < 60 && !q.getTypeQuery().getAllCompleteMessage().containsKey(day); i++) settle();

        assertTrue(q.getTypeQuery().getAllCompleteMessage().containsKey(day));
        assertEquals(View.VISIBLE, needDone.findViewById(R.id.re_show).getVisibility());
        // The to-do list has no rows when nothing is due.
        assertEquals(0, list(needDone).getAdapter().getItemCount());
    }

    @Test
    public void markingAReviewDoneMovesItToTheDoneTab() throws Exception {
        // Due today, so it appears on the to-do tab.
        q.getReviewNoteQuery().insert(new ReviewNote("r1", today, 0, 0, 0L, false, false, "n1"));
        HomeTActivity home = open();
        RecyclerView todo = list(fragment(home, FNeedDooneFragment.class).getView());
        // the list loads twice (fragment start, then the page switch); let both land
        for (int i = 0; i < 60 && (i < 10 || todo.getAdapter().getItemCount() < 2); i++) settle();
        // The list must be measured and laid out before it has child views; one review yields two
        // adapter items, and the second child is clicked.
        todo.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        todo.layout(0, 0, 480, 800);

        todo.getChildAt(1).findViewById(R.id.click_remove).performClick();
        // Polls until the stored review shows done.
        for (int i = 0; i < 60 && q.getReviewNoteQuery().getReviewNoteEntitybyId("r1").getReviewNote_done() != 1; i++) settle();
        assertEquals(1, q.getReviewNoteQuery().getReviewNoteEntitybyId("r1").getReviewNote_done());
        // The to-do list empties completely, including its other item.
        assertEquals(0, todo.getAdapter().getItemCount());

        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(2);
        // Page 2 of the pager is the done tab, which must also list two items for the one review.
        RecyclerView done = list(fragment(home, FHasDownFragment.class).getView());
        for (int i = 0; i < 60 && done.getAdapter().getItemCount() < 2; i++) settle();
        assertEquals(2, done.getAdapter().getItemCount());
    }

    @Test
    public void drawerMenuOpensTheAppsScreens() throws Exception {
        HomeTActivity home = open();
        // Settles so the screen's start-up work runs before the test checks which screens were
        // opened.
        settle();
        // Drains every activity started during opening, so later calls return only what each click
        // starts.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        home.findViewById(R.id.re_menu_home).performClick();
        // Steps the drawer frame by frame, up to 20 times, until it is fully open.
        for (int i = 0; i < 20 && !drawer.isDrawerOpen(GravityCompat.START); i++) frame(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        assertEquals("the group entry shows on a fresh install", View.VISIBLE, home.findViewById(R.id.re_group).getVisibility());
        // Entries and screens are paired by index.
        int[] entries = {R.id.re_type, R.id.re_model, R.id.re_plan, R.id.re_image, R.id.re_sell_note, R.id.re_setting, R.id.re_group};
        Class<?>[] screens = {TypeTwoActivity.class, ModelTActivity.class, AnalyseTActivity.class, FileImageManagerActivity.class,
                SellHomeActivity.class, MySettingActivity.class, GroupListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // Shares the line with the existing comment: the settle between clicks also lets each
            // click's started activity be recorded before it is read.
            settle(); // Butter Knife takes one click per frame
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // resolveActivity returns non-null only if the manifest declares the screen.
            assertNotNull(screens[i].getSimpleName() + " is in the manifest", home.getPackageManager().resolveActivity(opened, 0));
        }
        // The home entry closes the drawer and leaves the pager on page 1.
        home.findViewById(R.id.re_home).performClick();
        for (int i = 0; i < 20 && drawer.isDrawerOpen(GravityCompat.START); i++) frame(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_home)).getCurrentItem());
    }

    @Test
    public void theCreatedTabAGuestLastLeftListsTheNewNote() throws Exception {
        // The saved position is set before the screen opens, so the left fragment starts on
        // position 2, which must list the one note n1.
        MMKVUtils.saveInt(ValueOfConstant.HomeLeft_Position, 2);
        RecyclerView left = list(fragment(open(), HomeLeftFragment.class).getView());
        for (int i = 0; i < 60 && left.getAdapter().getItemCount() == 0; i++) settle();
        // Reset before the assertion so a failure does not leave position 2 stored for later
        // tests.
        MMKVUtils.saveInt(ValueOfConstant.HomeLeft_Position, 0);
        assertEquals(1, left.getAdapter().getItemCount());
    }

    @Test
    public void aStarWhoseNoteIsGoneDoesNotShowTheRowsOldTitle() throws Exception {
        // Stores a star for type t1 with the value 1L.
        q.getTypeQuery().saveFastAction(1L, "t1");
        MMKVUtils.saveInt(ValueOfConstant.HomeLeft_Position, 0);
        View leftView = fragment(open(), HomeLeftFragment.class).getView();
        RecyclerView left = list(leftView);
        for (int i = 0; i < 60 && left.getAdapter().getItemCount() == 0; i++) settle();
        assertEquals("Biology", starTitle(left, 0));

        Thread.sleep(5);
        q.getTypeQuery().saveFastAction(2L, "gone"); // a starred note that no longer exists, now listed first
        // Clicking rv_one in the bottom bar reloads the left list with the new star.
        leftView.findViewById(R.id.tv_bottom_submit_done_btn).findViewById(R.id.rv_one).performClick();
        settle();
        // Row 0 is now the star whose note is gone, and it must show an empty title rather than
        // the recycled row's "Biology", which has moved to row 1.
        assertEquals("", starTitle(left, 0));
        assertEquals("Biology", starTitle(left, 1));
    }

    /**
     * Lays the list out again before reading, so view holders are bound to the adapter's current
     * data.
     */
    private static String starTitle(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_type_conten)).getText().toString();
    }

    /**
     * Returns the first fragment of the given class, or fails the test if the home screen holds
     * none.
     */
    private static <T extends Fragment> T fragment(HomeTActivity home, Class<T> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError(cls.getSimpleName() + " is not on the home screen");
    }

    private static RecyclerView list(View fragmentView) {
        return (RecyclerView) fragmentView.findViewById(R.id.home_recycleview);
    }

    /** The drawer slides as the frames are drawn: Robolectric draws none, so step it as a frame would. */
    private static void frame(DrawerLayout drawer) throws InterruptedException {
        settle();
        // computeScroll advances the drawer's slide by one step, as a drawn frame would.
        drawer.computeScroll();
    }

    /**
     * Sleeps so worker threads can finish, then runs main-looper tasks posted up to 100 ms ahead.
     */
    private static void settle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
