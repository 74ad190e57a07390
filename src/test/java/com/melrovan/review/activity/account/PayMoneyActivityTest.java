/*
 * Walks a purchase of the paid account through three screens and checks that a failed payment
 * changes nothing. Each screen is built by Robolectric from the intent the previous one recorded,
 * because Robolectric records started activities without launching them. settle() lets answers
 * posted to the main looper arrive between steps.
 */
package com.melrovan.review.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.SaveListener;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.fragment.account.PayAccountFragment;
import com.melrovan.review.utils.BinaryUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Buying the paid account goes to the payment service, which answers unpaid; the account stays free. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PayMoneyActivityTest {

    @Test
    public void buyingThePaidAccountEndsUnpaidAndTheAccountStaysFree() {
        MyUserServer user = new MyUserServer();
        user.setUsername("AlicePay");
        user.setEmail("alice.pay@example.com");
        user.setPassword("secret77");
        // The user type set here is what the check after the failed payment expects to find
        // unchanged.
        user.setUserType(6);
        user.setFlowCount(0d);
        // The empty listener leaves the sign-up's outcome unchecked. The later getCurrentUser read
        // depends on this user having become current.
        user.signUp(MyApplication.getContext(), new SaveListener() {
        });
        settle();

        AccountDetailActivity detail = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
        // The handler is called directly with a null view, which works only while it ignores its
        // argument.
        detail.payAccount(null);
        Intent info = shadowOf(detail).getNextStartedActivity();
        AccountInfomationActivity plans = Robolectric.buildActivity(AccountInfomationActivity.class, info).setup().get();
        settle();
        View payPage = null;
        // Keeps the view of the last PayAccountFragment found; if there is none, payPage stays
        // null and the click below throws.
        for (Fragment f : plans.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayAccountFragment) payPage = f.getView();
        }
        payPage.findViewById(R.id.tv_pay_mon).performClick();
        Intent pay = shadowOf(plans).getNextStartedActivity();
        assertEquals(PayMoneyActivity.class.getName(), pay.getComponent().getClassName());

        PayMoneyActivity payMoney = Robolectric.buildActivity(PayMoneyActivity.class, pay).setup().get();
        View payButton = payMoney.findViewById(R.id.tv_pay);
        payButton.performClick();
        settle();

        // Only the prefix is checked, so any failure detail after it may vary.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        // After the failure the button must be clickable again, the progress bar hidden and the
        // screen not finishing.
        assertTrue(payButton.isClickable());
        assertEquals(View.INVISIBLE, payMoney.findViewById(R.id.progressBar1).getVisibility());
        assertFalse(payMoney.isFinishing());
        MyUserServer after = BmobUser.getCurrentUser(MyApplication.getContext(), MyUserServer.class);
        assertEquals(6, after.getUserType().intValue());
        assertFalse(BinaryUtils.getStatueOfInt(MyApplication.getAuthor().getUserType(), 0));
    }

    private static void settle() {
        // Advances the main looper's clock by 100 ms and runs what falls due; anything delayed
        // longer stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
