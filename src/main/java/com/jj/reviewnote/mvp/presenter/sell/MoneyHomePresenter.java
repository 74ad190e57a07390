/*
 * Fetches today's sales summary and hands it to the view. initData asks ProxyGroupManager for the
 * summary and passes the presenter as the IAddDisPose, so the request's Disposable comes back
 * through addDispose2. On success the single MoneyHomeEntity goes to the view's setData. On
 * failure the view shows the message instead. No list or adapter is kept, so each call to initData
 * just issues one more request.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.sell.MoneyHomeEntity;
import com.jj.reviewnote.mvp.contract.MoneyHomeContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MoneyHomePresenter extends BasePresenter<MoneyHomeContract.Model, MoneyHomeContract.View> implements IAddDisPose{

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private  Context context;
    @Inject
    public MoneyHomePresenter(MoneyHomeContract.Model model, MoneyHomeContract.View rootView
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
        // Base teardown runs first, and then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public void addDispose2(Disposable disposable) {
        // Hands the request's subscription to the base presenter's addDispose, where it joins the
        // subscriptions it tracks.
        addDispose(disposable);
    }

    public void initContext(Context context){
        this.context = context;
    }

    public void initData(){
        ProxyGroupManager.getInstance().GetTodaySellScan(this,
                new CommonInterface<BaseResultModel<MoneyHomeEntity>>() {
                    @Override
                    public void onSuccess(BaseResultModel<MoneyHomeEntity> model) {
                       // The whole summary object is passed straight through, and the view decides
                       // how to display its fields.
                       mRootView.setData(model.getData());
                    }

                    @Override
                    public void onFailed(String message) {
                        mRootView.showMessage(message);
                    }
                });
    }
}
