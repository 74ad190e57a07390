// Stand-in for OkGo's AbsCallback: convertSuccess turns the OkHttp response into T on OkHttp's
// thread; onSuccess and onError are then called on the main thread.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }
}
