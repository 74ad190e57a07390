/*
 * Opens MySettingActivity and taps its rows through each row's lin_setting_body child, building
 * the next screen from the intent each tap started. One test runs against a ReviewServer started
 * and stopped inside it, and checks that the tutorial, feedback, version-history and teaching
 * screens fill from it. Two tests turn on Robolectric's activity check, so an intent no installed
 * app resolves makes startActivity throw ActivityNotFoundException, and expect the screen to stay
 * open anyway. The last test flips the Wi-Fi upload switch and reads it back from CustomUtils and
 * from a freshly opened settings screen.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.setting.AboutUsActivity;
import com.suke.widget.SwitchButton;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The settings and the pages they open; a switch changed on the settings screen is read back where the upload code asks for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MySettingActivityTest {

    private static MySettingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySettingActivity.class);
        // `setup()` runs the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(MySettingActivity.class, intent).setup().get();
    }

    private static SettingItemView wifiItem(MySettingActivity a) {
        // Looked up again on every call, since a reopened screen has its own views.
        return (SettingItemView) a.findViewById(R.id.sv_upload_attach);
    }

    /** Taps the row; the switch turns with an animation, so let it run. */
    private static void tap(SettingItemView item) {
        item.findViewById(R.id.lin_setting_body).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The pages of the settings that show what the project's server (its stand-in here) holds or take what it keeps. */
    @Test
    public void tutorialsFeedbackVersionsAndTeachingComeFromTheServer() throws Exception {
        // The finally block below stops the server even when an assertion fails partway.
        ReviewServer server = ServerForTests.start();
        try {
            ServerForTests.signIn(server, "u-set", "Erin");
            MySettingActivity settings = open();

            tap((SettingItemView) settings.findViewById(R.id.sv_tea));
            SetUserTeaTwoActivity tutorials = start(SetUserTeaTwoActivity.class);
            RecyclerView articles = (RecyclerView) tutorials.findViewById(R.id.rv_content);
            // The tutorial screen's list fills with 4 articles.
            waitFor(() -> articles.getAdapter().getItemCount() == 4);

            tap((SettingItemView) settings.findViewById(R.id.sv_feadback));
            SetFeadBackActivity feedback = start(SetFeadBackActivity.class);
            ((EditText) feedback.findViewById(R.id.et_content)).setText("同步太慢");
            feedback.findViewById(R.id.btn_submit).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "感谢您的反馈"));
            assertTrue(server.calls.contains("Group/addFeedBack_43"));

            tap((SettingItemView) settings.findViewById(R.id.sv_about_us));
            AboutUsActivity about = start(AboutUsActivity.class);
            assertEquals("复习笔记 V2.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
            about.findViewById(R.id.re_update_his).performClick();
            // Version history is reached from the about page's update-history row.
            RecyclerView versions = (RecyclerView) start(UpdateHistoryActivity.class).findViewById(R.id.rv_content);
            waitFor(() -> versions.getAdapter().getItemCount() == 4);

            // The teaching screen is built directly, not through a tap.
            RecyclerView teaching = (RecyclerView) Robolectric.buildActivity(SetTeachActivity.class).setup().get().findViewById(R.id.lv_type);
            waitFor(() -> teaching.getAdapter().getItemCount() == 2);
            // Without a measure and layout the RecyclerView creates no row views, and `shows`
            // would find none of their text.
            teaching.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            teaching.layout(0, 0, 480, 800);
            assertTrue(shows(teaching, "如何创建笔记"));
        } finally {
            ServerForTests.stop(server);
        }
    }

    /** Without a store app to rate the app in, tapping "rate us" leaves the settings open. */
    @Test
    public void rateUsWithoutAStoreAppKeepsTheSettingsOpen() {
        // Set before the settings screen opens, so the rate-us tap meets the check.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MySettingActivity settings = open();
        tap((SettingItemView) settings.findViewById(R.id.sv_rate_us));
        assertFalse(settings.isFinishing());
    }

    /** On a phone with no app store, rating the app on the about page leaves the page open. */
    @Test
    public void ratingWithNoStoreAppKeepsTheAboutPage() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Set before the tap, which is all the check needs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        about.findViewById(R.id.tv_review).performClick();
        assertFalse(about.isFinishing());
    }

    /** The screen the last tap started. */
    private static <T extends Activity> T start(Class<T> cls) {
        // Robolectric hands back started intents one at a time in order, so each call takes the
        // next one. The class-name check catches a tap that opened another screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static boolean shows(View v, String text) {
        // Matches a substring of any TextView, searching the tree depth-first.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 300 passes of 30 ms real sleep plus 100 ms of looper time, about 9 s of real time,
        // before failing with "timed out".
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", done.call());
    }

    /** Never set, the switch shows on, as the upload code reads it. */
    @Test
    public void wifiOnlyUploadSwitchIsStoredAndReadBack() {
        MySettingActivity a = open();
        SettingItemView item = wifiItem(a);
        assertTrue(((SwitchButton) item.findViewById(R.id.tg_seting)).isChecked());
        // `checkIsWifiUploadClose()` is false while the switch shows on.
        assertFalse(CustomUtils.checkIsWifiUploadClose());

        tap(item);
        assertTrue(CustomUtils.checkIsWifiUploadClose());
        // A new settings screen shows the switch off, so the value is stored rather than held by
        // the view.
        assertFalse(((SwitchButton) wifiItem(open()).findViewById(R.id.tg_seting)).isChecked());

        // Tapping again brings back both the stored value and what a new screen shows.
        tap(item);
        assertFalse(CustomUtils.checkIsWifiUploadClose());
        assertTrue(((SwitchButton) wifiItem(open()).findViewById(R.id.tg_seting)).isChecked());
    }
}
