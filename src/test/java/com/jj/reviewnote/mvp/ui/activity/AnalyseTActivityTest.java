/*
 * Robolectric tests checking that stored notes and reviews show up as the right totals on the
 * statistics screens. Each test starts from a fresh database filled with the first-run sample data
 * and adds its own notes and reviews through the query manager. It then builds the activity and
 * waits for the view to fill before reading it. In the two chart-page tests, the expected totals
 * are recounted from everything stored, so the sample data is included. The last test signs in to
 * a local test server and reviews the sample notes before opening the type screen.
 */
package com.jj.reviewnote.mvp.ui.activity;

import static com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivityTest;
import com.jj.reviewnote.mvp.ui.activity.type.TypeAnaActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeScanActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

/** The statistics pages count the reviews and notes stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AnalyseTActivityTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;
    private Application app;
    private QueryManager q;
    private long today;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fresh database for each test, opened the way an account switch opens it.
        OperationDao.getOperation().sWitchOperation("temp");
        // Loads the first-run sample data into the fresh database, including the default type that
        // note() assigns.
        new FirstInitData(app).putData();
        q = QueryManager.getManager();
        // The start of the current day, the base for the day offsets used by the tests.
        today = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
    }

    private Note note(long created) {
        // Every note made here belongs to the default type and is stored before being returned.
        Note note = new Note(UUIDUtils.getUUId(), "note " + created, "", created, created, false, false, false,
                q.getTypeQuery().getDefaultTypeEntity().getId());
        q.getNoteQuery().insert(note);
        return note;
    }

    private void review(Note note, long time) {
        // Stores one review of the note at the given time, under a new UUID.
        q.getReviewNoteQuery().insert(new ReviewNote(UUIDUtils.getUUId(), time, 0, 0, 0L, false, false, note.getId()));
    }

    /** The total that chart page shows once it has loaded (pages: review plan, created notes, not done). */
    private String total(int page) throws Exception {
        // setup() takes the activity through creation to resumed, so its pager and fragments exist
        // when they are read.
        AnalyseTActivity a = Robolectric.buildActivity(AnalyseTActivity.class, new Intent(app, AnalyseTActivity.class)).setup().get();
        ViewPager pager = (ViewPager) a.findViewById(R.id.vp_chart);
        View view = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(page).getView();
        final TextView all = (TextView) view.findViewById(R.id.tv_all);
        // The total is filled in after loading, so the text is polled until it is non-empty.
        waitFor(() -> all.getText().length() > 0);
        return all.getText().toString();
    }

    @Test
    public void theReviewPlanPageCountsTheReviewsOfTheNext30Days() throws Exception {
        Note n = note(System.currentTimeMillis());
        review(n, today + 3 * DAY);
        review(n, today + 40 * DAY);
        review(n, today - 2 * DAY);
        int expected = 0;
        for (Note each : (List<Note>) q.getNoteQuery().getAllNote().list()) {
            for (ReviewNote r : (List<ReviewNote>) q.getReviewNoteQuery().getAllReviewNoteById(each.getId()).list()) {
                // The window is [today, today + 30 days): the review at +3 days counts, while
                // those at +40 and −2 days do not.
                if (r.getReviewNote_time() >= today && r.getReviewNote_time() < today + 30 * DAY) expected++;
            }
        }

        assertEquals(expected + "", total(0));
    }

    @Test
    public void theCreatedNotesPageCountsTheNotesOfTheLast30Days() throws Exception {
        note(today - 10 * DAY);
        note(today - 60 * DAY);
        int expected = 0;
        for (Note each : (List<Note>) q.getNoteQuery().getAllNote().list()) {
            // The window is [today − 30 days, today + 1 day): the note from 10 days ago counts,
            // the one from 60 days ago does not.
            if (each.getNote_time() >= today - 30 * DAY && each.getNote_time() < today + DAY) expected++;
        }

        assertEquals(expected + "", total(1));
    }

    @Test
    public void theTypeChartCountsANoteWithNoReviewLeftAsDone() throws Exception {
        q.getTypeQuery().insert(new Type("fin", "Finished type", "root", 1L, 1L, false, false, false));
        q.getNoteQuery().insert(new Note("fn", "Finished note", "", 1L, 0L, false, false, false, "fin"));
        review(q.getNoteQuery().getNoteEntityById("fn"), today - 2 * DAY);
        Intent intent = new Intent(app, TypeAnaActivity.class).putExtra("typeID", "fin");
        BarChart chart = (BarChart) Robolectric.buildActivity(TypeAnaActivity.class, intent).setup().get().findViewById(R.id.bar_chart);
        waitFor(() -> chart.getData() != null);
        // Entry 15 of the first data set must hold 1: the single note of this type, whose only
        // review lies in the past.
        assertEquals(1f, chart.getData().getDataSetByIndex(0).getValues().get(15).getY(), 0f); // "完成"
    }

    /** A type's analysis (its "分析" menu) shows the passes each review of its notes took, from the reviews done. */
    @Test
    public void theTypeAnalysisShowsThePassesPerReviewOfTheReviewsDone() throws Exception {
        ReviewServer server = ServerForTests.start();
        try {
            ServerForTests.signIn(server, "u-ana", "Otto");
            // the four sample notes, all of the default type, reviewed in five passes
            HomeReviewActivityTest.reviewToday(app, server);
            Intent intent = new Intent(app, TypeScanActivity.class);
            intent.putExtra("type", q.getTypeQuery().getDefaultTypeEntity().getId());
            TypeScanActivity a = Robolectric.buildActivity(TypeScanActivity.class, intent).setup().get();
            final TextView ratio = (TextView) a.findViewById(R.id.tsi_d).findViewById(R.id.tv_top_message_a);
            // Five passes over four notes is 1.25 per review, which is expected on screen as 1.3.
            waitFor(() -> ratio.getText().toString().equals("1.3"));
        } finally {
            // Stops the server even when the wait fails, so it does not outlive the test.
            ServerForTests.stop(server);
        }
    }
}
