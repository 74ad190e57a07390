/*
 * Presenter for a list of MyStatueEntity records fetched from the server. initContentView creates
 * the adapter once over the data list, hands it to the view, wires item clicks, then starts the
 * fetch; later calls only fetch again. A successful fetch refills data in place and refreshes the
 * adapter. A click stores the chosen record in the static statueEntity and opens
 * MyStatueDetailActivity. Network subscriptions come back through addDispose2 into the presenter's
 * own disposal handling.
 */
package com.jj.reviewnote.mvp.presenter.account;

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
import com.jj.reviewnote.app.uientity.MyStatueEntity;
import com.jj.reviewnote.mvp.contract.MyStatueHisContract;
import com.jj.reviewnote.mvp.ui.activity.home.MyStatueDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.MyStatueHisAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyStatueHisPresenter extends BasePresenter<MyStatueHisContract.Model, MyStatueHisContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set to the tapped record just before the detail screen opens; being static, it keeps that
     * record even after this presenter is destroyed.
     */
    public static MyStatueEntity statueEntity;
    MyStatueHisAdapter adapter;
    /**
     * The list instance passed to the adapter's constructor; it is cleared and refilled but never
     * replaced, so that instance is always the one that gets updated.
     */
    List<MyStatueEntity> data = new ArrayList<>();

    @Inject
    public MyStatueHisPresenter(MyStatueHisContract.Model model, MyStatueHisContract.View rootView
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

    public void initContentView() {
        // The null check makes repeat calls skip adapter setup and listener wiring, so only one
        // click listener is attached; the fetch below still runs on every call.
        if (adapter == null) {
            adapter = new MyStatueHisAdapter(data);
            mRootView.initAdp(adapter);
            handItemClick();

        }
        initServerData();
    }

    private void handItemClick() {
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int postion) {
                // postion indexes data directly, so it must match the adapter's positions over the
                // same list.
                statueEntity = data.get(postion);
                Intent intent = new Intent(mApplication, MyStatueDetailActivity.class);
                mRootView.launchActivity(intent);
            }
        });
    }

    public void initServerData() {
        mRootView.showLoading();
        // Passing this lets the request register its Disposable through addDispose2. onSuccess
        // calls the adapter, so this must only run after initContentView has built it.
        ProxyGroupManager.getInstance().getMyStatue_34(this, new CommonInterface<BaseResultModel<List<MyStatueEntity>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<MyStatueEntity>> it) {
                // Clearing and then adding keeps the same list object; for example 3 old items and
                // 5 new ones leave exactly the 5 new items.
                data.clear();
                data.addAll(it.getData());
                adapter.notifyDataSetChanged();
                mRootView.hideLoading();
                //没有任何消息点击的时候应该提示一个 弹屏
                mRootView.checkShowRemindMessage(it.getData().size());

            }

            @Override
            public void onFailed(String errorMessage) {
                mRootView.showMessage(errorMessage);
                // On failure the message is shown and loading ends, but data and the adapter stay
                // as they were.
                mRootView.hideLoading();
            }
        });
    }

    private void initData() {

    }

    @Override
    public void addDispose2(Disposable disposable) {
        // Forwards to BasePresenter.addDispose so request subscriptions are collected with the
        // presenter's other ones.
        addDispose(disposable);
    }
}
