/*
 * Checks that tapping a row on the fast-settings screen switches a home shortcut on or off. The
 * test opens the screen and lays out its RecyclerView so that its rows exist as child views. It
 * clicks the "model" row, then polls the stored show list through
 * HomeFastSetUtils.toHomeFastShowData until that shortcut's presence flips. shown reads the
 * persisted list rather than the screen, and settle lets background threads and the main looper
 * run between polls.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jj.reviewnote.app.futils.homefast.HomeFastEntity;
import com.jj.reviewnote.app.futils.homefast.HomeFastSetUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home's fast settings choose which shortcuts the home shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeFastSetActivityTest {

    @Test
    public void switchingAShortcutChangesWhatTheHomeShows() throws Exception {
        // the to-do page's "setting" shortcut opens the screen with this intent
        HomeFastSetActivity fastSet = Robolectric.buildActivity(HomeFastSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeFastSetActivity.class)).setup().get();
        RecyclerView rows = (RecyclerView) fastSet.findViewById(R.id.rv_home_fast_set);
        // A RecyclerView attaches no child rows until it has been measured and laid out, so
        // without these two calls getChildAt(2) would return null; the 2000-pixel height leaves
        // room for the rows the test touches.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        // One row is expected for each entry of HomeFastData.
        assertEquals(ValueOfConstant.HomeFastData.length, rows.getAdapter().getItemCount());
        // The starting state is recorded rather than assumed, so the test checks for a toggle
        // whichever way the shortcut starts.
        boolean before = shown("model");

        rows.getChildAt(2).findViewById(R.id.lin_setting_body).performClick(); // the "model" row
        // The change lands asynchronously, so this polls up to 20 times, each about 50 ms of real
        // sleep plus 100 ms of looper time, and stops as soon as the value differs.
        for (int i = 0; i < 20 && shown("model") == before; i++) settle();
        assertEquals(!before, shown("model"));
        // Toggling "model" must leave the "setting" shortcut shown.
        assertTrue(shown("setting"));
    }

    /**
     * Re-reads the stored show list on each call and matches ids exactly, so it sees changes the
     * screen has saved.
     */
    private static boolean shown(String shortcut) {
        for (HomeFastEntity e : HomeFastSetUtils.toHomeFastShowData()) {
            if (e.getId().equals(shortcut)) return true;
        }
        return false;
    }

    /**
     * The sleep gives worker threads time to finish; idleFor then runs main-looper tasks posted up
     * to 100 ms of simulated time ahead.
     */
    private static void settle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
