/*
 * Implements the account operations of SubjectNetUserManager against the account server. Most
 * calls build a GET URL with URL-encoded query parameters and send it asynchronously through OkGo;
 * account updates, renaming, update checks and note sharing go through the Retrofit interface in
 * reviewApi. Each reply is parsed as JSON and reported through the caller's status listener. On
 * success, sign-up, login, flow update, purchase, refresh, old-user migration, updateUser and
 * reName store the account reply under "CurrentUser" with ShareSaveUtils; getCurrentUser reads
 * that entry back, builds a MyUserServer and publishes it with MyApplication.setAuthor. Requests
 * that read MyApplication.getAuthor() expect an author to have been set first, which
 * getCurrentUser does after a stored reply exists.
 */
package com.jj.reviewnote.app.proxy.real;

import cn.bmob.v3.BmobUser;

import com.jj.reviewnote.app.futils.net.NetConstant;
import com.jj.reviewnote.app.futils.net.OkGoUtils;
import com.jj.reviewnote.app.futils.net.ResultModel;
import com.jj.reviewnote.app.futils.net.model.AccountModel;
import com.jj.reviewnote.app.futils.net.model.AccountModelPwd;
import com.jj.reviewnote.app.futils.net.model.UpdateVersionModel;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.ReviewApi;
import com.jj.reviewnote.app.futils.okhttp.ReviewApiUtils;
import com.jj.reviewnote.app.futils.wxpay.ResultWxPayModel;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.utils.ShareSaveUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Response;

import retrofit2.Callback;

public class RealNetUserManagerServer extends SubjectNetUserManager {
    /**
     * Retrofit service fetched once per instance and shared by updateUser, reName, checkUpdate and
     * shareNotes.
     */
    ReviewApi reviewApi = ReviewApiUtils.getReviewApi();

    /**
     * String.valueOf turns a null argument into the text "null", which is then sent instead of
     * throwing. Example: "a b&c" encodes to "a+b%26c". UTF-8 support is required of every Java
     * platform, so the catch branch, which returns the text unencoded, is not reached in practice.
     */
    private static String encodeParam(String value) {
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    //注册
    @Override
    public void userSignUp(Object muser, UserSignUpStatue userSignUpStatue) {
        // The caller must pass a MyUserServer; any other type throws ClassCastException here,
        // before any request is sent.
        MyUserServer myUserServer = (MyUserServer) muser;
        // Username, email and password each go through encodeParam, so characters such as '&' or
        // '=' cannot split the query string.
        String request = NetConstant.HostAccount+"/regiest?"
                +"username="+encodeParam(myUserServer.getUsername())
                +"&email="+encodeParam(myUserServer.getEmail())
                +"&pwd="+encodeParam(myUserServer.getUserPwd());

        // Tagging with this instance lets OkGo cancel every request from this manager at once by
        // that tag.
        OkGo.<String>get(request).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MyLog.log(ValueOfTag.Tag_Net, response.body().toString(),1);
                MyLog.log(ValueOfTag.Tag_Net,s,1);
                //将解析结果暂时保存下来

                ResultModel rmodel = GsonUtils.jsonToBean(s,ResultModel.class);
                // If the reply text cannot be turned into a ResultModel, the result is reported as
                // a failure and nothing is cached.
                if(rmodel==null){
                    userSignUpStatue.onFailed("failed");
                    return;
                }
                if(rmodel.getResultCode()==NetConstant.RESULT_SUCCESS){
                    // The whole raw reply, envelope included, is cached; getCurrentUser later
                    // parses it again as ResultModel and reads its data part.
                    ShareSaveUtils.saveStringInTable("CurrentUser",s);
                    userSignUpStatue.onSuccess();
                }else{
                    // On a non-success code the server's resultData text becomes the error
                    // message.
                    userSignUpStatue.onFailed(rmodel.getResultData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport or HTTP errors get a fixed "registration failed" prefix in front of
                // the exception message.
                userSignUpStatue.onFailed("注册失败："+e.getMessage());
            }
        });
    }

    @Override
    public void logOut() {
        //直接清空本地用户信息
        ShareSaveUtils.saveStringInTable("CurrentUser","");
    }

