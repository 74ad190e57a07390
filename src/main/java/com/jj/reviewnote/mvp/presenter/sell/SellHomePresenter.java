/*
 * Drives a single-list screen. initView attaches one SellHomeAdapter bound to the presenter's own
 * mData list and wires row clicks, then initData asks ProxyGroupManager for the home data and
 * refills mData in place. A row click opens HandleDetailActivity with that row's id. initContext
 * must be called before any row is tapped, and initView must run before a load succeeds, since the
 * context and the adapter are read at those points.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.sell.SellHomeEntity;
import com.jj.reviewnote.mvp.contract.SellHomeContract;
import com.jj.reviewnote.mvp.ui.activity.sell.HandleDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellHomeAdapter;
import com.melrovan.review.dao.base.QueryManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SellHomePresenter extends BasePresenter<SellHomeContract.Model, SellHomeContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Shared by reference with mAdapter, so it is only cleared and refilled, never reassigned; a
     * new list object would leave the adapter drawing the old rows.
     */
    private List<SellHomeEntity> mData = new ArrayList<>();
    private SellHomeAdapter mAdapter;
    private Context context;
    private QueryManager manager;

    @Inject
    public SellHomePresenter(SellHomeContract.Model model, SellHomeContract.View rootView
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
    public void initContext(Context context) {
        this.context = context;
    }
    public void initView() {
        // The null check lets initView be called again to reload without creating a second adapter
        // or stacking another click listener.
        if (mAdapter == null) {
            mAdapter = new SellHomeAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        initData();
    }

    public void initData() {
        mRootView.showLoading();
        // The presenter passes itself as the IAddDisPose, so the request's Disposable is tracked
        // with this presenter's own subscriptions.
        ProxyGroupManager.getInstance().LoadHandHomeData_30(this, new CommonInterface<BaseResultModel<List<SellHomeEntity>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<SellHomeEntity>> listBaseModel) {
                // Clearing before addAll makes each successful load replace the rows rather than
                // append to them. On failure the old rows stay and only the message is shown.
                mData.clear();
                mData.addAll(listBaseModel.getData());
                mAdapter.notifyDataSetChanged();
                mRootView.hideLoading();
            }

            @Override
            public void onFailed(String err) {
                mRootView.hideLoading();
                mRootView.showMessage(err);
            }
        });
    }

    private void handleItemClick() {
        SellHomeAdapter mAdapter = this.mAdapter;
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int pos) {
                Intent intent = new Intent(context, HandleDetailActivity.class);
                // The extra named data carries only the row's id, not the entity itself.
                intent.putExtra("data", mData.get(pos).getId());
                mRootView.launchActivity(intent);
            }
        });
    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
