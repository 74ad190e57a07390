/*
 * Generic reply envelope holding a result code, a message text and a payload of type T.
 * Serializing an instance with Java serialization needs the Data value to be serializable as well.
 */
package com.jj.reviewnote.app.futils.okhttp;

import java.io.Serializable;

public class BaseResultModel<T> implements Serializable {
        private int ResultCode;
        private String ResultData;
        private T Data;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public String getResultData() {
        return ResultData;
    }

    public void setResultData(String resultData) {
        ResultData = resultData;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }
}
