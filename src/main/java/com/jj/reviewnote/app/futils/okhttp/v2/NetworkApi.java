/*
 * Builds and caches Retrofit services, and wires each request's observable through threading and
 * error handling. The base URL is getTest() when ValueOfConstant.isBuildDebug is set, otherwise
 * getForma(). A subclass supplies its own interceptor and its app-level error mapper. getRetrofit
 * creates a Retrofit the first time a base URL and service pair is asked for and reuses it
 * afterwards, and applySchedulers is applied with compose to connect one observer to the request.
 */
package com.jj.reviewnote.app.futils.okhttp.v2;

import com.jj.reviewnote.app.futils.okhttp.CommonResponseInterceptor;
import com.jj.reviewnote.app.futils.okhttp.v2.err.HttpErrorHandler;
import com.jj.reviewnote.app.utils.ValueOfConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the Retrofit service makers: one Retrofit per base URL and service, a client with the
 * subclass's interceptor, and applySchedulers, which runs a request on the io threads, turns
 * failure answers and errors into ExceptionHandle errors and delivers to the observer on the main
 * thread.
 */
public abstract class NetworkApi implements IEnvironment {

    /**
     * Static, so it is shared by every subclass and instance; all access is guarded by
     * synchronizing on the map itself.
     */
    private static final HashMap<String, Retrofit> retrofitHashMap = new HashMap<>();
    private OkHttpClient okHttpClient;

    protected Retrofit getRetrofit(Class<?> service) {
        String baseUrl = ValueOfConstant.isBuildDebug ? getTest() : getForma();
        // The key joins the base URL and the service class name, so the same service under the
        // test and the formal URL gets two separate entries.
        String key = baseUrl + service.getName();
        synchronized (retrofitHashMap) {
            Retrofit retrofit = retrofitHashMap.get(key);
            if (retrofit == null) {
                // A Retrofit cached here keeps the OkHttpClient of whichever instance built it
                // first, and later instances reuse it.
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(getOkHttpClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                retrofitHashMap.put(key, retrofit);
            }
            return retrofit;
        }
    }

    /**
     * The client is built lazily, once per instance; the method is synchronized so that concurrent
     * first calls share one client.
     */
    private synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(80, TimeUnit.SECONDS)
                    .readTimeout(80, TimeUnit.SECONDS)
                    .writeTimeout(80, TimeUnit.SECONDS);
            // The subclass interceptor is added before CommonResponseInterceptor, so it sees each
            // request first and each response last.
            Interceptor interceptor = getInterceptor();
            if (interceptor != null) {
                builder.addInterceptor(interceptor);
            }
            okHttpClient = builder.addInterceptor(new CommonResponseInterceptor()).build();
        }
        return okHttpClient;
    }

    /**
     * Subscribes the observer to the request; the returned observable is the same chain.
     */
    public <T> ObservableTransformer<T, T> applySchedulers(final Observer<T> observer) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The map step comes after observeOn, so the subclass error handler runs on the
                // main thread; onErrorResumeNext then receives both network errors and anything
                // that handler throws.
                Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(NetworkApi.this.<T>getAppErrorHandler())
                        .onErrorResumeNext(new HttpErrorHandler<T>());
                observable.subscribe(observer);
                return observable;
            }
        };
    }

    /**
     * May return null, in which case CommonResponseInterceptor is the only interceptor added.
     */
    protected abstract Interceptor getInterceptor();

    protected abstract <T> Function<T, T> getAppErrorHandler();
}
