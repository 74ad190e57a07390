package com.jj.reviewnote.mvp.ui.activity.home;

import static com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTestFailedActivity;
import com.jj.reviewnote.mvp.ui.adapter.InnerAdapter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 9: a self test on the cards, then its history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TestHistoryActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fresh database for each test, opened the way an account switch opens it.
        OperationDao.getOperation().sWitchOperation("temp");
        new FirstInitData(app).putData();
        QueryManager q = QueryManager.getManager();
        long now = System.currentTimeMillis();
        Type biology = new Type(UUIDUtils.getUUId(), "Biology", UUIDUtils.getUUId(), now, now, false, false, false);
        q.getTypeQuery().insert(biology);
        for (String title : new String[]{"Mitosis", "Meiosis", "Osmosis"}) {
            q.getNoteQuery().insert(new Note(UUIDUtils.getUUId(), title, title + " is ...", now, now, false, false, false, biology.getId()));
        }
    }

    /** A random test, started as the home screen's test button does. */
    private HomeReviewActivity startRandomTest() throws Exception {
        Intent intent = new Intent(app, HomeReviewActivity.class);
        intent.putExtra("type", ReviewPresenter.ReviewType.TestAll);
        final HomeReviewActivity a = Robolectric.buildActivity(HomeReviewActivity.class, intent).setup().get();
        waitFor(() -> cards(a).getCount() > 0);
        return a;
    }

    private static InnerAdapter cards(HomeReviewActivity a) {
        return (InnerAdapter) a.swipeView.getAdapter();
    }

    private static String progress(HomeReviewActivity a) {
        return ((TextView) a.findViewById(R.id.tv_com_progress)).getText().toString();
    }

    private static RecyclerView list(Activity a, int id) throws Exception {
        final RecyclerView rv = (RecyclerView) a.findViewById(id);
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
        waitFor(() -> progress(a).equals("1/" + n));
        a.findViewById(R.id.iv_lin_bottom_forget).performClick();
        waitFor(() -> progress(a).equals("2/" + n));

        Activity history = Robolectric.buildActivity(TestHistoryActivity.class, new Intent(app, TestHistoryActivity.class)).setup().get();
        RecyclerView rv = list(history, R.id.lv_type);
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.getChildAt(0);
        assertEquals("随机测试", text(row, R.id.tv_test_title));
        assertEquals("通过 1", text(row, R.id.tv_sub_test));
        assertEquals("未通过 1", text(row, R.id.tv_sub_test_2));
    }

    @Test
    public void aNoteFailedInATestIsListedAmongTheFailedNotes() throws Exception {
        final HomeReviewActivity a = startRandomTest();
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

    @Test
    public void withNoTestYetTheHistorySaysSo() throws Exception {
        Activity history = Robolectric.buildActivity(TestHistoryActivity.class, new Intent(app, TestHistoryActivity.class)).setup().get();
        final View remind = history.findViewById(R.id.tv_remind_message);
        waitFor(() -> remind.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.lv_type)).getAdapter().getItemCount());
    }
}
