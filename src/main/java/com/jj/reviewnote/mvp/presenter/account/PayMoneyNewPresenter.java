/*
 * Presenter that asks the server for one integer price and shows it. loadData sends the request
 * through ProxyGroupManager and passes itself, so the request's Disposable is added via
 * addDispose2. On success the value is sent to the view and kept in price.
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
import com.jj.reviewnote.mvp.contract.PayMoneyNewContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PayMoneyNewPresenter extends BasePresenter<PayMoneyNewContract.Model, PayMoneyNewContract.View> implements IAddDisPose {
    /**
     * Holds the last price loaded; it stays 0 until a loadData request succeeds.
     */
    private int price;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PayMoneyNewPresenter(PayMoneyNewContract.Model model, PayMoneyNewContract.View rootView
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

    public void loadData() {
        ProxyGroupManager.getInstance().GetData_34(this, new CommonInterface<BaseResultModel<Integer>>() {

            @Override
            public void onSuccess(BaseResultModel<Integer> it) {
                // The view receives the value before the field is updated; both use the same
                // it.getData() result.
                mRootView.initPrice(it.getData());
                price = it.getData();
            }

            // On failure neither the view nor price changes.
            @Override
            public void onFailed(String errorMessage) {

            }
        });

    }

    public void checkPrice() {

    }

    @Override
    public void addDispose2(Disposable disposable) {
        // Routes the request's Disposable to BasePresenter.addDispose so it is handled with the
        // presenter's other subscriptions.
        addDispose(disposable);
    }
}
