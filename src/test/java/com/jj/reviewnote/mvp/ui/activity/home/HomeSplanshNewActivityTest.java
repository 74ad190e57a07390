/*
 * Follows the path from the begin-review home-screen widget to the next screen for a user who is
 * not signed in. enterFromWidget creates the widget through Robolectric's AppWidgetManager shadow,
 * clicks its button, and checks that the start screen is launched. It runs that screen until it
 * finishes and returns the intent it started. The test calls it twice: the first entry must lead
 * to the guide, and the second, with the guide already seen, must lead to sign-in.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;

import com.jj.reviewnote.mvp.ui.activity.HomeGuiderActivity;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeNewActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.widge.BeginReviewWidgetProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Widget entry: the begin-review widget opens the start screen, which leads a new user to the guide, then to sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeSplanshNewActivityTest {

    @Test
    public void widgetEntryShowsTheGuideOnceThenAsksANewUserToSignIn() throws Exception {
        // Precondition: no user is signed in.
        assertNull(MyApplication.getAuthor());
        assertEquals(HomeGuiderActivity.class.getName(), enterFromWidget().getComponent().getClassName());
        // The order matters: this second entry runs after the guide has been shown once.
        assertEquals(LoginHomeNewActivity.class.getName(), enterFromWidget().getComponent().getClassName());
    }

    /** Taps the widget's button, opens the screen it starts and returns the screen that one opens. */
    private Intent enterFromWidget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creates a widget instance and inflates its layout so its button can be clicked.
        int id = widgets.createWidget(BeginReviewWidgetProvider.class, R.layout.widge_begin_review);
        // The click fires the widget's intent, and Robolectric records the started activity on the
        // application.
        widgets.getViewFor(id).findViewById(R.id.re_widge_add).performClick();
        Intent widget = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeSplanshNewActivity.class.getName(), widget.getComponent().getClassName());
        HomeSplanshNewActivity start = Robolectric.buildActivity(HomeSplanshNewActivity.class, widget).setup().get();
        // The start screen moves on by itself after a delay, so this waits up to 60 steps of 50 ms
        // sleep plus 100 ms of looper time for it to finish.
        for (int i = 0; i < 60 && !start.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The screen the start screen launched, or null if it started none.
        return shadowOf(start).getNextStartedActivity();
    }
}
