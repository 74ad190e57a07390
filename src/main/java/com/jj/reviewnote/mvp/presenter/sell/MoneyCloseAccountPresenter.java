/*
 * Fetches a SellCloseScanEntity summary and passes it to the view, and sends a close request whose
 * success starts that fetch again so the view receives fresh data. closeAccount shows a loading
 * indicator and hides it on both outcomes, while initView shows none and only reports failures as
 * messages. Both requests pass this presenter as IAddDisPose, so their Disposables are collected
 * by BasePresenter.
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
import com.jj.reviewnote.app.uientity.sell.SellCloseScanEntity;
import com.jj.reviewnote.mvp.contract.MoneyCloseAccountContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MoneyCloseAccountPresenter
    extends BasePresenter<MoneyCloseAccountContract.Model, MoneyCloseAccountContract.View>
    implements IAddDisPose {
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;
  private Context context;

  @Inject
  public MoneyCloseAccountPresenter(MoneyCloseAccountContract.Model model,
      MoneyCloseAccountContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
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

  public void initContext(Context con) {
    context = con;
  }

  public void initView() {
    ProxyGroupManager.getInstance().GetNeedCloseDta(this,new CommonInterface<BaseResultModel<SellCloseScanEntity>>(){
      @Override
      public void onSuccess(BaseResultModel<SellCloseScanEntity> sellCloseScanEntity) {

        // getData() is handed to the view as it is, with no null check.
        mRootView.initData(sellCloseScanEntity.getData());
      }

      @Override public void onFailed(String string) {
        mRootView.showMessage(string);
      }
    });
  }

  /**
   * Routes request Disposables into BasePresenter.addDispose, so each one is held by this
   * presenter.
   */
  @Override public void addDispose2(Disposable disposable) {
    addDispose(disposable);
  }

  public void closeAccount() {
    // Loading stays visible until one of the callbacks below hides it.
    mRootView.showLoading();
    ProxyGroupManager.getInstance().InserCloseOrder(MoneyCloseAccountPresenter.this,new CommonInterface<BaseResultModel<String>>(){
      @Override public void onSuccess(BaseResultModel<String> baseResultModel) {
        // Fetches the summary again after a successful close; loading is hidden as soon as that
        // fetch starts, not when it finishes.
        initView();
        mRootView.hideLoading();
      }

      @Override public void onFailed(String string) {
        mRootView.hideLoading();
        mRootView.showMessage(string);
      }
    });
  }
}
