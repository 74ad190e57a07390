/*
 * Drives the membership purchase against a local ReviewServer, started and signed in as "u-carol"
 * before each test and stopped after it. The test opens the buy screen from settings, checks the
 * three plans and the default price label, and picks the first plan. It then pays and checks the
 * order the server recorded. Next it triggers the account refresh twice, once before and once
 * after the server marks the order paid, and reads the membership bit each time. Last, it opens
 * the purchase history. The test inspects the server's `orders` and `calls` directly to see what
 * the app sent.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import static com.jj.reviewnote.mvp.ui.activity.login.AccountScreens.next;
import static com.jj.reviewnote.mvp.ui.activity.login.AccountScreens.open;
import static com.jj.reviewnote.mvp.ui.activity.login.AccountScreens.shows;
import static com.jj.reviewnote.mvp.ui.activity.login.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.jj.reviewnote.mvp.ui.activity.login.AccountScreens;
import com.jj.reviewnote.mvp.ui.activity.setting.BuyHisActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import reviewserver.ReviewServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

/**
 * The membership plans the server offers are listed; the one chosen is ordered through
 * WeChat and raises the account only once WeChat's notice says it is paid; it is then in the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AccountBuyThreeActivityTest {
    /**
     * A fresh server for each test; its `orders` map and `calls` list are what the assertions
     * read.
     */
    private ReviewServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        AccountScreens.signIn(server, "u-carol", "Carol");
    }

    @After
    public void tearDown() throws Exception {
        AccountScreens.stopServer(server);
    }

    @Test
    public void aPlanCountsOnceWeChatSaysItIsPaidAndIsInTheHistory() throws Exception {
        MySettingActivity settings = open(MySettingActivity.class);
        // Clicking the upgrade row starts the buy screen; `next` pops that started intent so the
        // screen can be built from it.
        settings.findViewById(R.id.sv_update_account).findViewById(R.id.lin_setting_body).performClick();
        AccountBuyThreeActivity buy = open(AccountBuyThreeActivity.class, next(AccountBuyThreeActivity.class));
        RecyclerView plans = (RecyclerView) buy.findViewById(R.id.recycyle);
        // The plans arrive from the server asynchronously, so the test waits for all three before
        // reading the price label.
        waitFor(() -> plans.getAdapter().getItemCount() == 3);
        Button pay = (Button) buy.findViewById(R.id.btn_bottom_buy);
        // Before any plan is clicked, the label already shows ¥55.
        assertEquals("支付  ￥55", pay.getText().toString());
        // The RecyclerView creates no child rows until it is measured and laid out; without this,
        // getChildAt(0) would return null.
        plans.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        plans.layout(0, 0, 480, 800);
        assertTrue(shows(plans.getChildAt(0), "半年会员"));
        // Clicking the first plan row changes the label from ¥55 to ¥35.
        plans.getChildAt(0).findViewById(R.id.lin_item_bg).performClick();
        assertEquals("支付  ￥35", pay.getText().toString());

        // Lets pending main-thread work finish before paying, so the click sees the plan just
        // selected.
        AccountScreens.settle();
        pay.performClick();
        waitFor(() -> !server.orders.isEmpty());
        // Only one order is expected, so the first key is taken as the order just placed.
        String order = server.orders.keySet().iterator().next();
        Map<String, Object> o = server.orders.get(order);
        assertEquals("u-carol", o.get("buyer"));
        // The order holds 3500 for the ¥35 shown, a hundredfold of the displayed amount, and
        // starts unpaid.
        assertEquals(3500, o.get("price"));
        assertFalse((Boolean) o.get("paid"));

        // the account is read again after the payment: not yet paid, it stays free
        refreshAfterPayment();
        // Bit 0 of the user type marks membership; it must still be clear because the server has
        // not marked the order paid.
        assertFalse((MyApplication.getAuthor().getUserType() & 1) == 1);
        // Marks the order paid on the server, as WeChat's notice would; the following refresh must
        // then set bit 0.
        server.paid(order);
        refreshAfterPayment();
        assertTrue((MyApplication.getAuthor().getUserType() & 1) == 1);
        // Membership also carries an end time that must lie in the future.
        assertTrue(MyApplication.getAuthor().getEndTime() > System.currentTimeMillis());

        buy.toBuyHistory(null);
        BuyHisActivity history = open(BuyHisActivity.class, next(BuyHisActivity.class));
        RecyclerView bought = (RecyclerView) history.findViewById(R.id.rv_content);
        // The history loads from the server, so the test waits until it holds exactly the one paid
        // order.
        waitFor(() -> bought.getAdapter().getItemCount() == 1);
        bought.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        bought.layout(0, 0, 480, 800);
        assertTrue(shows(bought.getChildAt(0), "半年会员"));
        assertTrue(shows(bought.getChildAt(0), "￥35"));
    }

    /** WeChat's answer to the app: the buy screen reads the account again a little later. */
    private void refreshAfterPayment() throws Exception {
        // Counts only calls made after this point, so the "login/" call from signing in does not
        // satisfy the wait below.
        int before = server.calls.size();
        // Posts an empty string under the "Ev_Pay_Update" tag; the buy screen reacts by asking the
        // server for the account again.
        EventBus.getDefault().post("", "Ev_Pay_Update");
        // Waits for the new "login/" call, then settles so its reply is applied to the stored
        // author before the caller reads it.
        waitFor(() -> server.calls.subList(before, server.calls.size()).contains("login/"));
        AccountScreens.settle();
    }
}
