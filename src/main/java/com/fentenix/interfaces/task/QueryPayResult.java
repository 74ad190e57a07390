package com.fentenix.interfaces.task;

import android.app.Activity;

import com.fentenix.interfaces.callback.QueryResultCallback;

/**
 * Asks whether an order has been paid. Billing is not available in this build, so an order is
 * never paid and the query always fails, without a server response.
 */
public class QueryPayResult {

    public QueryPayResult(Activity activity) {
    }

    public void queryResult(String TT, String OT, QueryResultCallback callback) {
        // Reports at once on the caller's thread; the activity, TT and OT are not used.
        callback.onFail(null);
    }
}
