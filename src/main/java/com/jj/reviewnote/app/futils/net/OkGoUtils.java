/*
 * Sends HTTP GET requests through OkGo and turns each string reply into exactly one callback.
 * request logs the raw response and parses the body into ResultModel. A body that fails to parse
 * gives onFailed with a fixed message, a success code gives onSuccess, and any other code gives
 * onFailed with ResultData; transport errors pass the exception message.
 */
package com.jj.reviewnote.app.futils.net;

import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class OkGoUtils<T> {
    private static OkGoUtils okGoUtils;

    /**
     * Creates one shared instance on the first call and returns it afterwards; the raw type drops
     * the generic parameter.
     */
    public static OkGoUtils getInstance(){
        if (okGoUtils==null){
            okGoUtils = new OkGoUtils();
        }
        return okGoUtils;
    }

    public void request(String url, final RequestInterface<T> requestInterface){
        OkGo.get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                MyLog.log(ValueOfTag.Tag_Net,response.toString(),1);
                MyLog.log(ValueOfTag.Tag_Net,s,1);
                ResultModel resultModel = GsonUtils.jsonToBean(s, ResultModel.class);
                if (resultModel==null){
                    requestInterface.onFailed("数据异常");
                }else{
                    // For example, ResultCode 1 matches RESULT_SUCCESS and the whole envelope is
                    // cast to T, while ResultCode 0 sends its ResultData text as the error.
                    if (resultModel.getResultCode()==NetConstant.RESULT_SUCCESS){
                        requestInterface.onSuccess((T) resultModel);
                    }else{
                        requestInterface.onFailed(resultModel.getResultData());
                    }
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                requestInterface.onFailed(e.getMessage());
            }
        });
    }

    public interface RequestInterface<T>{
        public void onFailed(String errorString);
        public void onSuccess(T data);
    }
}
