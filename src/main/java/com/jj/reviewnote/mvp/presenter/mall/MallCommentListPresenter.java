/*
 * Fetches the comments for one note and shows them in a list. The list is a single ArrayList
 * shared with MallCommentAdapter, so initData refills it in place and notifies the adapter instead
 * of replacing it. initView has to run before initData returns a result, because the success
 * callback calls the adapter. The presenter is its own IAddDisPose owner, so request Disposables
 * go into BasePresenter's disposal list. onDestroy runs the base cleanup and then drops the
 * injected helpers.
 */
package com.jj.reviewnote.mvp.presenter.mall;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.MallCommentEntity;
import com.jj.reviewnote.mvp.contract.MallCommentListContract;
import com.jj.reviewnote.mvp.ui.adapter.MallCommentAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MallCommentListPresenter extends BasePresenter<MallCommentListContract.Model, MallCommentListContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Handed to the adapter by reference, so the list field is never reassigned; it is only
     * cleared and refilled.
     */
    private List<MallCommentEntity> list = new ArrayList<>();
    private MallCommentAdapter adapter;

    @Inject
    public MallCommentListPresenter(MallCommentListContract.Model model, MallCommentListContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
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
     * The adapter is built only once, but it is handed to the view on every call. A second call
     * attaches the same adapter, with whatever comments it already holds.
     */
    public void initView() {
        if (adapter == null) {
            adapter = new MallCommentAdapter(list);
        }
        mRootView.initAdapter(adapter);
    }

    /**
     * The loading indicator is hidden before the list changes. On success, clear() and addAll()
     * replace all earlier comments with the reply. On failure the list is left as it was, so
     * comments from an earlier load stay on screen next to the message.
     */
    public void initData(String noteId) {
        mRootView.showLoading();
        ProxyGroupManager.getInstance().listTheNoteComment_53(this, noteId, new CommonInterface<BaseResultModel<List<MallCommentEntity>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<MallCommentEntity>> model) {
                mRootView.hideLoading();
                list.clear();
                list.addAll(model.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });
    }

    /**
     * Forwards to BasePresenter.addDispose so the comment request is tracked with this presenter.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