    @Override
    public void updatePassword(String oldPwd, String newPwd, UpdatePwdStatue updatePwdStatue) {
        // The user ID comes from the current author, so an author must be set. The query is
        // appended straight after HostAccount, with no extra path segment.
        String request =NetConstant.HostAccount
                +"?userObjectID="+ MyApplication.getAuthor().getUserID()
                +"&oldPwd="+ encodeParam(oldPwd)
                +"&newPwd="+ encodeParam(newPwd);
        OkGo.<String>get(request).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MyLog.log(ValueOfTag.Tag_Net, response.toString(),1);
                MyLog.log(ValueOfTag.Tag_Net,s,1);

                ResultModel rmodel = GsonUtils.jsonToBean(s,ResultModel.class);
                if(rmodel==null){
                    updatePwdStatue.onFailed("数据异常");
                    return;
                }
                // Unlike login, a successful password change leaves the cached "CurrentUser" reply
                // unchanged.
                if(rmodel.getResultCode()==NetConstant.RESULT_SUCCESS){
                    updatePwdStatue.onSuccess();
                }else{
                    updatePwdStatue.onFailed(rmodel.getResultData());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                updatePwdStatue.onFailed(e.getMessage());
            }
        });
    }

    @Override
    public void userLogin(String userName, String pwd, LoginStatue loginStatue) {
        // The login name is sent as the email parameter on the root path of HostAccount.
        String request = NetConstant.HostAccount+"/?email="
                +encodeParam(userName)+"&pwd="+encodeParam(pwd);
        OkGo.<String>get(request).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MyLog.log(ValueOfTag.Tag_Net, response.toString(),1);
                MyLog.log(ValueOfTag.Tag_Net,s,1);

                ResultModel rmodel = GsonUtils.jsonToBean(s,ResultModel.class);
                if(rmodel==null){
                    loginStatue.onLoginFailed("数据异常");
                    return;
                }
                if(rmodel.getResultCode()==NetConstant.RESULT_SUCCESS){
                    // Only the raw reply is stored here; the global author is built later, when
                    // getCurrentUser parses it.
                    ShareSaveUtils.saveStringInTable("CurrentUser",s);
                    loginStatue.onLoginSuccess();
                }else{
                    loginStatue.onLoginFailed(rmodel.getResultData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                loginStatue.onLoginFailed(e.getMessage());
            }
        });
    }

    @Override
    public MyUserServer getCurrentUser() {
        // Lookup order: the "CurrentUser" reply, then the "user" entry in table "bmob_sp", then
        // null.
        String userStr = ShareSaveUtils.getStringFromTable("CurrentUser");
        // null, the literal "default" and an empty string are all handled as "no current user
        // stored".
        if(userStr==null||userStr.equals("default")||userStr.length()==0) {
            String oldUser_Str = ShareSaveUtils.getStringFromTable("user", "bmob_sp");
            if(oldUser_Str!=null) {
                // The fallback entry is parsed directly as MyUserServer. This branch returns
                // without calling MyApplication.setAuthor, so the global author stays as it was.
                return GsonUtils.jsonToBean(oldUser_Str, MyUserServer.class);
            }
            return null;
        }
        ResultModel rmodel = GsonUtils.jsonToBean(userStr, ResultModel.class);
        // A reply that parses but carries no data part takes the same fallback as an empty entry.
        if (rmodel == null||rmodel.getData()==null) {
            String oldUser_Str = ShareSaveUtils.getStringFromTable("user", "bmob_sp");
            if(oldUser_Str!=null) {
                return GsonUtils.jsonToBean(oldUser_Str, MyUserServer.class);
            }
            return null;
        }
        //将读取的数据转换成myuserServer
        MyUserServer mUser = new MyUserServer();
        mUser.setUsername(rmodel.getData().getUserName());
        mUser.setEmail(rmodel.getData().getUserEmail());
        mUser.setUserPwd(rmodel.getData().getUserPwd());
        mUser.setUserID(rmodel.getData().getUserId());
        mUser.setUserType(rmodel.getData().getUserAccountType());
        mUser.setFlowCount(rmodel.getData().getUserAccountUsedFlow());
        mUser.setAllFlowCount(rmodel.getData().getUserAccountAllFlow());
        mUser.setEndTime(rmodel.getData().getUserAccountEnd());
        mUser.setDataUrl(rmodel.getData().getUserDataUrl());
        mUser.setImageUrl(rmodel.getData().getUserDataImageUrl());
        mUser.setEmailVerified(rmodel.getData().isUserEmailValied());
        mUser.setUserCreatedAt(rmodel.getData().getUserDataCreatDate());
        mUser.setUserUpdatedAt(rmodel.getData().getUserDataUpdateDate());
        //保存为全局用户
        MyApplication.setAuthor(mUser);
        return mUser;
    }

    @Override
    public void updateUser(String keyName, String keyValue,UpdateStatue updateStatue) {
        // Sends one field name and value for the current author's ID. The reply arrives through
        // Retrofit's enqueue callback.
        reviewApi.UpdateAccount(MyApplication.getAuthor().getUserID(), keyName,keyValue).enqueue(new Callback<BaseResultModel<AccountModelPwd>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResultModel<AccountModelPwd>> call, retrofit2.Response<BaseResultModel<AccountModelPwd>> response) {
                // Success requires both an HTTP 2xx status and a result code of 1. This is the
                // literal 1, not NetConstant.RESULT_SUCCESS.
                if(response.isSuccessful()){
                    if(response.body().getResultCode()==1){
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(),4);
                        // Retrofit delivers a parsed object rather than the raw text, so the body
                        // is serialized back to JSON with Gson before it is cached as
                        // "CurrentUser".
                        ShareSaveUtils.saveStringInTable("CurrentUser", GsonUtils.objectToJson(response.body()));
                        updateStatue.onSuccess();
                    }else{
                        updateStatue.onFailed(response.body().getResultData());
                    }
                }else{
                    // For a non-2xx status the Response's toString, not a server message, is
                    // reported.
                    updateStatue.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResultModel<AccountModelPwd>> call, Throwable t) {
                // Network failures and failures converting the body end here, with the throwable's
                // message.
                updateStatue.onFailed(t.getMessage());
            }
        });
    }

    //发送邮箱验证消息给服务器
    @Override
    public void requestEmailVerify(String email, VerifyEmailStatue verifyEmailStatue) {
        // The object ID, email address and user name are all read from the current author; the
        // address and name are URL-encoded.
        String request = NetConstant.HostAccount
                +"/clientVerifyEmail?objectID=" + MyApplication.getAuthor().getUserID()
                +"&emailAddress=" + encodeParam(MyApplication.getAuthor().getEmail())
                +"&userName=" + encodeParam(MyApplication.getAuthor().getUsername());
        // OkGoUtils handles parsing into ResultModel. A success here only notifies the listener
        // and caches nothing.
        OkGoUtils.getInstance().request(request, new OkGoUtils.RequestInterface<ResultModel>() {
            @Override
            public void onFailed(String err) {
                verifyEmailStatue.onFailed(err);
            }

            @Override
            public void onSuccess(ResultModel resultModel) {
                verifyEmailStatue.onSuccess();
            }
        });
    }
    @Override
    public void oldUserRegiest(String oldUserPwd, BaseStatue baseStatue) {
        //获取当前localuser
        MyUserServer user = BmobUser.getCurrentUser(MyUserServer.class);
        if(user==null){
            baseStatue.onFailed("数据异常");
            return;
        }
        //转换成通用account对象
        AccountModel oldUser = new AccountModel();
        oldUser.setUserName(user.getUsername());
        oldUser.setUserEmail(user.getEmail());
        oldUser.setUserEmailValied(user.getEmailVerified()!=null);
        oldUser.setUserId("id");
        oldUser.setUserAccountType(user.getUserType());
        oldUser.setUserAccountAllFlow(user.getAllFlowCount());
        oldUser.setUserAccountUsedFlow(user.getFlowCount());
        oldUser.setUserAccountEnd(user.getEndTime());
        oldUser.setUserDataUrl(user.getDataUrl());
        oldUser.setUserDataImageUrl(user.getImageUrl());
        // Marks the record's origin as "old" for the server.
        oldUser.setUserDataFrom("old");
        oldUser.setUserDataCreatDate(user.getCreatedAt());
        oldUser.setUserDataUpdateDate(user.getUpdatedAt());
        // The account object becomes JSON, and that JSON is URL-encoded whole into the single
        // olduser parameter.
        String accot = GsonUtils.objectToJson(oldUser);
        MyLog.log(ValueOfTag.Tag_Net,accot,3);
        //将account及用户设置的新密码发送给服务器
        String request =NetConstant.HostAccount+"/regiestold?"
                +"olduser="+encodeParam(accot)
                +"&pwd="+encodeParam(oldUserPwd);
        OkGo.<String>get(request).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MyLog.log(ValueOfTag.Tag_Net, response.toString(),1);
                MyLog.log(ValueOfTag.Tag_Net,s,1);
                //将解析结果暂时保存下来
                ResultModel rmodel = GsonUtils.jsonToBean(s,ResultModel.class);
                if(rmodel==null){
                    baseStatue.onFailed("数据异常");
                    return;
                }
                if(rmodel.getResultCode()==NetConstant.RESULT_SUCCESS){
                    // Caching the reply makes getCurrentUser read the new entry from now on
                    // instead of the "bmob_sp" fallback.
                    ShareSaveUtils.saveStringInTable("CurrentUser",s);
                    baseStatue.onSuccess();
                }else{
                    baseStatue.onFailed(rmodel.getResultData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                baseStatue.onFailed("err "+e.getMessage());
            }
        });
    }

    @Override
    public void updateUserFlow(double addFlow, BaseStatue baseStatue) {
        // addFlow is appended using Java's double-to-text form, so 1.5 becomes "1.5", 2 becomes
        // "2.0" and 1e7 becomes "1.0E7".
        String request =NetConstant.HostAccount
                +"/updateFlow?userObjectID="+ MyApplication.getAuthor().getUserID()
                +"&addFlow="+ addFlow;
        OkGo.<String>get(request).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MyLog.log(ValueOfTag.Tag_Net, response.toString(),1);
                MyLog.log(ValueOfTag.Tag_Net,s,1);
                //将解析结果暂时保存下来
                ResultModel rmodel = GsonUtils.jsonToBean(s,ResultModel.class);
                if(rmodel==null){
                    baseStatue.onFailed("数据异常");
                    return;
                }
                if(rmodel.getResultCode()==NetConstant.RESULT_SUCCESS){
                    // The reply holds the updated account, and it replaces the cached
                    // "CurrentUser" entry so that getCurrentUser reflects the new flow.
                    ShareSaveUtils.saveStringInTable("CurrentUser",s);
                    baseStatue.onSuccess();
                }else{
                    baseStatue.onFailed(rmodel.getResultData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                baseStatue.onFailed(e.getMessage());
            }
        });
    }

    @Override
    public void sellGoods(int which, BaseStatue baseStatue) {
        // The integer which is sent as the sellName parameter. The account reply is cached on
        // success, as in updateUserFlow.
        String request =NetConstant.HostAccount
                +"/userBuy?userObjectID="+ MyApplication.getAuthor().getUserID()
                +"&sellName="+which;
        OkGo.<String>get(request).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MyLog.log(ValueOfTag.Tag_Net, response.toString(),1);
                MyLog.log(ValueOfTag.Tag_Net,s,1);
                //将解析结果暂时保存下来
                ResultModel rmodel = GsonUtils.jsonToBean(s,ResultModel.class);
                if(rmodel==null){
                    baseStatue.onFailed("数据异常");
                    return;
                }
                if(rmodel.getResultCode()==NetConstant.RESULT_SUCCESS){
                    ShareSaveUtils.saveStringInTable("CurrentUser",s);
                    baseStatue.onSuccess();
                }else{
                    baseStatue.onFailed(rmodel.getResultData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                baseStatue.onFailed(e.getMessage());
            }
        });
    }

    @Override
    public void sendFindPwdEmail(String email, BaseStatue baseStatue) {
        // Needs no logged-in author; only the given address is sent, encoded.
        String request = NetConstant.HostAccount+"/FindUserPwd?email="+encodeParam(email);
        OkGoUtils.getInstance().request(request, new OkGoUtils.RequestInterface<ResultModel>() {

            @Override
            public void onFailed(String err) {
                baseStatue.onFailed(err);
            }

            @Override
            public void onSuccess(ResultModel resultModel) {
                baseStatue.onSuccess();
            }
        });
    }
    @Override
    public void wxPayMoney(String payName, WxPrepayListenser prepayId) {
        // Uses BaseHostIP with a payment path, unlike the account calls that use HostAccount. The
        // email comes from the current author and the pay type from payName.
        String request = NetConstant.BaseHostIP+"paymanager/WXPay?email="
                +encodeParam(MyApplication.getAuthor().getEmail())
                +"&type="+encodeParam(payName);
        //1. 获取预支付订单号
        MyLog.log(ValueOfTag.Tag_Net,"request -- "+request,1);
        OkGo.<String>get(request).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MyLog.log(ValueOfTag.Tag_Net,"result__"+s,1);
                // The reply is parsed as ResultWxPayModel. On success its nested response model
                // goes to the listener, and nothing is cached.
                ResultWxPayModel rmodel = GsonUtils.jsonToBean(s,ResultWxPayModel.class);
                if(rmodel==null){
                    prepayId.onPrepayFailed("数据异常");
                    return;
                }
                if(rmodel.getResultCode()==NetConstant.RESULT_SUCCESS){
                    prepayId.onPrepaySuccess(rmodel.getWxResponseModel());
                }else{
                    prepayId.onPrepayFailed(rmodel.getResultData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Every transport error is reported with the same fixed "data error" text; the
                // exception message is not passed on.
                prepayId.onPrepayFailed("数据异常");
            }
        });
    }
    @Override
    public void refreshUser(String objectId,BaseStatue baseStatue) {
        //从发送服务器消息刷新账户
        String request =NetConstant.HostAccount
                +"/?userObjectID="+encodeParam(objectId);
        OkGo.<String>get(request).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MyLog.log(ValueOfTag.Tag_Net, response.toString(),1);
                MyLog.log(ValueOfTag.Tag_Net,s,1);
                ResultModel rmodel = GsonUtils.jsonToBean(s,ResultModel.class);
                if(rmodel==null){
                    baseStatue.onFailed("数据异常");
                    return;
                }
                if(rmodel.getResultCode()==NetConstant.RESULT_SUCCESS){
                    // On success the fetched account replaces the cached "CurrentUser" reply; the
                    // global author changes only on the next getCurrentUser call.
                    ShareSaveUtils.saveStringInTable("CurrentUser",s);
                    baseStatue.onSuccess();
                }else{
                    baseStatue.onFailed(rmodel.getResultData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                baseStatue.onFailed(e.getMessage());
            }
        });
    }

    @Override
    public void reName(String newName, BaseStatue updateStatue) {
        // Same request and handling as updateUser, with the field name fixed to "UserName".
        reviewApi.UpdateAccount(MyApplication.getAuthor().getUserID(), "UserName",newName).enqueue(new Callback<BaseResultModel<AccountModelPwd>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResultModel<AccountModelPwd>> call, retrofit2.Response<BaseResultModel<AccountModelPwd>> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultCode()==1){
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(),4);
                        ShareSaveUtils.saveStringInTable("CurrentUser", GsonUtils.objectToJson(response.body()));
                        updateStatue.onSuccess();
                    }else{
                        updateStatue.onFailed(response.body().getResultData());
                    }
                }else{
                    updateStatue.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResultModel<AccountModelPwd>> call, Throwable t) {
                updateStatue.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void checkUpdate(CheckUpdateStatue updateStatue) {
        reviewApi.CheckUpdate().enqueue(new Callback<BaseResultModel<UpdateVersionModel>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResultModel<UpdateVersionModel>> call, retrofit2.Response<BaseResultModel<UpdateVersionModel>> response) {
                if(response.isSuccessful()){
                    // On result code 1 the update data goes to the listener. This call caches
                    // nothing.
                    if(response.body().getResultCode()==1){
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(),4);
                        updateStatue.onSuccess(response.body().getData());
                    }else{
                        updateStatue.onFailed(response.body().getResultData());
                    }
                }else{
                    updateStatue.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResultModel<UpdateVersionModel>> call, Throwable t) {
                updateStatue.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public String shareNotes(String theme, String category, String content) {
        try {
            // execute() runs the call synchronously and blocks the calling thread, so on Android
            // this method must not run on the main thread. The content is wrapped in a request
            // body by RealNetCloudManager.creatRequestbody.
            retrofit2.Response<BaseResultModel<String>> rmodel = reviewApi.ShareNote(MyApplication.getAuthor().getUserID()
                        , theme
                        , category
                        , RealNetCloudManager.creatRequestbody(content)).execute();
            // Retrofit leaves body() null for non-2xx replies. Callers tell errors apart from
            // shared data by the "err:" prefix on the returned string.
            if(rmodel.body()==null){
                return "err:请求失败";
            }
            if(rmodel.body().getResultCode()==1){
                return rmodel.body().getData();
            }else{
                return "err:"+rmodel.body().getResultData();
            }
        } catch (IOException e) {
            // Network IOExceptions return the same "err:" text as a missing body.
            return "err:请求失败";
        }
    }

    @Override
    public void saveDataToserver(Object item, SaveStatue statue) {

    }

    @Override
    public void getServerTime(GetServerTimeStatue statue) {

    }

    @Override
    public void cloudNote(String c) {

    }

}
