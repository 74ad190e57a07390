/*
 * Loads the app's version history from the network and shows it as a list. initData creates the
 * adapter once over the shared data list and hands it to the view, then calls loadData. loadData
 * fetches the versions, replaces the list's contents in place and notifies the adapter. The
 * presenter passes itself as IAddDisPose, so the network call can register its subscriptions
 * through addDispose2 and they are disposed together with the presenter.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.VersionEntity;
import com.jj.reviewnote.mvp.contract.UpdateHistoryContract;
import com.jj.reviewnote.mvp.ui.adapter.UpdateHisAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UpdateHistoryPresenter extends BasePresenter<UpdateHistoryContract.Model, UpdateHistoryContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private UpdateHisAdapter adapter;
    /**
     * The same list object is held by the adapter, so it must only be changed in place and never
     * replaced.
     */
    private List<VersionEntity> data=new ArrayList<>();
    @Inject
    public UpdateHistoryPresenter(UpdateHistoryContract.Model model, UpdateHistoryContract.View rootView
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

    public void initData(){
        // Later calls reuse the existing adapter and only reload the data.
        if (adapter==null){
            adapter=new UpdateHisAdapter(data);
            mRootView.initAdapter(adapter);
        }
        loadData();
    }

    public void loadData(){
        mRootView.showLoading();
        ProxyGroupManager.getInstance().GetAllVersion_38(this,new CommonInterface<BaseResultModel<List<VersionEntity>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<VersionEntity>> listBaseResultModel) {
               // Clearing and then refilling keeps the adapter's reference valid; an empty result
               // leaves the list empty.
               data.clear();
               data.addAll(listBaseResultModel.getData());
               mRootView.hideLoading();
               adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String error) {
                mRootView.showMessage(error);
                mRootView.hideLoading();
            }
        });
    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
