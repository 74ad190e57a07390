// Stand-in for BmobPay's BP (payment service, not rebuilt): no payment plug-in is installed and a
// pay call always ends unpaid, in the listener's fail branch. Only a test's own call to
// setPaidForTest(true) makes the next pay calls succeed.
package c.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BP {

    private static boolean paidForTest;

    public static void init(String appKey) {
    }

    /** No plug-in on this machine. */
    public static int getPluginVersion(Context context) {
        return 0;
    }

    public static void pay(String title, String description, double price, boolean alipay, final PListener listener) {
        final boolean paid = paidForTest;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paid) {
                    listener.succeed();
                } else {
                    listener.fail(-1, "payment not made: no payment service on this machine");
                }
            }
        });
    }

    /** For tests only: whether later pay calls answer paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }
}
