/*
 * Handles the invite-code screen. A blank entry closes the screen without a request. Any other
 * entry shows a loading state and sends the code through ProxyGroupManager. On success the
 * server's message is shown, the screen closes and a toast reports the upgrade. On failure an
 * error dialog is shown, and that dialog needs the Context stored by initContext, so initContext
 * must be called before addInviteCode. The Disposable from the request comes back through
 * addDispose2, which tracks it with the presenter's other subscriptions.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.mvp.contract.AccountAddInviteCodeContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AccountAddInviteCodePresenter extends BasePresenter<AccountAddInviteCodeContract.Model, AccountAddInviteCodeContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Public, and set only by initContext. showDia builds its dialog on this field, so it stays
     * null until initContext is called.
     */
    public Context context;

    @Inject
    public AccountAddInviteCodePresenter(AccountAddInviteCodeContract.Model model, AccountAddInviteCodeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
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

    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * s must not be null, because trim is called on it. An input of only spaces, such as "   ",
     * trims to length 0, so the screen is closed and no request is sent.
     */
    public void addInviteCode(String s) {

        if (s.trim().length() == 0) {
            mRootView.killMyself();
            return;
        }
        mRootView.showLoading();
        // The presenter itself is passed as the IAddDisPose, so the request's Disposable is routed
        // to addDispose2.
        ProxyGroupManager.getInstance().InsertAddUserDetail_31(this, s, new CommonInterface<BaseResultModel<String>>() {

            @Override
            public void onSuccess(BaseResultModel<String> result) {
                mRootView.hideLoading();
                mRootView.showMessage(result.getData());
                mRootView.killMyself();
                mRootView.toastMessage("高级账号已开通");
            }

            @Override
            public void onFailed(String failedError) {
                mRootView.hideLoading();
                showDia();
            }
        });
    }


    /**
     * Uses dialog type 1 with two footer labels. Only onPositiveClick is overridden, and it closes
     * the screen.
     */
    private void showDia() {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("邀请码错误");
        myDialogueUtils.setBody("邀请码错误，请核对后重新输入。");
        myDialogueUtils.setColour(true);
        myDialogueUtils.setFoot("重新输入邀请码", "立即使用");
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {

            @Override
            public void onPositiveClick(String s) {
                mRootView.killMyself();
            }
        });
    }

    /**
     * Exposes BasePresenter's addDispose through the IAddDisPose interface, so request code
     * outside this presenter can register its Disposables here.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
