/*
 * Gives the app one access point for account operations such as sign-up, login, password and
 * profile updates, payment and update checks. It extends SubjectNetUserManager and hands each call
 * to a RealNetUserManagerServer kept in a public static field. getInstance rebuilds both the proxy
 * and the delegate whenever either field is null, so code that clears or replaces
 * subjectNetUserManager changes where all later calls go. shareNotes and getCurrentUser return
 * values straight from the delegate. The rest report through their callback arguments, except
 * logOut and cloudNote, which take none.
 */
package com.jj.reviewnote.app.proxy.action;

import com.jj.reviewnote.app.proxy.real.RealNetUserManagerServer;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.melrovan.review.cloud.bean.MyUserServer;

public class ProxyNetUerManager extends SubjectNetUserManager {
    public static ProxyNetUerManager proxyNetUerManager;
    public static SubjectNetUserManager subjectNetUserManager;

    public static ProxyNetUerManager getInstance() {
        // Checking both fields means that setting either one to null makes the next call create a
        // fresh proxy and a fresh delegate; an earlier proxy keeps working because it reads the
        // same static delegate.
        if (proxyNetUerManager == null||subjectNetUserManager==null) {
            proxyNetUerManager = new ProxyNetUerManager();
            subjectNetUserManager=new RealNetUserManagerServer();
        }
        return proxyNetUerManager;
    }

    @Override
    public String shareNotes(final String url, final String sec, final String content) {
        return subjectNetUserManager.shareNotes(url,sec,content);
    }

    @Override
    public void userSignUp(Object user, UserSignUpStatue userSignUpStatue) {
        subjectNetUserManager.userSignUp(user, userSignUpStatue);
    }

    @Override
    public void logOut() {
        subjectNetUserManager.logOut();
    }

    @Override
    public void updatePassword(String oldPassword, String newPassword, UpdatePwdStatue updatePwdStatue) {
        subjectNetUserManager.updatePassword(oldPassword, newPassword, updatePwdStatue);
    }

    @Override
    public void userLogin(String userEmail, String userPassword, LoginStatue loginStatue) {
        subjectNetUserManager.userLogin(userEmail, userPassword, loginStatue);
    }

    @Override
    public MyUserServer getCurrentUser() {
        return subjectNetUserManager.getCurrentUser();
    }

    @Override
    public void updateUser(String columName, String data, UpdateStatue updateStatue) {
        subjectNetUserManager.updateUser(columName, data, updateStatue);
    }

    @Override
    public void requestEmailVerify(String email, VerifyEmailStatue verifyEmailStatue) {
        subjectNetUserManager.requestEmailVerify(email, verifyEmailStatue);
    }

    @Override
    public void saveDataToserver(Object object, SaveStatue saveStatue) {
        subjectNetUserManager.saveDataToserver(object, saveStatue);
    }


    @Override
    public void getServerTime(GetServerTimeStatue getServerTimeStatue) {
        subjectNetUserManager.getServerTime(getServerTimeStatue);
    }


    @Override
    public void oldUserRegiest(String host, BaseStatue baseStatue) {
        subjectNetUserManager.oldUserRegiest(host, baseStatue);

    }

    /**
     * flow is a double here but an int in sellGoods below; each is forwarded in its own type.
     */
    @Override
    public void updateUserFlow(double flow, BaseStatue baseStatue) {
        subjectNetUserManager.updateUserFlow(flow, baseStatue);
    }

    @Override
    public void sellGoods(int flow, BaseStatue baseStatue) {
        subjectNetUserManager.sellGoods(flow, baseStatue);
    }

    @Override
    public void sendFindPwdEmail(String email, BaseStatue baseStatue) {
        subjectNetUserManager.sendFindPwdEmail(email, baseStatue);
    }

    @Override
    public void wxPayMoney(String money, WxPrepayListenser wxPrepayListenser) {
        subjectNetUserManager.wxPayMoney(money, wxPrepayListenser);
    }

    @Override
    public void refreshUser(String objectId, BaseStatue baseStatue) {
        subjectNetUserManager.refreshUser(objectId, baseStatue);
    }

    @Override
    public void cloudNote(String title) {
        subjectNetUserManager.cloudNote(title);
    }

    @Override
    public void reName(String userName, BaseStatue baseStatue) {
        subjectNetUserManager.reName(userName, baseStatue);
    }

    @Override
    public void checkUpdate(CheckUpdateStatue checkUpdate) {
        subjectNetUserManager.checkUpdate(checkUpdate);
    }

}
