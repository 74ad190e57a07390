package com.melrovan.review.part.ipayutils;

import android.app.Activity;
import android.widget.Toast;

import c.b.BP;
import c.b.PListener;

import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.worker.accountdisciple.PayWorker;
import com.melrovan.review.utils.ShareSaveUtils;

/**
 * Takes payments through the payment service. The prices, in yuan, double as the codes kept under
 * "test_data_" + email for a paid account whose upgrade still has to be done.
 */
public class IPayHelper {

    public static final int Pay_Month_6_Price = 35;
    public static final int Pay_Year_1_Price = 55;
    /**
     * The lifelong price. pay() charges it and keeps it as the pending-upgrade code.
     */
    public static final int Pay_ManyYearPrice = 129;

    /**
     * Buys the lifelong account. When the upgrade after the payment fails, the price is kept so
     * that AccountUpdateFailedIntentService does it later.
     */
    public void pay(final Activity activity) {
        // Two stages: the charge, then the account upgrade, which runs only after a successful
        // charge.
        payMoney(activity, Pay_ManyYearPrice, new PayWorker.PayStatueListenser() {
            @Override
            public void onSuccess() {
                new PayWorker().payMnayYear(new PayWorker.PayStatueListenser() {
                    // A finished upgrade needs nothing more.
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed() {
                        // Keyed by the signed-in email so the pending upgrade belongs to that
                        // account. The stored value is the price, used as the code.
                        ShareSaveUtils.saveIntInTable("test_data_" + MyApplication.getAuthor().getEmail(), Pay_ManyYearPrice);
                    }
                });
            }

            @Override
            public void onFailed() {
                // Only a failed charge is shown to the user. A failed upgrade is silent.
                Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void payMoney(Activity activity, int price, final PayWorker.PayStatueListenser listenser) {
        BP.pay("会员服务", MyApplication.getAuthor().getEmail(), price, true, new PListener() {
            @Override
            public void succeed() {
                listenser.onSuccess();
            }

            // The order id is not kept.
            @Override
            public void orderId(String orderId) {
            }

            @Override
            public void fail(int code, String info) {
                listenser.onFailed();
            }

            @Override
            public void unknow() {
                // An unknown outcome counts as a failure, so no upgrade is run.
                listenser.onFailed();
            }
        });
    }
}
