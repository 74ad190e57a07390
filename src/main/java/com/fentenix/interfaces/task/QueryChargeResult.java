package com.fentenix.interfaces.task;

import android.app.Activity;

import com.fentenix.interfaces.callback.QueryResultCallback;

/**
 * Asks whether a charge has been paid. Billing is not available in this build, so a charge is
 * never paid and the query always fails, without a server response.
 */
public class QueryChargeResult {

    public QueryChargeResult(Activity activity) {
    }

    public void queryResult(String TT, String OT, QueryResultCallback callback) {
        // Reports at once on the caller's thread; the activity, TT and OT are not used.
        callback.onFail(null);
    }
}
