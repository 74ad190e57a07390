package com.fentenix.interfaces.network;

import com.fentenix.interfaces.bean.OrderBean;
import com.fentenix.interfaces.network.protocol.request.QueryChargeListRequest;
import com.fentenix.network.IHttpReqTaskListener;

import org.json.JSONObject;

/**
 * Requests to the pay server. Billing is not available in this build: there is no pay server, so
 * every order and charge-list request ends in onError and no payment is ever made.
 */
public class HttpReqTask {
    private static final HttpReqTask instance = new HttpReqTask();

    public static HttpReqTask getInstance() {
        return instance;
    }

    public void order(OrderBean orderBean, IHttpReqTaskListener listener) {
        // Called at once on the caller's thread with an empty object; onPreExecute and
        // onPostExecute never run.
        listener.onError(new JSONObject());
    }

    public void queryChargeList(QueryChargeListRequest request, IHttpReqTaskListener listener) {
        // Same for the charge list.
        listener.onError(new JSONObject());
    }
}
