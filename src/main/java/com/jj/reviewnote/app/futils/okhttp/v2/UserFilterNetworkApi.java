/*
 * Singleton NetworkApi subclass like NormalNetworkApi, but its interceptor adds the user id from
 * MyApplication.getAuthor() as a userid query parameter on each outgoing request URL. Services
 * come from getService. The response check turns a BaseResultModel with result code 0 into an
 * ExceptionHandle.ServerException. Both server getters read their values from ReviewApiUtils.
 */
package com.jj.reviewnote.app.futils.okhttp.v2;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.ReviewApiUtils;
import com.jj.reviewnote.app.futils.okhttp.v2.err.ExceptionHandle;
import com.melrovan.review.MyApplication;

import io.reactivex.functions.Function;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

public class UserFilterNetworkApi extends NetworkApi {
    /**
     * Volatile, to support the double-checked locking in getInstance.
     */
    private static volatile UserFilterNetworkApi sInstance = null;

    public static UserFilterNetworkApi getInstance() {
        if (sInstance == null) {
            synchronized (UserFilterNetworkApi.class) {
                if (sInstance == null) {
                    sInstance = new UserFilterNetworkApi();
                }
            }
        }
        return sInstance;
    }

    public static <T> T getService(Class<T> cls) {
        Retrofit retrofit = getInstance().getRetrofit(cls);
        return retrofit.create(cls);
    }

    @Override
    protected Interceptor getInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                if (MyApplication.getAuthor() == null) {
                    return null;
                }
                Request.Builder requestBuilder = chain.request().newBuilder();
                // Rebuilds the URL from the original request so the existing path and query are
                // kept and one parameter is added; e.g. /notes?page=2 becomes
                // /notes?page=2&userid=<id>. An existing userid parameter is not replaced, so it
                // would then appear twice.
                HttpUrl.Builder baseHttpUrl = chain.request().url()
                        .newBuilder();
                baseHttpUrl.addQueryParameter("userid", MyApplication.getAuthor().getUserID());
                requestBuilder.url(baseHttpUrl.build());
                // Sends the rewritten request on down the chain and returns that response
                // unchanged.
                return chain.proceed(requestBuilder.build());
            }
        };
    }

    @Override
    protected <T> Function<T, T> getAppErrorHandler() {
        return new Function<T, T>() {
            @Override
            public T apply(T response) throws Exception {
                if (response instanceof BaseResultModel) {
                    BaseResultModel httpResult = (BaseResultModel) response;
                    // Result code 0 is treated as a failure; the exception takes the result data
                    // as its message, or an empty string when that data is null.
                    if (httpResult.getResultCode() == 0) {
                        ExceptionHandle.ServerException exception = new ExceptionHandle.ServerException();
                        exception.code = httpResult.getResultCode();
                        exception.message = httpResult.getResultData() != null ? httpResult.getResultData() : "";
                        throw exception;
                    }
                }
                return response;
            }
        };
    }

    @Override
    public String getForma() {
        return ReviewApiUtils.userServer;
    }

    @Override
    public String getTest() {
        return ReviewApiUtils.testServer;
    }
}
