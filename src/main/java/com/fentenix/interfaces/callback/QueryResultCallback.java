package com.fentenix.interfaces.callback;

import com.fentenix.interfaces.network.protocol.response.QueryRsp;

/**
 * Result of querying whether an order has been paid. The response may be null.
 */
public interface QueryResultCallback {

    void onSuccess(QueryRsp rsp);

    /**
     * The query tasks in this build call only this method, always with null.
     */
    void onFail(QueryRsp rsp);

    void onCancelQuery();
}
