/*
 * Implements the network user-manager contract on the Bmob SDK. Each asynchronous operation
 * forwards to one Bmob call and maps the callback's BmobException onto the caller's status
 * listener: a null exception means onSuccess, and anything else means onFailed with the
 * exception's message. Sign-up and save take a plain Object and cast it, so callers must pass a
 * MyUserServer or a BmobObject. logOut and getCurrentUser act on the current user that the SDK
 * caches locally, not on any object held here.
 */
package com.jj.reviewnote.app.proxy.real;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.melrovan.review.cloud.bean.MyUserServer;

public class RealNetUserManagerBmob extends SubjectNetUserManager{
    /**
     * The cast runs before any network work, so passing anything other than a MyUserServer throws
     * ClassCastException at once and the listener never fires.
     */
    @Override
    public void userSignUp(Object myUserServer, final UserSignUpStatue userSignUpStatue) {
        ((MyUserServer)myUserServer).signUp(new SaveListener<MyUserServer>() {
            @Override
            public void done(MyUserServer myUserServer, BmobException e) {
                // Bmob reports success by passing a null exception, so each callback in this class
                // branches on that alone.
                if (e==null){
                    userSignUpStatue.onSuccess();
                }else {
                    userSignUpStatue.onFailed(e.getMessage());
                }
            }
        });
    }

    @Override
    public void logOut() {
        BmobUser.logOut();
    }

    /**
     * Targets the SDK's current user, so it only makes sense after a successful login or sign-up
     * in this process.
     */
    @Override
    public void updatePassword(String newPwd, String oldPwd, final UpdatePwdStatue updatePwdStatue) {
        BmobUser.updateCurrentUserPassword(newPwd, oldPwd, new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e==null){
                    updatePwdStatue.onSuccess();
                }else {
                    updatePwdStatue.onFailed(e.getMessage());
                }
            }
        });
    }

    /**
     * Builds a fresh MyUserServer each call and fills in only the username and password before the
     * SDK login request.
     */
    @Override
    public void userLogin(String user, String pwd, final LoginStatue loginStatue) {
        MyUserServer myUserServer=new MyUserServer();
        myUserServer.setUsername(user);
        myUserServer.setPassword(pwd);
        myUserServer.login(new SaveListener<MyUserServer>() {
            @Override
            public void done(MyUserServer myUserServer, BmobException e) {
                if (e==null){
                    loginStatue.onLoginSuccess();
                }else {
                    loginStatue.onLoginFailed(e.getMessage());
                }
            }
        });
    }

    /**
     * Reads the SDK's cached session and makes no request, so it returns at once and may give null
     * when nobody is logged in.
     */
    @Override
    public MyUserServer getCurrentUser() {
        return BmobUser.getCurrentUser(MyUserServer.class);
    }

    @Override
    public void requestEmailVerify(String mail, final VerifyEmailStatue verifyEmailStatue) {
        BmobUser.requestEmailVerify(mail, new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) {
                    verifyEmailStatue.onSuccess();
                } else {
                    verifyEmailStatue.onFailed(e.getMessage());
                }
            }
        });
    }

    /**
     * The objectId the SDK returns is dropped, so callers only learn whether the save worked and
     * must read the id from the saved object itself.
     */
    @Override
    public void saveDataToserver(Object bmobOject, final SaveStatue saveDataInterface) {
        ((BmobObject) bmobOject).save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if(e==null){
                    saveDataInterface.onSuccess();
                }else{
                    saveDataInterface.onFailed(e.getMessage());
                }
            }
        });
    }

    /**
     * Passes the SDK's Long through unchanged on success.
     */
    @Override
    public void getServerTime(final GetServerTimeStatue getServerTimeStatue) {
        Bmob.getServerTime(new QueryListener<Long>() {

            @Override
            public void done(Long time, BmobException e) {
                if(e==null){
                    getServerTimeStatue.onSuccess(time);
                }else{
                    getServerTimeStatue.onFailed(e.getMessage());
                }
            }

        });
    }

    /**
     * Returns a constant at once without contacting the server.
     */
    @Override
    public String shareNotes(String shareId, String userId, String userName) {
        return "";
    }

    /**
     * This and every override below it have empty bodies, so none of them calls its listener and
     * code waiting for one of those callbacks gets no reply from this class.
     */
    @Override
    public void oldUserRegiest(String emailPhone,BaseStatue baseStatue) {

    }

    @Override
    public void sendFindPwdEmail(String mail, BaseStatue baseStatue) {

    }

    @Override
    public void sellGoods(int number,BaseStatue baseStatue ) {

    }

    @Override
    public void cloudNote(String noteJson) {
    }

    @Override
    public void refreshUser(String user, BaseStatue loginStatue) {

    }

    @Override
    public void updateUser(String id, String id1, UpdateStatue updateStatue) {

    }

    @Override
    public void updateUserFlow(double flow,BaseStatue baseStatue) {

    }

    @Override
    public void checkUpdate(CheckUpdateStatue checkUpdateStatue) {

    }

    @Override
    public void reName(String reName, BaseStatue baseStatue) {

    }

    @Override
    public void wxPayMoney(String packageName, WxPrepayListenser wxPrepayListenser) {

    }
}
