// Stand-in for MVPArms' GlobalHttpHandler: may rewrite every request before it is sent.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;

public interface GlobalHttpHandler {

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
