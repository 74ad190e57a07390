/*
 * Drives one account through its whole life against the test server, with the AccountScreens
 * helpers. At each step a real activity is opened, its fields are filled through type, and its
 * click handler is called directly with a null view; next or waitFor then confirms where the app
 * went. The server's users map shows whether the rename reached the server, and
 * MyApplication.getAuthor shows whether anyone is signed in. The old password failing before the
 * new one succeeds shows that the change took effect.
 */
package com.jj.reviewnote.mvp.ui.activity.login;

import static com.jj.reviewnote.mvp.ui.activity.login.AccountScreens.click;
import static com.jj.reviewnote.mvp.ui.activity.login.AccountScreens.dialog;
import static com.jj.reviewnote.mvp.ui.activity.login.AccountScreens.find;
import static com.jj.reviewnote.mvp.ui.activity.login.AccountScreens.next;
import static com.jj.reviewnote.mvp.ui.activity.login.AccountScreens.open;
import static com.jj.reviewnote.mvp.ui.activity.login.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.jj.reviewnote.mvp.ui.activity.account.EditAccountNewActivity;
import com.jj.reviewnote.mvp.ui.activity.account.EditPasswordActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.login.LoginActivity;
import com.melrovan.review.activity.login.RegisterActivity;

import reviewserver.ReviewServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the login home a new user registers on the project's server, renames himself and
 * changes his password, signs out (his database goes up first) and logs in again with the new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LoginHomeNewActivityTest {
    /**
     * Each test gets its own server, started in setUp and stopped in tearDown.
     */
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
    public void registerRenameChangePasswordSignOutAndLogInAgain() throws Exception {
        LoginHomeNewActivity loginHome = open(LoginHomeNewActivity.class);
        // The handler takes the clicked view, so null is passed; next then consumes the intent it
        // started, and open builds RegisterActivity from that intent so its extras carry over.
        loginHome.register(null);
        RegisterActivity register = open(RegisterActivity.class, next(RegisterActivity.class));
        type(register, R.id.et_name, "AliceHome");
        type(register, R.id.et_account, "alice.home@example.com");
        type(register, R.id.et_pwd, "secret77");
        register.register(null);
        // the new account is asked whether to take over this device's notes; "no" enters home
        click(register.getString(R.string.regiest_unbind));
        next(HomeTActivity.class);
        // server.users maps a user id to an array whose first entry is the name; here it must be
        // the name typed at registration.
        String id = MyApplication.getAuthor().getUserID();
        assertEquals("AliceHome", server.users.get(id)[0]);

        // renamed on the account screen: the server's users, which groups read, know the new name
        EditAccountNewActivity account = open(EditAccountNewActivity.class);
        // editUserName shows a dialog. Its first EditText, found depth-first, gets the new name,
        // and the button labelled 确定 confirms it.
        account.editUserName(null);
        ((EditText) find(dialog().getWindow().getDecorView(), v -> v instanceof EditText)).setText("Alice Smith");
        click("确定");
        // The label changes only once the update returns, so the test waits for it before checking
        // the server's copy.
        waitFor(() -> "Alice Smith".equals(((TextView) account.findViewById(R.id.tv_userName)).getText().toString()));
        assertEquals("Alice Smith", server.users.get(id)[0]);

        EditPasswordActivity password = open(EditPasswordActivity.class);
        type(password, R.id.et_original_password, "secret77");
        type(password, R.id.et_pwd, "secret88");
        type(password, R.id.et_pwd_two, "secret88");
        password.reSetPassword(null);
        // The password screen finishing is taken as the change having gone through.
        waitFor(password::isFinishing);

        // signing out from the settings backs the database up to the server first
        MySettingActivity settings = open(MySettingActivity.class);
        // Signing out must clear the author and return to the login home.
        settings.logOut(null);
        next(LoginHomeNewActivity.class);
        assertNull(MyApplication.getAuthor());

        // The login home opened at the start is reused; its handler starts LoginActivity, which is
        // built from that intent.
        loginHome.loginIn(null);
        LoginActivity login = open(LoginActivity.class, next(LoginActivity.class));
        type(login, R.id.et_account, "alice.home@example.com");
        type(login, R.id.et_pwd, "secret77");
        login.login(null);
        // One settle gives the attempt with the old password time to answer; the author must still
        // be null afterwards.
        AccountScreens.settle();
        assertNull(MyApplication.getAuthor());
        // The same field is overwritten with the new password, and this attempt must reach home.
        type(login, R.id.et_pwd, "secret88");
        login.login(null);
        next(HomeTActivity.class);
        // Name and id come back from the server after a fresh login, so both the rename and the
        // account itself were kept.
        assertEquals("Alice Smith", MyApplication.getAuthor().getUsername());
        assertEquals(id, MyApplication.getAuthor().getUserID());
    }

    /**
     * Sets the text directly, without key events; the cast to TextView also covers EditText
     * fields.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
