/*
 * A thin facade that creates a fresh worker for each account call and delegates to it, holding no
 * state of its own.
 */
package com.melrovan.review.cloud.worker;

import com.melrovan.review.cloud.worker.accountdisciple.BmobLoginWorker;
import com.melrovan.review.cloud.worker.accountdisciple.FlowUpdateWorker;
import com.melrovan.review.cloud.worker.accountdisciple.PayWorker;

public class UpdateAccountInfoWorker {

    public void reLogin() {
        new BmobLoginWorker().reLogin();
    }

    public void payMonth(PayWorker.PayStatueListenser listener) {
        new PayWorker().payMonth(listener);
    }

    public void payYear(PayWorker.PayStatueListenser listener) {
        new PayWorker().payYear(listener);
    }

    /**
     * Uses the listener-less overload, so the caller is not told whether the update succeeded.
     */
    public void updateFlowCount(double curUse) {
        new FlowUpdateWorker().updateFlow(curUse);
    }
}
