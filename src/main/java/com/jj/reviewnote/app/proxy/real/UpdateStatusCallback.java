/*
 * Reusable OkGo string callback for account updates. It parses the reply into ResultModel and
 * reports the outcome through an UpdateStatue listener, with the same steps as the inline
 * callbacks in RealNetUserManagerServer.
 */
package com.jj.reviewnote.app.proxy.real;

import com.jj.reviewnote.app.futils.net.NetConstant;
import com.jj.reviewnote.app.futils.net.ResultModel;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.lzy.okgo.callback.StringCallback;
import com.melrovan.review.utils.ShareSaveUtils;

import okhttp3.Call;
import okhttp3.Response;

class UpdateStatusCallback extends StringCallback{
    final RealNetUserManagerServer owner;
    final SubjectNetUserManager.UpdateStatue updateStatue;

    UpdateStatusCallback(RealNetUserManagerServer owner, SubjectNetUserManager.UpdateStatue updateStatue) {
        this.owner = owner;
        this.updateStatue = updateStatue;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        MyLog.log(ValueOfTag.Tag_Net, response.toString(),1);
        MyLog.log(ValueOfTag.Tag_Net,s,1);

        ResultModel rmodel = GsonUtils.jsonToBean(s,ResultModel.class);
        // Text that cannot be parsed is reported with the fixed "data error" message and is not
        // cached.
        if(rmodel==null){
            updateStatue.onFailed("数据异常");
            return;
        }
        if(rmodel.getResultCode()== NetConstant.RESULT_SUCCESS){
            // On RESULT_SUCCESS the raw reply replaces the "CurrentUser" entry, which
            // getCurrentUser parses later; other codes pass the server's resultData to the
            // listener.
            ShareSaveUtils.saveStringInTable("CurrentUser",s);
            updateStatue.onSuccess();
        }else{
            updateStatue.onFailed(rmodel.getResultData());
        }
    }
    @Override
    public void onError(Call call, Response response, Exception e) {
        // Transport errors pass only the exception message to the listener.
        updateStatue.onFailed(e.getMessage());
    }
}
