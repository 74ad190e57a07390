/*
 * Reply envelope that OkGoUtils parses: ResultCode decides success, ResultData supplies the
 * failure message, and Data carries the account along with its password field.
 */
package com.jj.reviewnote.app.futils.net;

import com.jj.reviewnote.app.futils.net.model.AccountModelPwd;

public class ResultModel {

    private String ResultData;
    private int ResultCode;
    /**
     * Typed as AccountModelPwd, unlike the generic payload in BaseResultModel.
     */
    private AccountModelPwd Data;

    public String getResultData() {
        return ResultData;
    }

    public void setResultData(String ResultData) {
        this.ResultData = ResultData;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public AccountModelPwd getData() {
        return Data;
    }

    public void setData(AccountModelPwd Data) {
        this.Data = Data;
    }
}
