package com.fentenix.network;

import org.json.JSONObject;

/**
 * Listener of one request to the pay server.
 */
public interface IHttpReqTaskListener {

    void dismissPD();

    void onPreExecute();

    /**
     * HttpReqTask in this build only ever calls onError.
     */
    void onError(JSONObject result);

    void onPostExecute(JSONObject response);
}
