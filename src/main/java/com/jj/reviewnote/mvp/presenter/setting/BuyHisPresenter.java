/*
 * Loads the user's purchase history into a list shown through a BuyHisAdapter. initAdapter builds
 * the adapter once over the images list, gives it to the view and starts a request through
 * ProxyGroupManager. The callback refills that list, notifies the adapter and hides the loading
 * indicator the request showed. The presenter passes itself as the IAddDisPose, and addDispose2
 * forwards each disposable to the inherited addDispose.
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
import com.jj.reviewnote.app.uientity.BuyHisEntity;
import com.jj.reviewnote.mvp.contract.BuyHisContract;
import com.jj.reviewnote.mvp.ui.adapter.BuyHisAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BuyHisPresenter extends BasePresenter<BuyHisContract.Model, BuyHisContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private BuyHisAdapter adapter;
    /**
     * Passed to the adapter when the adapter is built; onSuccess clears and refills this list in
     * place instead of assigning a new one.
     */
    private List<BuyHisEntity> images = new ArrayList<>();

    @Inject
    public BuyHisPresenter(BuyHisContract.Model model, BuyHisContract.View rootView
            , RxErrorHandler handler, Application application,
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
        // Cleared after super.onDestroy, so the destroyed presenter no longer holds these objects.
        this.mApplication = null;
    }


    /**
     * Repeated calls reuse the first adapter and do not hand it to the view again, but each call
     * starts a new request.
     */
    public void initAdapter(){
        if(adapter == null){
            adapter = new BuyHisAdapter(images);
            mRootView.initAdapter(adapter);
        }
        initData();
    }
    /**
     * Only called from initAdapter after adapter is set, which onSuccess relies on when it calls
     * notifyDataSetChanged.
     */
    private void initData(){
        mRootView.showLoading();

        ProxyGroupManager.getInstance().GetUserBuyHistory_41(this, new CommonInterface<BaseResultModel<List<BuyHisEntity>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<BuyHisEntity>> data) {
                // Clearing first makes the result replace the old rows rather than add to them; an
                // empty result leaves an empty list.
                images.clear();

                images.addAll(data.getData());
                adapter.notifyDataSetChanged();
                mRootView.hideLoading();
            }

            @Override
            public void onFailed(String errorInfo) {
                // The earlier rows stay as they were; only the message is shown before the
                // indicator is hidden.
                mRootView.showMessage(errorInfo);
                mRootView.hideLoading();
            }
        });
    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
