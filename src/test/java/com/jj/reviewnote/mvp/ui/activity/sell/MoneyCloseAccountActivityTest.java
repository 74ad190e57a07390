/*
 * Tests settlement of a seller's takings against the test server, signed in as "u8". openFromHome
 * opens MoneyCloseAccountActivity from MoneyHomeActivity and waits for a fresh GetNeedCloseDta
 * request. The main test walks three stages with server.pending: no payee yet, then an amount that
 * is refused, then one that settles. The other test has the server down, so nothing loads and a
 * tap must do nothing.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import static com.jj.reviewnote.mvp.ui.activity.sell.MallScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static reviewserver.ServerForTests.signIn;

import android.widget.EditText;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A seller's takings are settled only once he has named whom to pay, and only from 10 yuan on; then they show as a closed order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MoneyCloseAccountActivityTest {
    private ReviewServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerForTests.start();
        signIn(server, "u8", "Hank");
    }

    @After
    public void tearDown() throws Exception {
        ServerForTests.stop(server);
    }

    private MoneyCloseAccountActivity openFromHome() throws Exception {
        open(MoneyHomeActivity.class, null).toCloseAccount(null);
        // Counts earlier loads first; the wait then needs a new call, since a screen opened
        // earlier has already added to the count.
        long before = loads();
        MoneyCloseAccountActivity a = open(MoneyCloseAccountActivity.class, nextStarted());
        waitFor(() -> loads() > before);
        // One more settle so the answer is shown before the screen is read.
        settle();
        return a;
    }

    private long loads() {
        // Counts how often the server was asked for the takings to settle.
        return server.calls.stream().filter("Group/GetNeedCloseDta"::equals).count();
    }

    @Test
    public void settlementNeedsAPayeeAndTenYuan() throws Exception {
        server.pending.put("u8", 999L);
        // With no payee on file, the screen shows its prompt to complete the settlement details. A
        // tap closes it and starts SellCloseMessageActivity.
        MoneyCloseAccountActivity first = openFromHome();
        assertTrue(shows(first, "完善结算信息"));
        first.closeAccount(null);
        assertTrue(first.isFinishing());
        SellCloseMessageActivity payee = open(SellCloseMessageActivity.class, nextStarted());
        for (int id : new int[]{R.id.sv_real_name, R.id.sv_ali_account}) {
            payee.findViewById(id).findViewById(R.id.lin_setting_body).performClick();
            settle();
            ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof EditText)).setText("Hank Hill");
            click(ShadowDialog.getLatestDialog(), MyApplication.getContext().getString(R.string.ho_sure));
        }
        payee.closeAccount(null);
        waitFor(() -> "Hank Hill|Hank Hill".equals(server.payees.get("u8")));

        MoneyCloseAccountActivity under = openFromHome();
        // 999 stays below the threshold: the refusal text appears and no close order is sent.
        under.closeAccount(null);
        waitFor(() -> shows(under, "待结算金额未满10元，不可以申请结算"));
        assertFalse(server.calls.contains("Group/InserCloseOrder"));

        // 1000 reaches the threshold. The order is created, and the server's pending amount drops
        // to 0.
        server.pending.put("u8", 1000L);
        MoneyCloseAccountActivity enough = openFromHome();
        enough.closeAccount(null);
        waitFor(() -> shows(enough, "累计结算，1笔")); // the takings moved to a closed order
        assertEquals(0L, (long) server.pending.get("u8"));
        enough.closeDetail(null);
        MoneyCloseDetailActivity closed = open(MoneyCloseDetailActivity.class, nextStarted());
        waitFor(() -> shows(closed, "等待结算"));
    }

    @Test
    public void aTapWhenTheTakingsCouldNotLoadDoesNothing() throws Exception {
        // With the server stopped, the takings never load; a tap must neither close the screen nor
        // start another.
        server.stop();
        MoneyCloseAccountActivity a = open(MoneyCloseAccountActivity.class, null);
        settle();
        a.closeAccount(null);
        assertFalse(a.isFinishing());
        assertNull(nextStarted());
    }
}
