/*
 * OkGo callback typed to ResultModel, where OkGo hands the value returned by convertSuccess to
 * onSuccess; here convertSuccess returns null and onSuccess does nothing.
 */
package com.jj.reviewnote.app.futils.net;

import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Call;
import okhttp3.Response;

public class ResultModelCallback extends AbsCallback<ResultModel> {



    @Override
    public ResultModel convertSuccess(Response response) throws Exception {
        return null;
    }

    @Override
    public void onSuccess(ResultModel resultModel, Call call, Response response) {

    }
}
