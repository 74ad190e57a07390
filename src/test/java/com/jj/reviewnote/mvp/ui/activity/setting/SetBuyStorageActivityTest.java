package com.jj.reviewnote.mvp.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.SaveListener;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyUserServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 17: buying more storage goes to the payment service, which answers unpaid; the storage stays as it was. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SetBuyStorageActivityTest {

    @Test
    public void buyingStorageEndsUnpaidAndKeepsTheStorage() {
        MyUserServer user = new MyUserServer();
        user.setUsername("AliceStorage");
        user.setEmail("alice.storage@example.com");
        user.setPassword("secret77");
        user.setFlowCount(512d);
        user.setAllFlowCount(2048d);
        user.signUp(MyApplication.getContext(), new SaveListener() {
        });
        settle();

        // as the settings screen opens it
        SetBuyStorageActivity buy = Robolectric.buildActivity(SetBuyStorageActivity.class,
                new Intent(MyApplication.getContext(), SetBuyStorageActivity.class)).setup().get();
        buy.findViewById(R.id.tv_10g).performClick();
        settle();

        assertNotNull(find(buy.getWindow().getDecorView(), "支付失败，请重试"));
        MyUserServer after = BmobUser.getCurrentUser(MyApplication.getContext(), MyUserServer.class);
        assertEquals(2048d, after.getAllFlowCount(), 0);
        assertEquals(2048d, MyApplication.getAuthor().getAllFlowCount(), 0);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
