package com.jj.reviewnote.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import cn.bmob.v3.BmobUser;

import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.login.LoginActivity;
import com.melrovan.review.activity.login.RegisterActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 16: from the login home a new user registers, later logs in again, and lands on the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LoginHomeNewActivityTest {

    @Test
    public void registerThenLogInLandsOnHome() throws Exception {
        LoginHomeNewActivity loginHome = Robolectric.buildActivity(LoginHomeNewActivity.class,
                new Intent(MyApplication.getContext(), LoginHomeNewActivity.class)).setup().get();

        loginHome.register(null);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next(RegisterActivity.class)).setup().get();
        type(register, R.id.et_name, "AliceHome");
        type(register, R.id.et_account, "alice.home@example.com");
        type(register, R.id.et_pwd, "secret77");
        register.register(null);
        // the new account is asked whether to take over this device's notes; "no" enters home
        String unbind = register.getString(R.string.regiest_unbind);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), unbind) != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), unbind).performClick();
        waitFor(() -> started());
        next(HomeTActivity.class);
        assertEquals("alice.home@example.com", MyApplication.getAuthor().getEmail());

        BmobUser.logOut(MyApplication.getContext());
        assertNull(MyApplication.getAuthor());
        loginHome.loginIn(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(LoginActivity.class)).setup().get();
        type(login, R.id.et_account, "alice.home@example.com");
        type(login, R.id.et_pwd, "secret77");
        login.login(null);
        waitFor(() -> started());
        next(HomeTActivity.class);
        assertEquals("AliceHome", MyApplication.getAuthor().getUsername());
    }

    private static Intent next(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static boolean started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static View find(View root, String text) {
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(true, done.call());
    }
}
