/*
 * Drives the account-editing screen: it uploads a new avatar file and stores its URL on the user
 * record, renames the user through a dialog, requests email verification, deletes the account, and
 * logs out. Each action hands off to a network singleton, and in its callbacks hides the view's
 * loading indicator and reports a message; most callbacks return early if the view is already
 * gone. Logging out chains three steps: back up and upload the local database, record the uploaded
 * file's URL on the user, then sign out and return to the login screen. The rename dialog is built
 * on mContext, so initContext or logOut must have set it first.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.bmob.v3.BmobUser;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.BackUpDatabaseUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.mvp.contract.EditAccountNewContract;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeNewActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.part.UploadImageAndFileUtils;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.umeng.UmengAnalyse;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EditAccountNewPresenter extends BasePresenter<EditAccountNewContract.Model, EditAccountNewContract.View> implements IAddDisPose{

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Context for the rename dialog and the logout Intent; set by initContext, overwritten by
     * logOut, and null until one of them runs.
     */
    private Context mContext;

    public void initContext(Context context){
        mContext = context;
    }

    @Inject
    public EditAccountNewPresenter(EditAccountNewContract.Model model, EditAccountNewContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Only Uri.getPath() is used, so the Uri must map to a file path; a Uri with no path makes new
     * File throw. On success the returned URL goes straight to reFreshAccount, so the upload and
     * the user update form one chain. This method never calls showLoading, though both outcome
     * paths hide it, and progress updates are ignored.
     */
    public void upLoadImage(Uri imageUri){

        UploadImageAndFileUtils.uploadImage(new File(imageUri.getPath()), new IUploadImageStatus() {
            @Override
            public void onSuccess(final String url) {
                reFreshAccount(url);
            }

            @Override
            public void onFailed(String message) {
                // The view may have been detached while the upload ran, so it is checked before
                // use.
                if(mRootView != null) {
                    mRootView.hideLoading();
                    mRootView.showMessage(message);
                }
            }

            @Override
            public void onProgress(long realValue) {

            }
        });

    }

    /**
     * Shows loading and hides it once the request succeeds or fails; on failure the message is
     * shown.
     */
    public void setEmail(final BmobUser user){
        mRootView.showLoading();
        // Sends the address already stored on the given user; the user object itself is not
        // modified here.
        ProxyNetUerManager.getInstance().requestEmailVerify(user.getEmail(), new SubjectNetUserManager.VerifyEmailStatue() {
            @Override
            public void onSuccess() {
                if(mRootView==null)return;
                mRootView.showMessage("验证邮件已发送到您的邮箱，请到邮箱查看");
                mRootView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                if(mRootView==null)return;
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });

    }

    /**
     * Writes the uploaded image URL into the user's ValueOfConstant.UserDataImageUrl field and
     * shows the new image only after the server accepts it, so the avatar on screen matches the
     * stored record.
     */
    private void reFreshAccount(final String url){
        ProxyNetUerManager.getInstance().updateUser(ValueOfConstant.UserDataImageUrl, url, new SubjectNetUserManager.UpdateStatue(){
            @Override
            public void onSuccess() {
                if(mRootView==null)return;
                mRootView.showImage(url);
                mRootView.hideLoading();

            }

            @Override
            public void onFailed(String message) {
                if(mRootView==null)return;
                mRootView.hideLoading();
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null to showMessage.
                mRootView.showMessage(""+message);
            }
        });
    }

    /**
     * Opens a text-input dialog on mContext; confirmed text is forwarded to the private overload,
     * which sends it to the server.
     */
    public void reName(){
        final MyDialogueUtils myDialogueUtils = new MyDialogueUtils(mContext, 2);
        myDialogueUtils.setTitle("修改用户名");
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), "确定");
        myDialogueUtils.setBody(44, false);
        myDialogueUtils.showDia();


        MyDialogueUtilsListenser myDialogueUtilsListenser = new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String text) {

                // Empty input returns with no request and no message.
                if(text.length() == 0)return;
                reName(text);
            }
        };

        myDialogueUtils.registerListenser(myDialogueUtilsListenser);

    }

    /**
     * The loading indicator is hidden on both the success and the failure path.
     */
    private void reName(final String name){

        mRootView.showLoading();
        ProxyNetUerManager.getInstance().reName(name, new SubjectNetUserManager.BaseStatue() {
            @Override
            public void onSuccess() {
                if(mRootView==null)return;
                mRootView.hideLoading();
                mRootView.showMessage("更新成功");
                // The name on screen changes only after the server confirms it.
                mRootView.initName(name);
            }

            @Override
            public void onFailed(String message) {
                if(mRootView==null)return;
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });
    }

    /**
     * Builds the warning dialog on the passed context rather than mContext, and calls the server
     * deletion only from the positive button.
     */
    public void killAccount(Context context){
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody("账号注销之后，所有的数据将会被删除，您确认要执行该操作吗？");
        myDialogueUtils.setFoot("再想想", "确认注销");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDia();
        MyDialogueUtilsListenser myDialogueUtilsListenser = new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String text) {
                killAccountServer();

            }
        };
        myDialogueUtils.registerListenser(myDialogueUtilsListenser);

    }

    private void killAccountServer(){
        mRootView.showLoading();
        // Passes this presenter as the IAddDisPose, so the request's Disposable is registered
        // through addDispose2.
        ProxyGroupManager.getInstance().KillAccount_40(this, new CommonInterface<BaseResultModel<String>>() {
            @Override
            public void onSuccess(BaseResultModel<String> baseResultModel) {
                mRootView.hideLoading();
                //当前账号
                ShareSaveUtils.saveStringInTable("CurrentUser","");
                // The login Intent is built from the application context; this screen is closed
                // right after launching it.
                Intent goLogin = new Intent(mApplication, LoginHomeNewActivity.class);
                mRootView.launchActivity(goLogin);
                mRootView.killMyself();
            }

            @Override
            public void onFailed(String errormessage) {
                mRootView.showMessage(errormessage);
                mRootView.hideLoading();

            }
        });


    }

    /**
     * Forwards to the base presenter's addDispose, letting proxy classes register subscriptions
     * through the IAddDisPose interface.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }

    /**
     * Returns at once, with no loading shown, when MyApplication.getAuthor() is null. Otherwise it
     * stores the context for the later login Intent and starts the backup; the chain continues in
     * updateUrl and ends in logOut2.
     */
    public void logOut(Context context){

        if(MyApplication.getAuthor() == null)return;
        mContext = context;

        mRootView.showLoading();

        // If the backup or upload fails the chain stops here: loading is hidden, the message is
        // shown, and logOut2 is never reached, so no sign-out happens.
        new BackUpDatabaseUtils().backUpDatabaseAndUpload(mApplication, new BackUpDatabaseUtils.UpLoadFileStatue() {
            @Override
            public void onSuccess(String url) {
                updateUrl(url);
            }

            @Override
            public void onFailed(String message) {
                if(mRootView == null)return;
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }

            @Override
            public void onProgress(String value) {
            }
        });
    }

    /**
     * Saves the backup URL in the user's ValueOfConstant.UserDataUrl field; both outcomes continue
     * to logOut2, so a failure to record the URL does not block signing out.
     */
    private void updateUrl(String url){

        ProxyNetUerManager.getInstance().updateUser(ValueOfConstant.UserDataUrl, url, new SubjectNetUserManager.UpdateStatue() {
            @Override
            public void onSuccess() {
                logOut2();
            }

            @Override
            public void onFailed(String message) {
                logOut2();;
            }
        });
    }

    /**
     * The author check is repeated because this runs in a later callback, not directly after the
     * check in logOut. The data layer is then switched to the "temp" operation and analytics are
     * told of the logout.
     */
    private void logOut2(){
        if(mRootView != null) mRootView.hideLoading();

        if(MyApplication.getAuthor() != null) {
            ProxyNetUerManager.getInstance().logOut();
        }
        OperationDao.getOperation().sWitchOperation("temp");
        UmengAnalyse.logOut();

        // The cleanup above runs even when the view is gone; only the navigation needs the view.
        if(mRootView == null)return;
        Intent intent = new Intent(mContext, LoginHomeNewActivity.class);
        // If a login activity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
        // activities above it instead of adding another instance on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mRootView.launchActivity(intent);
        mRootView.killMyself();
    }

}
