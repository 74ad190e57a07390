/*
 * Holds the injected model, view, error handler, application, image loader and app manager for the
 * invite detail screen, and drops the held references in onDestroy. It implements IAddDisPose so
 * that network helpers given this presenter can register their Disposables through addDispose2.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.mvp.contract.SetInviteDetailContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SetInviteDetailPresenter extends BasePresenter<SetInviteDetailContract.Model, SetInviteDetailContract.View>
implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SetInviteDetailPresenter(SetInviteDetailContract.Model model, SetInviteDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager=appManager;
    }

    /**
     * The parent teardown runs before the references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(){

    }

    /**
     * Forwards to BasePresenter.addDispose so outside requests share this presenter's disposables.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
