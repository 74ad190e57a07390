/*
 * Drives the RegiestAttend screen. It asks ProxyGroupManager for the current attend state, sends
 * the attend request and loads a remind string, then pushes each reply into mRootView. Every
 * request passes the presenter itself as the IAddDisPose, so the request's Disposable comes back
 * through addDispose2 into the presenter's own addDispose. Success and failure arrive through
 * CommonInterface callbacks, and each method updates the view on its own, with no required call
 * order between them.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.RegiestAttendEntity;
import com.jj.reviewnote.mvp.contract.AccountRegiestAttendContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AccountRegiestAttendPresenter extends BasePresenter<AccountRegiestAttendContract.Model, AccountRegiestAttendContract.View>
        implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AccountRegiestAttendPresenter(AccountRegiestAttendContract.Model model, AccountRegiestAttendContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the four injected references so the destroyed
     * presenter keeps none of them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads the user's current attend state. On success, one reply's data sets both the button,
     * from isRegiest, and the progress, from getRegiestCount.
     */
    public void initData() {
        ProxyGroupManager.getInstance().loadAllAttendData(this, new CommonInterface<BaseResultModel<RegiestAttendEntity>>() {
            @Override
            public void onSuccess(BaseResultModel<RegiestAttendEntity> baseResultModel) {
                mRootView.initRegiestButton(baseResultModel.getData().isRegiest());
                mRootView.initProgress(baseResultModel.getData().getRegiestCount());
            }

            @Override
            public void onFailed(String message) {
                // Failure only shows a message built from the callback's text. The button and
                // progress keep whatever they showed before.
                mRootView.showMessage("failed" + message);
            }
        });
    }

    /**
     * Sends the attend request and refreshes the view from its reply the same way initData does,
     * then adds a success message. A successful attend therefore needs no separate initData call
     * to redraw.
     */
    public void regiestAttend() {
        ProxyGroupManager.getInstance().regietAttend(this, new CommonInterface<BaseResultModel<RegiestAttendEntity>>() {
            @Override
            public void onSuccess(BaseResultModel<RegiestAttendEntity> baseResultModel) {
                mRootView.initRegiestButton(baseResultModel.getData().isRegiest());
                mRootView.initProgress(baseResultModel.getData().getRegiestCount());
                mRootView.showMessage("签到成功");
            }

            @Override
            public void onFailed(String message) {
                mRootView.showMessage("failed" + message);
            }
        });
    }


    public void laodEndtime() {
        // Fetches the single value stored under "key_regiest_attend_end" and hands the returned
        // string, unchanged, to initRemindMessage.
        ProxyGroupManager.getInstance().GetDeviceDictionaryVal_35(this, "key_regiest_attend_end", new CommonInterface<BaseResultModel<String>>() {
            @Override
            public void onSuccess(BaseResultModel<String> baseResultModel) {
                mRootView.initRemindMessage(baseResultModel.getData());
            }

            @Override
            public void onFailed(String message) {
                mRootView.showMessage("failed " + message);
            }
        });
    }

    /**
     * Receives each Disposable from the proxy calls above and forwards it to BasePresenter's
     * addDispose, so it is held with the presenter's other disposables.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
