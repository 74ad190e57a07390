/*
 * Supplies the purchase screen with sale items and attaches payment to individual item views.
 * loadData fetches the item list through ProxyUserFilterManager and hands it to the view's
 * initSellView, or shows the failure text. pay does not charge at once. It sets a click listener
 * on a SellItemView, and each click calls PayExcuterUtils.payMoney with the item code as a string.
 * The Disposable from the request is tracked through addDispose2.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.example.myutils.entity.SellDataEntity;
import com.example.myutils.view.SellItemView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.wxpay.PayExcuterUtils;
import com.jj.reviewnote.app.proxy.action.ProxyUserFilterManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.mvp.contract.AccountBuyContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AccountBuyPresenter extends BasePresenter<AccountBuyContract.Model, AccountBuyContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AccountBuyPresenter(AccountBuyContract.Model model, AccountBuyContract.View rootView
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

    /**
     * Shows no loading indicator. The view is only touched once the callback fires, either with
     * the list or with the error string.
     */
    public void loadData() {
        ProxyUserFilterManager.getInstance().getSellData(this, new CommonInterface<BaseResultModel<List<SellDataEntity>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<SellDataEntity>> result) {
                mRootView.initSellView(result.getData());
            }

            @Override
            public void onFailed(String failedError) {
                mRootView.showMessage(failedError);
            }
        });
    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }

    /**
     * Replaces v's existing click listener, so calling this again on the same view rebinds it.
     * context and code are captured for every later click, and code 3, for example, is sent as the
     * string "3".
     */
    public void pay(final Context context, SellItemView v, final int code) {

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayExcuterUtils.payMoney(context, code + "", new SubjectNetCloud.SuccessCallback() {
                    @Override
                    public void onFailed(String errorMessage) {
                        // Failures are shown with a fixed prefix, so an error "timeout" is
                        // displayed as 失败timeout.
                        mRootView.showMessage("失败" + errorMessage);
                    }

                    @Override
                    public void onSuccess() {


                    }
                });
            }
        });
    }
}
