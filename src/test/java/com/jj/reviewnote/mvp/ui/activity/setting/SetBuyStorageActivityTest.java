/*
 * Drives the buy-storage screen against a local test server, once with BP.setPaidForTest false and
 * once with it true, and checks the account's storage total after each purchase attempt. setUp
 * starts the server and signs a user in before the test runs. tearDown clears the flag so a paid
 * state never carries over to another test.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import static com.jj.reviewnote.mvp.ui.activity.login.AccountScreens.open;
import static com.jj.reviewnote.mvp.ui.activity.login.AccountScreens.shows;
import static com.jj.reviewnote.mvp.ui.activity.login.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import c.b.BP;

import com.jj.reviewnote.mvp.ui.activity.login.AccountScreens;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import reviewserver.ReviewServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Buying more storage goes to the payment service, which answers unpaid, and the storage
 * stays as it was; paid, the server adds the storage bought to the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SetBuyStorageActivityTest {
    private ReviewServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        AccountScreens.signIn(server, "u-alice", "AliceStorage");
    }

    @After
    public void tearDown() throws Exception {
        // The flag is cleared before the server stops, so it is reset even if stopServer throws.
        BP.setPaidForTest(false);
        AccountScreens.stopServer(server);
    }

    @Test
    public void storageIsAddedOnlyWhenThePaymentIsMade() throws Exception {
        // as the settings screen opens it
        SetBuyStorageActivity buy = open(SetBuyStorageActivity.class);
        buy.findViewById(R.id.tv_10g).performClick();
        waitFor(() -> shows(buy.getWindow().getDecorView(), "支付失败，请重试"));
        // With the flag false, the purchase must never reach the server's login/userBuy call, and
        // the total stays at the 2048 it had after sign-in.
        assertFalse(server.calls.contains("login/userBuy"));
        assertEquals(2048d, MyApplication.getAuthor().getAllFlowCount(), 0);

        // The same tv_10g item is clicked again, now with the flag true.
        BP.setPaidForTest(true);
        buy.findViewById(R.id.tv_10g).performClick();
        waitFor(() -> shows(buy.getWindow().getDecorView(), "更新成功"));
        // 2048 + 10240 = 12288, so one click on tv_10g adds exactly 10240 to the total.
        assertEquals(2048d + 10240d, MyApplication.getAuthor().getAllFlowCount(), 0);
    }
}
