/*
 * Drives the invite and creator screens under Robolectric against a local review server that is
 * started fresh for each test and stopped after it. Users are switched with signIn calls on the
 * same server, so the invite code one user reads can be typed by the next user. Activities are
 * built through open, which sets them up and settles the main looper. Screens started by a click
 * are rebuilt from the intent that nextStarted takes off the application's queue. Server state
 * such as invites and orders is read or seeded through the server's public maps, and waitFor polls
 * until the screens show the server's answers.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static reviewserver.ServerForTests.signIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.mvp.ui.activity.account.AccountAddInviteCodeActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A user's invite code, the friends who signed up with it and what they paid; becoming a creator. Invites
 * and creators live on the project's own server ("review.server"), here its stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyInviteDetailActivityTest {
    private ReviewServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerForTests.start();
    }

    @After
    public void tearDown() throws Exception {
        ServerForTests.stop(server);
    }

    @Test
    public void friendsWhoSignUpWithTheUsersCodeAreListedWithWhatTheyPaid() throws Exception {
        // Alice finds her code on the invite screen, opened from her settings
        signIn(server, "alice-inv", "Alice");
        // The code is taken from the screen, not from the server's maps, so the test also checks
        // where the code is shown.
        String code = inviteCode(open(MySettingActivity.class, null));

        // Bob mistypes it first; then Bob and Carol sign up with it
        // his account, read back from the server, turns 高级账号 only with the right code
        signIn(server, "bob-inv", "Bob");
        // With a wrong code the activity stays open and the server's invite store stays empty.
        assertFalse(enterCode("NOPE").isFinishing());
        assertTrue(server.invites.isEmpty());
        assertEquals("普通会员", accountShown("bob-inv"));
        // enterCode(code) runs once, while the method reference is built. The code is therefore
        // sent once, and only isFinishing is polled afterwards.
        waitFor(enterCode(code)::isFinishing);
        assertEquals("高级账号", accountShown("bob-inv"));
        signIn(server, "carol-inv", "Carol");
        waitFor(enterCode(code)::isFinishing);
        // Bob paid for a note (15 yuan) and a membership plan (30 yuan); Carol's order is not paid
        server.orders.put("o1", new HashMap<>(Map.of("buyer", "bob-inv", "sellId", "s1", "price", 1500, "paid", true)));
        server.orders.put("o2", new HashMap<>(Map.of("buyer", "bob-inv", "price", 3000, "paid", true)));
        server.orders.put("o3", new HashMap<>(Map.of("buyer", "carol-inv", "price", 3000, "paid", false)));

        signIn(server, "alice-inv", "Alice");
        SetAddUserActivity invite = open(SetAddUserActivity.class, null);
        // Both invitees must be listed before the detail link is tapped.
        waitFor(() -> ((RecyclerView) invite.findViewById(R.id.lv_detail)).getAdapter().getItemCount() == 2);
        assertEquals(code, ((TextView) invite.findViewById(R.id.tv_invite_user_code)).getText().toString());
        invite.findViewById(R.id.tv_to_detail).performClick();
        // The detail screen is built from the intent the invite screen started, so it gets
        // whatever extras that screen put on it.
        MyInviteDetailActivity detail = open(MyInviteDetailActivity.class, nextStarted(MyInviteDetailActivity.class));
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.rv_invite_detail);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        // The first user's row gets the bought suffix because his orders are paid. His amount adds
        // up his paid orders, 1500 + 3000 = 4500, which shows as ￥45.0, so prices are stored in
        // hundredths of a yuan.
        assertEquals("bob@example.com （已购买）", text(list.getChildAt(0), R.id.tv_top_message));
        assertEquals("￥45.0", text(list.getChildAt(0), R.id.tv_right_message));
        // The date is formatted with today's date in the test's own time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(list.getChildAt(0), R.id.tv_bottom_message));
        assertEquals("carol@example.com", text(list.getChildAt(1), R.id.tv_top_message));
        // The third user's only order is unpaid, so his row hides the amount instead of showing
        // ￥0.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_right_message).getVisibility());
        // The no-record text stays hidden while the list has rows. The next test checks the
        // opposite case.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_remind_message).getVisibility());
    }

    @Test
    public void aCodeNobodyUsedShowsTheNoRecordText() throws Exception {
        signIn(server, "alice-inv", "Alice");
        // The code goes straight in as the "code" extra, with no invite screen in between.
        MyInviteDetailActivity detail = open(MyInviteDetailActivity.class, new Intent().putExtra("code", "ZZ99"));
        waitFor(() -> detail.findViewById(R.id.tv_remind_message).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rv_invite_detail)).getAdapter().getItemCount());
    }

    @Test
    public void aUserWhoBecomesACreatorGetsHisShopAndSales() throws Exception {
        signIn(server, "dave-inv", "Dave");
        MySettingActivity settings = open(MySettingActivity.class, null);
        View become = settings.findViewById(R.id.sv_becom_seller);
        // both items show until the server's answer comes
        waitFor(() -> settings.findViewById(R.id.sv_store).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, become.getVisibility());
        become.findViewById(R.id.lin_setting_body).performClick();
        // Clicks the dialog's confirm button, found by its text anywhere in the dialog's view
        // tree.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> settings.findViewById(R.id.sv_store).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.sv_sell).getVisibility());
        assertEquals(View.GONE, become.getVisibility());

        // A new settings screen loads the state again, so the creator status is shown to have been
        // stored, not just set on the first screen.
        MySettingActivity again = open(MySettingActivity.class, null);
        waitFor(() -> again.findViewById(R.id.sv_store).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.sv_becom_seller).getVisibility());
    }

    // ---- helpers

    /** Taps the settings' invite entry (shown when the server says so) and reads the code the invite screen shows. */
    private String inviteCode(MySettingActivity settings) throws Exception {
        // The entry is hidden until the server's answer arrives, so clicking before it shows would
        // do nothing.
        View entry = settings.findViewById(R.id.sv_share_to_other);
        waitFor(() -> entry.getVisibility() == View.VISIBLE);
        entry.findViewById(R.id.lin_setting_body).performClick();
        SetAddUserActivity invite = open(SetAddUserActivity.class, nextStarted(SetAddUserActivity.class));
        TextView code = (TextView) invite.findViewById(R.id.tv_invite_user_code);
        // The code is loaded after the screen opens, so an empty text means it has not arrived
        // yet.
        waitFor(() -> code.getText().length() > 0);
        return code.getText().toString();
    }

    /** The signed-in user types an invite code and sends it; waits for the server's answer. */
    private AccountAddInviteCodeActivity enterCode(String code) throws Exception {
        // The count is taken first because the same call can already be on record from earlier
        // uses (second and third enterCode). Waiting for a higher count sees only this send.
        int before = count("Group/InsertAddUserDetail_31");
        AccountAddInviteCodeActivity a = open(AccountAddInviteCodeActivity.class, null);
        ((EditText) a.findViewById(R.id.et_invite_code)).setText(code);
        // Calls the title bar handler directly to send the typed code.
        a.subTitleOne(null);
        waitFor(() -> count("Group/InsertAddUserDetail_31") > before);
        // One more settle lets the screen act on the answer, such as finishing, before the caller
        // checks it.
        settle();
        return a;
    }

    /** The app reads the signed-in user's account back from the server, as home does; his settings show its type. */
    private String accountShown(String id) throws Exception {
        // The anonymous class can only set a one-element array, not a local. onFailed leaves it
        // false, so a failed read ends in waitFor's timeout.
        boolean[] read = {false};
        ProxyNetUerManager.getInstance().refreshUser(id, new SubjectNetUserManager.BaseStatue() {
            @Override
            public void onSuccess() {
                read[0] = true;
            }

            @Override
            public void onFailed(String err) {
            }
        });
        waitFor(() -> read[0]);
        // A new settings screen shows the account type that was just read back, taken from
        // tv_usertype.
        return text(open(MySettingActivity.class, null).getWindow().getDecorView(), R.id.tv_usertype);
    }

    private int count(String call) {
        // Counts exact matches of the call name among every call the server has recorded.
        return (int) server.calls.stream().filter(call::equals).count();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        // A null intent becomes an explicit intent for cls, and any given intent is used as is.
        T a = Robolectric.buildActivity(cls, intent == null ? new Intent(MyApplication.getContext(), cls) : intent).setup().get();
        settle();
        return a;
    }

    private static Intent nextStarted(Class<?> cls) {
        // Robolectric takes the intent off the application's queue, so each started screen is
        // consumed once and the next call sees the following one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Walks the whole view tree depth first and clicks every TextView whose text is exactly equal,
     * not only the first one.
     */
    private static void clickText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    private static void layout(RecyclerView list) {
        // Exact 480×800 specs make the RecyclerView create its rows, so getChildAt returns views.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 300 settle rounds, each one 30 ms of real sleep plus 100 ms of looper time, before
        // the timed-out assertion.
        for (int i = 0; i < 300 && !done.call(); i++) settle();
        assertTrue("timed out", done.call());
    }

    private static void settle() throws InterruptedException {
        Thread.sleep(30);
        // idleFor moves the looper clock forward 100 ms, so delayed posts run too, while the sleep
        // gives background work time to post its results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
