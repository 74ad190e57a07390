/*
 * Loads the closed orders into a list screen. initView creates the MoneyCloseDetailAdapter once
 * over the shared mData list, hands it to the view and then empties that list. initData asks
 * ProxyGroupManager for all closed orders, appends them to the same list and refreshes the
 * adapter, or shows the failure message. initView must run before initData, because the success
 * callback calls mAdapter.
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
import com.jj.reviewnote.app.uientity.sell.CloseOrderEntity;
import com.jj.reviewnote.mvp.contract.MoneyCloseDetailContract;
import com.jj.reviewnote.mvp.ui.adapter.sell.MoneyCloseDetailAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MoneyCloseDetailPresenter extends BasePresenter<MoneyCloseDetailContract.Model, MoneyCloseDetailContract.View> implements IAddDisPose{

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private MoneyCloseDetailAdapter mAdapter;
    /**
     * Backing list the adapter is built on. It is filled and cleared in place and never replaced,
     * so the adapter sees each change once notifyDataSetChanged is called.
     */
    private ArrayList<CloseOrderEntity> mData = new ArrayList<>();
    Context context;

    @Inject
    public MoneyCloseDetailPresenter(MoneyCloseDetailContract.Model model, MoneyCloseDetailContract.View rootView,
                               RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class runs its own teardown first, and then the injected references are dropped
        // so this presenter stops holding them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initContext(Context context){
        this.context = context;
    }

    public void initView(){
        // The adapter is created and attached only on the first call. Later calls keep it and only
        // clear the data.
        if(mAdapter == null){
            mAdapter = new MoneyCloseDetailAdapter(mData) ;
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        mData.clear();
    }

    public void initData(){
        // The presenter passes itself as the IAddDisPose, so the request's Disposable can be
        // handed back through addDispose2.
        ProxyGroupManager.getInstance().ShowAllCloseOrder(this,
                new CommonInterface<BaseResultModel<List<CloseOrderEntity>>>() {
                    @Override
                    public void onSuccess(BaseResultModel<List<CloseOrderEntity>> model) {
                        // Results are appended, not swapped in. Calling initData twice without
                        // initView in between lists every order twice.
                        mData.addAll(model.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String message) {
                        mRootView.showMessage(message);
                    }
                });
    }

    @Override
    public void addDispose2(Disposable disposable) {
        // Forwards to the base presenter's addDispose, which keeps the subscription together with
        // the others it tracks.
        addDispose(disposable);
    }

    private void handleItemClick(){

    }

}
