/*
 * Defines the contract for the app's account network operations: login, sign-up, email
 * verification, password and field updates, saving records to the server, update checks, server
 * time, WeChat prepay and purchases. Most methods return void and report through a listener whose
 * onSuccess or onFailed(String) carries the result or a failure message. getCurrentUser and
 * shareNotes return a value directly, and logOut and cloudNote take no listener. Several callbacks
 * extend BaseInterface without adding methods, so they share its onSuccess/onFailed pair and
 * differ only in type. Callers such as AccountUpdateFailedIntentService reach an implementation
 * through ProxyNetUerManager.getInstance().
 */
package com.jj.reviewnote.app.proxy.subject;

import com.jj.reviewnote.app.futils.net.model.UpdateVersionModel;
import com.jj.reviewnote.app.futils.wxpay.WxResponseModel;
import com.jj.reviewnote.app.proxy.subject.base.BaseInterface;
import com.melrovan.review.cloud.bean.MyUserServer;

/**
 * 功能：网络用户管理器
 */

public abstract class SubjectNetUserManager {

    /**
     * Plain success or failure callback with no result value, used by oldUserRegiest,
     * sendFindPwdEmail, updateUserFlow, sellGoods, reName and refreshUser.
     */
    public interface  BaseStatue {
        void onSuccess();
        void onFailed(String str);
    }

    /**
     * 功能；时间回调
     */
    public  interface  GetServerTimeStatue {
        void onSuccess(long time);
        void onFailed(String msg);
    }

    /**
     * 邮箱验证回调
     */
    public interface VerifyEmailStatue extends BaseInterface{}

    /**
     * 修改密码回调
     */
    public interface UpdatePwdStatue extends BaseInterface{}


    /**
     * 功能：微信支付创建二维的回调
     */

    public  interface WxPrepayListenser{
        /**
         * Receives the WxResponseModel from a successful prepay request made through wxPayMoney,
         * or the failure text otherwise.
         */
        void onPrepaySuccess(WxResponseModel responseOrderModel);
        void onPrepayFailed(String failedStr);
    }
    /**
     * 注册回调，成功失败
     */
    public interface UserSignUpStatue extends BaseInterface {}

    /**
     * 更新用户回调，成功失败
     */
    public interface UpdateStatue extends BaseInterface {}

    /**
     * Login reports through its own method pair instead of BaseInterface, so a BaseInterface
     * handler cannot be passed to userLogin.
     */
    public interface LoginStatue{
        void onLoginSuccess();
        void onLoginFailed(String failedMsg);
    }

    /**
     * Callback for saveDataToserver; AccountUpdateFailedIntentService implements it so that it
     * clears its stored purchase marker only after a successful save.
     */
    public interface SaveStatue extends BaseInterface {}

    public interface CheckUpdateStatue {
        void onSuccess(UpdateVersionModel versionModel);
        void onFailed(String msg);
    }

    /**
     * 功能：检查更新
     * @param checkUpdateStatue
     */
    public abstract void checkUpdate(CheckUpdateStatue checkUpdateStatue);

    /**
     * 功能：获取服务器时间
     */
    public abstract void getServerTime(GetServerTimeStatue getServerTimeStatue);

    /**
     * 功能；同步内容到服务器
     */
    public abstract void saveDataToserver(Object object, SaveStatue saveStatue);

    public abstract void oldUserRegiest(String email, BaseStatue baseStatue);
    /**
     * 验证邮箱
     */
    public  abstract void requestEmailVerify(String email, VerifyEmailStatue emailCallBack);

    public abstract void sendFindPwdEmail(String email, BaseStatue baseStatue);

    /**
     * 功能：登录
     */
    public abstract  void userLogin(String email, String pwd, LoginStatue baseStatue);

    /**
     * 功能：注册
     */
    public abstract  void userSignUp(Object user, UserSignUpStatue statue);

        /**
     * 功能：修改用户指定信息
     * @param naem  用户名
     * @param value 用户信息
     * @param updateStatue updateStatue
     */
    public  abstract void  updateUser(String naem, String value, UpdateStatue updateStatue);
    public abstract  void  updateUserFlow(double flow, BaseStatue baseStatue);

    public abstract  void  updatePassword(String oldPwd, String newPwd, UpdatePwdStatue updatePwdStatue);


    /**
     * Returns the user directly instead of through a callback.
     */
    public abstract  MyUserServer getCurrentUser();

    /**
     * 功能；微信支付申请
     */
    public abstract void wxPayMoney( String order, WxPrepayListenser wxPrepayListenser);
    public abstract void logOut();

    /**
     * 功能：购买回调
     * @param goodsType 类别
     * @param statue statue
     */
    public abstract void sellGoods(int goodsType, BaseStatue statue);

    /**
     * 功能：云同步笔记
     * @param email
     */
    public abstract void cloudNote(String email);
    /**
     * 功能：分享文字到指定邮箱
     */
    public abstract  String shareNotes(String noteId, String shareWord, String userEmail);

    /**
     * 功能：重命名
     * @param afterName
     * @param statue
     */
    public abstract void reName(String afterName, BaseStatue statue);

    /**
     * 功能：重新刷新用户
     * @param email
     * @param statue
     */
    public abstract void refreshUser(String email, BaseStatue statue);






}
