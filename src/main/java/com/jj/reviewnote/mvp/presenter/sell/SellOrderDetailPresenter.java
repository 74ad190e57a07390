/*
 * Loads one sales order's details for its view. initView reads the order payload from the
 * launching Intent, asks ProxyGroupManager for the detail, and sends the view either the detail
 * data or an error message. The presenter is also passed as an IAddDisPose, and its addDispose2
 * forwards disposables to the base presenter's tracking.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.sell.OrderDetailEntity;
import com.jj.reviewnote.mvp.contract.SellOrderDetailContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SellOrderDetailPresenter extends BasePresenter<SellOrderDetailContract.Model, SellOrderDetailContract.View> implements IAddDisPose {
    /**
     * None of these four helpers is read in this class; they are set in the constructor and
     * cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SellOrderDetailPresenter(SellOrderDetailContract.Model model, SellOrderDetailContract.View rootView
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void initView(Intent intent) {
        // The "data" extra goes through unchanged as the request argument; if the extra is absent,
        // getStringExtra yields null and that null is sent.
        String orderData = intent.getStringExtra("data");
        // The presenter itself is passed as the IAddDisPose argument, whose method here forwards
        // any Disposable to addDispose.
        ProxyGroupManager.getInstance().GetOrderDetail(this, orderData, new CommonInterface<BaseResultModel<OrderDetailEntity>>() {
            @Override
            public void onSuccess(BaseResultModel<OrderDetailEntity> data) {
                // Only the payload inside the result wrapper reaches the view.
                mRootView.initDetail(data.getData());
            }

            @Override
            public void onFailed(String message) {
                // The failure text goes straight to the view; no loading state is touched in
                // either callback.
                mRootView.showMessage(message);
            }
        });
    }


    @Override
    public void addDispose2(Disposable disposable) {
        // Bridges the IAddDisPose callback to BasePresenter.addDispose.
        addDispose(disposable);
    }
}
