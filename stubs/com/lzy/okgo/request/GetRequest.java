// Stand-in for OkGo's GetRequest: sends the GET through the served OkHttp and answers the callback
// on the main thread; a non-2xx answer goes to onError. No outside host is called: the scheme, host
// and port of the URL are replaced by the system property "okgo.server" (e.g.
// "http://127.0.0.1:8080") when it is set, else the host by 127.0.0.1. A file: URL (a file kept on
// this machine, e.g. a BmobFile upload) is read from disk.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GetRequest {

    private final String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public <T> void execute(final AbsCallback<T> callback) {
        if (url != null && url.startsWith("file:")) {
            readLocal(callback);
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(onThisMachine(url)).tag(tag).get().build();
        } catch (RuntimeException e) {
            // The callback is given a null call here and in readLocal, since no OkHttp call was
            // made. OkGo's callbacks get the call of the request.
            answerError(callback, null, null, e);
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answerError(callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                answer(callback, call, response);
            }
        });
    }

    private static String onThisMachine(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("not an http url: " + url);
        }
        String server = System.getProperty("okgo.server");
        HttpUrl.Builder builder = parsed.newBuilder();
        if (server != null) {
            HttpUrl to = HttpUrl.parse(server);
            builder.scheme(to.scheme()).host(to.host()).port(to.port());
        } else {
            builder.host("127.0.0.1");
        }
        return builder.build().toString();
    }

    private <T> void readLocal(AbsCallback<T> callback) {
        try {
            File file = new File(URI.create(url));
            Response response = new Response.Builder()
                    .request(new Request.Builder().url("http://127.0.0.1/" + file.getName()).tag(tag).build())
                    .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/octet-stream"), Files.readAllBytes(file.toPath())))
                    .build();
            answer(callback, null, response);
        } catch (IOException | RuntimeException e) {
            answerError(callback, null, null, e);
        }
    }

    private static <T> void answer(final AbsCallback<T> callback, final Call call, final Response response) {
        if (!response.isSuccessful()) {
            answerError(callback, call, response, new IOException("HTTP " + response.code() + " " + response.message()));
            return;
        }
        final T result;
        try {
            result = callback.convertSuccess(response);
        } catch (Exception e) {
            answerError(callback, call, response, e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result, call, response);
            }
        });
    }

    private static void answerError(final AbsCallback<?> callback, final Call call, final Response response, final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
            }
        });
    }
}
