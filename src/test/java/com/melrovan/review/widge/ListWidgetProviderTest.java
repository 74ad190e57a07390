/*
 * Tests the home-screen widgets through Robolectric's AppWidgetManager shadow. For the list
 * widget, the rows are made as a launcher would make them: ListWidgetService is built and asked
 * for the factory of the widget's id, and each RemoteViews is inflated to be read. A tap is sent
 * as the COLLECTION_VIEW_ACTION broadcast, and the rows are then reloaded with onDataSetChanged.
 * Each database test first switches to its own store by email and inserts a type, a note and a
 * review linked by id. The last test clicks the begin-review widget's view and reads the activity
 * it started.
 */
package com.melrovan.review.widge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.jj.reviewnote.mvp.ui.activity.home.HomeSplanshNewActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home-screen widgets: the list shows the notes due and ticks one off; the other opens the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ListWidgetProviderTest {

    /** The widget's rows, as the app's list service makes them for the launcher. */
    private static RemoteViewsService.RemoteViewsFactory rows(Application app, int id) {
        // The same intent, holding the widget id, goes both to the service and to
        // onGetViewFactory.
        Intent adapter = new Intent(app, ListWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.buildService(ListWidgetService.class, adapter).create().get()
                .onGetViewFactory(adapter);
        // The factory's onCreate is called by hand, as the system would call it before asking for
        // rows; idle() then runs what it posted.
        rows.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    @Test
    public void aDueNoteShownOnTheWidgetIsTickedOff() {
        Application app = RuntimeEnvironment.getApplication();
        OperationDao.getOperation().sWitchOperation("widget15@example.com");
        QueryManager q = QueryManager.getManager();
        long yesterday = System.currentTimeMillis() - 86400000L;
        q.getTypeQuery().insert(new Type("wid15-t", "Chemistry", null, 1L, 1L, false, false, false));
        q.getNoteQuery().insert(new Note("wid15-n", "Noble gases", "", yesterday, 0L, false, false, false, "wid15-t"));
        // Due an hour after the note's time, about 23 hours ago, and still open.
        q.getReviewNoteQuery().insert(new ReviewNote("wid15-r", yesterday + 3600000L, 0, 0, 0L, false, false, "wid15-n"));

        // the launcher places the widget, which asks the app's list service for its rows
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ListWidgetProvider.class, R.layout.widget_layout);
        RemoteViewsService.RemoteViewsFactory rows = rows(app, id);
        assertEquals(1, rows.getCount());
        RemoteViews row = rows.getViewAt(0);
        // apply inflates the row into real views under a throwaway FrameLayout so the text can be
        // read.
        assertEquals("Noble gases", ((TextView) row.apply(app, new FrameLayout(app)).findViewById(R.id.itemText)).getText().toString());

        // a tap on the row's left part is broadcast to the provider; the launcher then refreshes the rows
        app.sendBroadcast(new Intent(ListWidgetProvider.COLLECTION_VIEW_ACTION)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(ListWidgetProvider.COLLECTION_VIEW_EXTRA, 0)
                .putExtra(ListWidgetProvider.COLLECTION_VIEW_JUDGE, 0));
        // Delivers the broadcast to the provider; the reload after it stands for the launcher's
        // refresh.
        shadowOf(Looper.getMainLooper()).idle();
        rows.onDataSetChanged();
        // Ticking off keeps the review row, one for the id, and sets its done value to 1. The
        // reloaded list then has no rows.
        assertEquals(1, q.getReviewNoteQuery().getReviewNotebyId("wid15-r").list().size());
        assertEquals(1, ((ReviewNote) q.getReviewNoteQuery().getReviewNotebyId("wid15-r").list().get(0)).getReviewNote_done());
        assertEquals(0, rows.getCount());
    }

    @Test
    public void aTypeWithOnlyHiddenNotesDoesNotHideTheNextType() {
        Application app = RuntimeEnvironment.getApplication();
        OperationDao.getOperation().sWitchOperation("widget15b@example.com");
        QueryManager q = QueryManager.getManager();
        long now = System.currentTimeMillis();
        long yesterday = now - 86400000L;
        // written earlier today and reviewed later today: the widget hides it
        q.getTypeQuery().insert(new Type("wid15b-t1", "Physics", null, 1L, 2L, false, false, false));
        q.getNoteQuery().insert(new Note("wid15b-n1", "Ohm's law", "", now - 1L, 0L, false, false, false, "wid15b-t1"));
        q.getReviewNoteQuery().insert(new ReviewNote("wid15b-r1", now + 3600000L, 0, 0, 0L, false, false, "wid15b-n1"));
        // The second type holds a note set up like the first test's, which must still be listed.
        q.getTypeQuery().insert(new Type("wid15b-t2", "Chemistry", null, 1L, 1L, false, false, false));
        q.getNoteQuery().insert(new Note("wid15b-n2", "Noble gases", "", yesterday, 0L, false, false, false, "wid15b-t2"));
        q.getReviewNoteQuery().insert(new ReviewNote("wid15b-r2", yesterday + 3600000L, 0, 0, 0L, false, false, "wid15b-n2"));

        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ListWidgetProvider.class, R.layout.widget_layout);
        RemoteViewsService.RemoteViewsFactory rows = rows(app, id);
        // Only the Chemistry note is listed: hiding the Physics type's only note drops that type
        // without dropping the next one.
        assertEquals(1, rows.getCount());
        assertEquals("Noble gases", ((TextView) rows.getViewAt(0).apply(app, new FrameLayout(app)).findViewById(R.id.itemText)).getText().toString());
    }

    @Test
    public void theBeginReviewWidgetOpensTheWidgetEntry() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // createWidget runs the provider for a new widget with this layout; getViewFor gives the
        // view built from what the provider set.
        int id = shadowOf(widgets).createWidget(BeginReviewWidgetProvider.class, R.layout.widge_begin_review);
        // performClick fires the click's pending intent, which Robolectric records on the
        // application rather than launching.
        shadowOf(widgets).getViewFor(id).findViewById(R.id.re_widge_add).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeSplanshNewActivity.class.getName(), started.getComponent().getClassName());
    }
}
