/*
 * Checks what login, registration and the forgotten-password screen refuse, against a server from
 * AccountScreens that is started before and stopped after every test. Cases that need a server
 * answer wait on a condition through AccountScreens.waitFor. Cases refused by the screen itself
 * only settle the main looper. Most checks read the latest toast and that
 * MyApplication.getAuthor() is still null.
 */
package com.melrovan.review.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.mvp.ui.activity.login.AccountScreens;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyUserServer;

import reviewserver.ReviewServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Login rules: what login, registration and the forgotten-password screen refuse. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LoginActivityTest {
    private ReviewServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AccountScreens.stopServer(server);
    }

    @Test
    public void wrongPasswordFailsAndNobodyIsSignedIn() throws Exception {
        // The account exists, so the refusal waited for below comes from the password, which
        // differs only in its last character.
        signUp("alice.login@example.com", "secret77");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, "alice.login@example.com");
        type(login, R.id.et_pwd, "secret78");
        login.login(null);
        // Waits on the toast text rather than settling, since this answer comes from the server.
        AccountScreens.waitFor(() -> login.getString(R.string.log_email_account_error).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(MyApplication.getAuthor());
        // No next screen was started, so a failed login stays on this screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginRefusesEmptyOrMalformedFieldsBeforeAsking() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each case breaks one field of an otherwise valid pair: an empty email, an email without
        // '@', an empty password.
        assertRefused(login, "", "secret77", R.string.log_text_email);
        assertRefused(login, "alice.example.com", "secret77", R.string.log_email_error);
        assertRefused(login, "alice@example.com", "", R.string.log_text_pwd);
    }

    @Test
    public void registrationRefusesBadFieldsAndStoresNoUser() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Row i of cases pairs with answers[i], so both arrays must keep the same length and
        // order. Each row breaks one field: an empty name, an email ending at '@', a 5-character
        // password and a 31-character one.
        String[][] cases = {{"", "alice@example.com", "secret77"}, {"Alice", "alice@", "secret77"},
                {"Alice", "alice@example.com", "12345"}, {"Alice", "alice@example.com", "0123456789012345678901234567890"}};
        int[] answers = {R.string.log_text_name, R.string.log_email_error, R.string.log_pwd_length, R.string.log_too_long};
        for (int i = 0; i < cases.length; i++) {
            // The same screen is reused, so all three fields are typed every time to replace the
            // previous case's values.
            type(register, R.id.et_name, cases[i][0]);
            type(register, R.id.et_account, cases[i][1]);
            type(register, R.id.et_pwd, cases[i][2]);
            register.register(null);
            settle();
            assertEquals(register.getString(answers[i]), ShadowToast.getTextOfLatestToast());
        }
        assertNull(MyApplication.getAuthor());
    }

    @Test
    public void forgottenPasswordIsSentOnlyForAKnownEmail() throws Exception {
        signUp("alice.forget@example.com", "secret77");
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget, R.id.et_email, "bob@example.com");
        forget.findPassword(null);
        AccountScreens.waitFor(() -> forget.getString(R.string.log_vaildate_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
        type(forget, R.id.et_email, "alice.forget@example.com");
        forget.findPassword(null);
        // A known email closes the screen, so the wait is on isFinishing and the toast is read
        // only afterwards.
        AccountScreens.waitFor(forget::isFinishing);
        assertEquals(forget.getString(R.string.log_message), ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());
    }

    /**
     * Refusals made before any request need only settle(), not a wait for the server, and must
     * leave nobody signed in.
     */
    private static void assertRefused(LoginActivity login, String account, String pwd, int answer) {
        type(login, R.id.et_account, account);
        type(login, R.id.et_pwd, pwd);
        login.login(null);
        settle();
        assertEquals(login.getString(answer), ShadowToast.getTextOfLatestToast());
        assertNull(MyApplication.getAuthor());
    }

    /** An account made on the server the way RegisterActivity makes it, then signed out. */
    private static void signUp(String email, String pwd) throws Exception {
        MyUserServer user = new MyUserServer();
        user.setUsername(email.substring(0, email.indexOf('@')));
        user.setEmail(email);
        user.setUserPwd(pwd);
        ProxyNetUerManager.getInstance().userSignUp(user, new SubjectNetUserManager.UserSignUpStatue() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String msg) {
                // A refused sign-up throws AssertionError from this callback.
                throw new AssertionError(msg);
            }
        });
        // Waits until the sign-up has set MyApplication.getAuthor() before logging out, so the
        // logout does not come ahead of the sign-up's answer.
        AccountScreens.waitFor(() -> MyApplication.getAuthor() != null);
        ProxyNetUerManager.getInstance().logOut();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
