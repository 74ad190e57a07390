/*
 * Wraps the rest of the OkHttp chain to log each request's URL and its elapsed time in
 * milliseconds, then returns the response unchanged.
 */
package com.jj.reviewnote.app.futils.okhttp;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CommonResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        long requestTime = System.currentTimeMillis();
        // The timing covers the remaining chain until the response arrives; reading the body
        // happens later, outside this measurement.
        Response proceed = chain.proceed(chain.request());
        String url = chain.request().url().toString();
        MyLog.log(ValueOfTag.Tag_Net_Check,"url="+url,1);
        long responseTime = System.currentTimeMillis();
        long resultTime = responseTime-requestTime;
        MyLog.log(ValueOfTag.Tag_Net_Check,"requestTime="+resultTime,2);
        return proceed;
    }
}
