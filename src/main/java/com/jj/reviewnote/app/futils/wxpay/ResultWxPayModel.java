package com.jj.reviewnote.app.futils.wxpay;

/**
 * Holds a server reply: an int result code, a text field and the WeChat prepay fields. The Data
 * field is reached through getWxResponseModel and setWxResponseModel, not through accessors named
 * after the field.
 */
public class ResultWxPayModel {

    private int ResultCode;
    private String ResultData;
    private WxResponseModel Data;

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

    public WxResponseModel getWxResponseModel() {
        return Data;
    }

    public void setWxResponseModel(WxResponseModel wxResponseModel) {
        this.Data = wxResponseModel;
    }
}
