/*
 * Presenter for a list of user teaching entries. initView creates a SetUserTeaAdapter over the
 * data list once, attaches it to the view and loads entries through ProxyGroupManager, and a
 * successful load replaces the list contents. A click opens a web view with an entry's URL using
 * the context stored by initContext, so initContext must be called before the user can click.
 * Injected collaborators are released in onDestroy.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.UserTeaEntty;
import com.jj.reviewnote.mvp.contract.SetUserTeaTwoContract;
import com.jj.reviewnote.mvp.ui.adapter.SetUserTeaAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SetUserTeaTwoPresenter extends BasePresenter<SetUserTeaTwoContract.Model
        , SetUserTeaTwoContract.View> implements IAddDisPose {

    /**
     * Set only through initContext and used to open the web view on click.
     */
    private Context context;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same instance.
     */
    private List<UserTeaEntty> data = new ArrayList<>();
    private SetUserTeaAdapter adapter;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SetUserTeaTwoPresenter(SetUserTeaTwoContract.Model model, SetUserTeaTwoContract.View rootView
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
     * The adapter and its click listener are built only on the first call; later calls reattach
     * the same adapter and load again.
     */
    public void initView() {
        if (adapter == null) {
            adapter = new SetUserTeaAdapter(data);
            initItemClick();
        }
        mRootView.addAdapter(adapter);
        addTestData();
    }

    public void initContext(Context context) {
        this.context = context;
    }

    private void initItemClick() {
        OnItemMutiClickListenser onItemMutiClickListenser = new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int position, int viewType) {
                MyUIUtils.toWebView(context, data.get(viewType).getUrl());
            }
        };
        adapter.setOnItemClickListenser(onItemMutiClickListenser);
    }

    /**
     * Shows loading and requests the entries with this presenter as the subscription holder;
     * either callback hides loading. Success swaps the list contents, while failure keeps the old
     * rows and shows the message.
     */
    private void addTestData() {
        mRootView.showLoading();
        ProxyGroupManager.getInstance().loadAllDataUserTea_202(this, new CommonInterface<BaseResultModel<List<UserTeaEntty>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<UserTeaEntty>> result) {
                mRootView.hideLoading();
                data.clear();
                data.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                mRootView.hideLoading();
                mRootView.showMessage(msg);
            }
        });
        // Runs right after the request starts and before any callback, so it redraws the rows
        // currently held.
        adapter.notifyDataSetChanged();
    }

    /**
     * Forwards to BasePresenter.addDispose so the request started in addTestData is tracked by
     * this presenter.
     */
    @Override
    public void addDispose2(Disposable subscription) {
        addDispose(subscription);
    }
}
