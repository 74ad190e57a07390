/*
 * Lazily created singleton NetworkApi subclass that builds Retrofit services through getService.
 * Its error handler turns any BaseResultModel response with result code 0 into an
 * ExceptionHandle.ServerException, carrying the result data as the message. Both server getters
 * read their values from ReviewApiUtils.
 */
package com.jj.reviewnote.app.futils.okhttp.v2;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.ReviewApiUtils;
import com.jj.reviewnote.app.futils.okhttp.v2.err.ExceptionHandle;

import io.reactivex.functions.Function;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import retrofit2.Retrofit;

public class NormalNetworkApi extends NetworkApi {
    /**
     * Volatile, so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile NormalNetworkApi sInstance = null;

    public static NormalNetworkApi getInstance() {
        if (sInstance == null) {
            synchronized (NormalNetworkApi.class) {
                if (sInstance == null) {
                    sInstance = new NormalNetworkApi();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected Interceptor getInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return null;
            }
        };
    }

    @Override
    protected <T> Function<T, T> getAppErrorHandler() {

        return new Function<T, T>() {

            @Override
            public T apply(T response) throws Exception {
                // Responses of any other type pass through untouched, so only BaseResultModel
                // results are checked.
                if (response instanceof BaseResultModel) {
                    BaseResultModel httpResult = (BaseResultModel) response;
                    if (httpResult.getResultCode() == 0) {
                        ExceptionHandle.ServerException exception = new ExceptionHandle.ServerException();
                        exception.code = httpResult.getResultCode();
                        // A null result data becomes an empty string, so the exception never
                        // carries a null message.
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

    /**
     * Asks the base class for a Retrofit built for cls and returns its generated implementation of
     * that interface.
     */
    public static <T> T getService(Class<T> cls) {
        Retrofit retrofit = getInstance().getRetrofit(cls);
        return retrofit.create(cls);
    }
}
