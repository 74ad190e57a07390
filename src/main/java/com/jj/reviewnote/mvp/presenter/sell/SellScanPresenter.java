/*
 * Holds the scan screen's model and view through BasePresenter, plus four injected helpers. Its
 * only behaviour of its own is releasing those helpers in onDestroy.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SellScanContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SellScanPresenter extends BasePresenter<SellScanContract.Model, SellScanContract.View> {
    /**
     * These helpers are only assigned in the constructor and cleared in onDestroy; nothing here
     * reads them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SellScanPresenter(SellScanContract.Model model, SellScanContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the helper references are dropped so the presenter no
        // longer keeps the Application or AppManager reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
