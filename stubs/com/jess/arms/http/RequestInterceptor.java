// Stand-in for MVPArms' RequestInterceptor: an OkHttp interceptor that lets the GlobalHttpHandler
// rewrite each request before it goes out.
package com.jess.arms.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Nothing is logged here, unlike MVPArms' interceptor.
        return chain.proceed(mHandler.onHttpRequestBefore(chain, chain.request()));
    }
}
