package com.jj.reviewnote.mvp.ui.activity.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.suke.widget.SwitchButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 13: a switch changed on the settings screen is read back where the upload code asks for it. */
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

    @Test
    public void wifiOnlyUploadSwitchIsStoredAndReadBack() {
        MySettingActivity a = open();
        SettingItemView item = wifiItem(a);
        assertFalse(((SwitchButton) item.findViewById(R.id.tg_seting)).isChecked());

        tap(item);
        assertFalse(CustomUtils.checkIsWifiUploadClose());
        assertTrue(((SwitchButton) wifiItem(open()).findViewById(R.id.tg_seting)).isChecked());

        tap(item);
        assertTrue(CustomUtils.checkIsWifiUploadClose());
        assertFalse(((SwitchButton) wifiItem(open()).findViewById(R.id.tg_seting)).isChecked());
    }
}
