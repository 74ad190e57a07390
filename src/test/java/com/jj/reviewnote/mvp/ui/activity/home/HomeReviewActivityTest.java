package com.jj.reviewnote.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.NoteDetailUtils;
import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.fragment.home.HomeDataHelper;
import com.melrovan.review.utils.TimeUtilsNew;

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

/** Job 8: reviewing the notes due today on the swipe cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeReviewActivityTest {
    private Application app;
    private QueryManager q;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fresh database for each test, opened the way an account switch opens it.
        OperationDao.getOperation().sWitchOperation("temp");
        new FirstInitData(app).putData();
        q = QueryManager.getManager();
    }

    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.call());
    }

    /** The home list of the day starting at begin, handed to the cards as the list does for a tapped note. */
    private List<ReviewData> homeList(long begin) {
        NoteDetailUtils.showReviewData = HomeDataHelper.getInstance().creatReviewListData(0, begin, begin + 86400000L);
        List<ReviewData> due = new ArrayList<>();
        for (ReviewData d : NoteDetailUtils.showReviewData) {
            if (d.getType() == 1) due.add(d);
        }
        return due;
    }

    private HomeReviewActivity openTask(String noteId, long begin) {
        Intent intent = new Intent(app, HomeReviewActivity.class);
        intent.putExtra("type", ReviewPresenter.ReviewType.TestTask);
        intent.putExtra("data", noteId);
        intent.putExtra("time", begin);
        return Robolectric.buildActivity(HomeReviewActivity.class, intent).setup().get();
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
        waitFor(() -> (n + "").equals(rest(a)));

        a.findViewById(R.id.iv_lin_bottom_remember).performClick();
        waitFor(() -> ((n - 1) + "").equals(rest(a)));

        assertEquals(1, q.getReviewNoteQuery().getReviewNoteEntitybyId(due.get(0).getReviewNoteId()).getReviewNote_done());
        assertEquals(0, q.getReviewNoteQuery().getReviewNoteEntitybyId(due.get(1).getReviewNoteId()).getReviewNote_done());
    }

    @Test
    public void forgettingTheTopCardKeepsItsReviewDueAndInTheCount() throws Exception {
        long today = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        List<ReviewData> due = homeList(today);
        final int n = due.size();
        final HomeReviewActivity a = openTask(due.get(0).getNoteId(), today);
        waitFor(() -> (n + "").equals(rest(a)));

        a.findViewById(R.id.iv_lin_bottom_forget).performClick();
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_com_progress)).getText().toString().startsWith("1/"));

        assertEquals(0, q.getReviewNoteQuery().getReviewNoteEntitybyId(due.get(0).getReviewNoteId()).getReviewNote_done());
        assertEquals(n + "", rest(a));
    }

    @Test
    public void aDayWithNothingDueShowsNoCardButTheWayBack() throws Exception {
        long yearAgo = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis() - 365 * 86400000L);
        assertTrue(homeList(yearAgo).isEmpty());
        final HomeReviewActivity a = openTask("", yearAgo);
        waitFor(() -> "0".equals(rest(a)));

        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_continue).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.lin_bottom).getVisibility());
    }
}
