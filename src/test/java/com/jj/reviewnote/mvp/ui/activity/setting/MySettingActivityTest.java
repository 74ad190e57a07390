package com.jj.reviewnote.mvp.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.setting.AboutUsActivity;
import com.suke.widget.SwitchButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 13: a switch changed on the settings screen is read back where the upload code asks for it; the about screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MySettingActivityTest {

    private static MySettingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySettingActivity.class);
        return Robolectric.buildActivity(MySettingActivity.class, intent).setup().get();
    }

    private static SettingItemView wifiItem(MySettingActivity a) {
        return (SettingItemView) a.findViewById(R.id.sv_upload_attach);
    }

    /** Taps the row; the switch turns with an animation, so let it run. */
    private static void tap(SettingItemView item) {
        item.findViewById(R.id.lin_setting_body).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Never set, the switch shows on, as the upload code reads it. */
    @Test
    public void wifiOnlyUploadSwitchIsStoredAndReadBack() {
        MySettingActivity a = open();
        SettingItemView item = wifiItem(a);
        assertTrue(((SwitchButton) item.findViewById(R.id.tg_seting)).isChecked());
        assertFalse(CustomUtils.checkIsWifiUploadClose());

        tap(item);
        assertTrue(CustomUtils.checkIsWifiUploadClose());
        assertFalse(((SwitchButton) wifiItem(open()).findViewById(R.id.tg_seting)).isChecked());

        tap(item);
        assertFalse(CustomUtils.checkIsWifiUploadClose());
        assertTrue(((SwitchButton) wifiItem(open()).findViewById(R.id.tg_seting)).isChecked());
    }

    @Test
    public void aboutUsShowsTheAppsVersion() {
        MySettingActivity a = open();
        a.findViewById(R.id.sv_about_us).findViewById(R.id.lin_setting_body).performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("复习笔记 V2.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }
}
