/*
 * Builds ReviewApi clients: it picks a base URL by build flag, creates an OkHttp client with
 * 80-second timeouts and CommonResponseInterceptor, and lets Retrofit with Gson generate the
 * implementation.
 */
package com.jj.reviewnote.app.futils.okhttp;

import com.jj.reviewnote.app.utils.ValueOfConstant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ReviewApiUtils {

    /**
     * Used in both default base URLs, and only when the system property review.server is absent.
     */
    private static int port = 50510;

    /**
     * 调试版本服务器地址; the system property "review.server" points it at a server, else this machine
     */
    public static String testServer = System.getProperty("review.server", "http://127.0.0.1:" + port + "/api/");

    /**
     * 用户版本服务器地址
     */
    public static String userServer = System.getProperty("review.server", "http://127.0.0.1:" + port + "/api/");

    public static ReviewApi getReviewApi() {
        String en = userServer;


        // ValueOfConstant.isBuildDebug selects testServer, otherwise userServer; both fields are
        // public and mutable, so whatever they hold when this runs is used.
        if (ValueOfConstant.isBuildDebug) {
            en = testServer;
        } else {
            en = userServer;
        }

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(80, TimeUnit.SECONDS)
                .readTimeout(80, TimeUnit.SECONDS)
                .addInterceptor(new CommonResponseInterceptor())
                .writeTimeout(80, TimeUnit.SECONDS).build();


        // Each call builds a new client and Retrofit instance. The base URL ends in a slash, which
        // Retrofit requires, and paths such as Teach/CheckUpdate are appended after /api/.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(en)
                .build().create(ReviewApi.class);
    }
}
