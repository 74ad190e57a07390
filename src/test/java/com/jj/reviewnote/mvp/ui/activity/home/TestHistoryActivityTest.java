/*
 * Runs a self test on seeded cards in HomeReviewActivity, answers cards with the remember and
 * forget buttons, and then checks the screens that list past runs, failed notes and posted
 * statuses. setUp switches to a database named "temp", resets the query manager, seeds the starter
 * data, and adds a Biology type holding three notes. The helpers wait with waitFor from
 * HomeReviewActivityTest until the adapters fill and rows are laid out. Only the status test
 * starts a local server, and it always stops that server in a finally block.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import static com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTestFailedActivity;
import com.jj.reviewnote.mvp.ui.adapter.InnerAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

/** A self test on the cards, then its history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TestHistoryActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fresh database for each test, opened the way an account switch opens it.
        OperationDao.getOperation().sWitchOperation("temp");
        // a query made by an earlier test's leftover work while the switch ran would read the old database
        QueryManager.getManager().reSetQueryManager();
        // The starter data goes in before this test's own type and notes.
        new FirstInitData(app).putData();
        QueryManager q = QueryManager.getManager();
        long now = System.currentTimeMillis();
        Type biology = new Type(UUIDUtils.getUUId(), "Biology", UUIDUtils.getUUId(), now, now, false, false, false);
        q.getTypeQuery().insert(biology);
        for (String title : new String[]{"Mitosis", "Meiosis", "Osmosis"}) {
            // Each note is tied to Biology through its id, so a random test has these three notes
            // among its cards.
            q.getNoteQuery().insert(new Note(UUIDUtils.getUUId(), title, title + " is ...", now, now, false, false, false, biology.getId()));
        }
    }

    /** A random test, started as the home screen's test button does. */
    private HomeReviewActivity startRandomTest() throws Exception {
        Intent intent = new Intent(app, HomeReviewActivity.class);
        intent.putExtra("type", ReviewPresenter.ReviewType.TestAll);
        final HomeReviewActivity a = Robolectric.buildActivity(HomeReviewActivity.class, intent).setup().get();
        // The cards load after setup, so this waits until the adapter holds at least one.
        waitFor(() -> cards(a).getCount() > 0);
        return a;
    }

    private static InnerAdapter cards(HomeReviewActivity a) {
        // Reads the activity's swipeView field directly.
        return (InnerAdapter) a.swipeView.getAdapter();
    }

    private static String progress(HomeReviewActivity a) {
        return ((TextView) a.findViewById(R.id.tv_com_progress)).getText().toString();
    }

    private static RecyclerView list(Activity a, int id) throws Exception {
        final RecyclerView rv = (RecyclerView) a.findViewById(id);
        // Waits until the adapter is set, it has items, and at least one row is laid out, so
        // getChildAt(0) returns a row.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        return rv;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aTestRunShowsInTheHistoryWithItsPassesAndFailures() throws Exception {
        final HomeReviewActivity a = startRandomTest();
        final int n = cards(a).getCount();
        a.findViewById(R.id.iv_lin_bottom_remember).performClick();
        // Progress reads "answered/total" and advances once per answer; for example, with 5 cards
        // it goes from "1/5" to "2/5".
        waitFor(() -> progress(a).equals("1/" + n));
        a.findViewById(R.id.iv_lin_bottom_forget).performClick();
        waitFor(() -> progress(a).equals("2/" + n));

        Activity history = Robolectric.buildActivity(TestHistoryActivity.class, new Intent(app, TestHistoryActivity.class)).setup().get();
        RecyclerView rv = list(history, R.id.lv_type);
        // One run with one remember and one forget gives a single history row, whose title and
        // pass and fail labels are compared with the app's own text.
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.getChildAt(0);
        assertEquals("随机测试", text(row, R.id.tv_test_title));
        assertEquals("通过 1", text(row, R.id.tv_sub_test));
        assertEquals("未通过 1", text(row, R.id.tv_sub_test_2));
    }

    @Test
    public void aHistoryPageMadeForAllTimesListsTheTestRun() throws Exception {
        final HomeReviewActivity a = startRandomTest();
        a.findViewById(R.id.iv_lin_bottom_remember).performClick();
        waitFor(() -> progress(a).startsWith("1/"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Hosts the page in a plain FragmentActivity; built with argument 0, it must list the one
        // run just made.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TestHistoryLatestFragment.newInstance(0)).commitNow();
        assertEquals(1, list(host, R.id.lv_type).getAdapter().getItemCount());
    }

    @Test
    public void aNoteFailedInATestIsListedAmongTheFailedNotes() throws Exception {
        final HomeReviewActivity a = startRandomTest();
        // The first card's title is taken before it is forgotten, because that note should be the
        // one in the failed list.
        String failed = cards(a).getItem(0).note.getNote_title();
        a.findViewById(R.id.iv_lin_bottom_forget).performClick();
        waitFor(() -> progress(a).startsWith("1/"));

        Intent intent = new Intent(app, NoteTestFailedActivity.class);
        intent.putExtra("type", "test");
        Activity failedList = Robolectric.buildActivity(NoteTestFailedActivity.class, intent).setup().get();
        RecyclerView rv = list(failedList, R.id.rv_test_failed);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(failed, text(rv.getChildAt(0), R.id.tv_type_conten));
    }

    /** After a review, a status posted from today's result shows in the status history until it is deleted. */
    @Test
    public void aPostedStatusShowsInTheStatusHistoryUntilDeleted() throws Exception {
        // Started here and stopped in finally, so the server is freed even when an assertion
        // fails.
        ReviewServer server = ServerForTests.start();
        try {
            ServerForTests.signIn(server, "u-statue", "Lena");
            // Today's review is completed first, so the result screen has a result to post.
            HomeReviewActivityTest.reviewToday(app, server);
            Activity result = Robolectric.buildActivity(CompleteResltActivity.class, new Intent(app, CompleteResltActivity.class)).setup().get();
            result.findViewById(R.id.btn_add_statue).performClick();
            // The add screen is built from the intent that the result screen just started.
            Activity add = Robolectric.buildActivity(AddCompleteStatueActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            // a picture chosen in the gallery (the chooser answers with its result extra) is uploaded at once
            add.findViewById(R.id.iv_statue_image).performClick();
            File picture = File.createTempFile("statue", ".png");
            ArrayList<LocalMedia> chosen = new ArrayList<>(List.of(new LocalMedia(picture.getPath())));
            shadowOf(add).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("extra_result_media", chosen));
            // Waits until the latest dialog has closed before typing the status text.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            ((EditText) add.findViewById(R.id.et_statue_content)).setText("Day one done");
            add.findViewById(R.id.btn_add_statue).performClick();
            waitFor(add::isFinishing);
            Activity detail = Robolectric.buildActivity(MyStatueDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            assertEquals("Day one done", text(detail.getWindow().getDecorView(), R.id.tv_share_content));
            assertEquals("成绩单：\n坚持1天,  当日完成4任务,  累计完成4任务。  ", text(detail.getWindow().getDecorView(), R.id.tv_share_content_result));

            final Activity history = Robolectric.buildActivity(MyStatueHisActivity.class, new Intent(app, MyStatueHisActivity.class)).setup().get();
            RecyclerView rv = list(history, R.id.home_recycleview);
            assertEquals(1, rv.getAdapter().getItemCount());
            assertEquals("Day one done", text(rv.getChildAt(0), R.id.tv_content));
            assertEquals("复习 1 天", text(rv.getChildAt(0), R.id.tv_complete_day));
            rv.getChildAt(0).findViewById(R.id.re_type_item).performClick();
            Intent open = shadowOf(app).getNextStartedActivity();
            // The row's intent is kept as open, so the delete result can be handed back against
            // it.
            final Activity shown = Robolectric.buildActivity(MyStatueDetailActivity.class, open).setup().get();
            shown.findViewById(R.id.lin_publish).performClick();
            HomeReviewActivityTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发布").performClick();
            // Publishing is confirmed in a dialog, and the label changes once the publish
            // completes.
            waitFor(() -> text(shown.getWindow().getDecorView(), R.id.tv_publish).equals("已发布"));
            shown.findViewById(R.id.iv_del).performClick();
            HomeReviewActivityTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            // Confirming the delete makes the detail screen set result code 100.
            waitFor(() -> shadowOf(shown).getResultCode() == 100);
            // The two screens are built separately here, so the detail screen's result is
            // delivered to the history by hand; the history then empties and shows its reminder.
            shadowOf(history).receiveResult(open, 100, null);
            waitFor(() -> history.findViewById(R.id.tv_remind_message).getVisibility() == View.VISIBLE);
            assertEquals(0, rv.getAdapter().getItemCount());
        } finally {
            ServerForTests.stop(server);
        }
    }

    @Test
    public void withNoTestYetTheHistorySaysSo() throws Exception {
        // With no test run yet, the reminder must show and the list must stay empty.
        Activity history = Robolectric.buildActivity(TestHistoryActivity.class, new Intent(app, TestHistoryActivity.class)).setup().get();
        final View remind = history.findViewById(R.id.tv_remind_message);
        waitFor(() -> remind.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.lv_type)).getAdapter().getItemCount());
    }
}
