/*
 * Sends a user's comment and score for a note through the shared ProxyGroupManager and drives the
 * view from the reply. The view shows a loading indicator while the request runs. On success it
 * shows a fixed message and closes itself; on failure it shows the message it received. The
 * presenter passes itself as the IAddDisPose owner, so addDispose2 places the request's Disposable
 * in BasePresenter's disposal list. onDestroy runs the base cleanup first and then drops the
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
import com.jj.reviewnote.mvp.contract.AddCommentContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddCommentPresenter extends BasePresenter<AddCommentContract.Model, AddCommentContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddCommentPresenter(AddCommentContract.Model model, AddCommentContract.View rootView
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
        // These fields are nulled after super.onDestroy(), so the base teardown still runs while
        // they are set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * noteId, comment and score go to the request unchanged; this method does not check them. Both
     * callbacks hide the loading indicator, so it does not stay up after either kind of reply.
     */
    public void insertCommetn(String noteId,String comment,int score){
        mRootView.showLoading();
        ProxyGroupManager.getInstance().insertSellNoteComment_52(this, noteId, comment,score, new CommonInterface<BaseResultModel<String>>() {
            @Override
            public void onSuccess(BaseResultModel<String> model) {
                mRootView.hideLoading();
                mRootView.showMessage("评价成功");
                // The screen closes only on success. On failure the view stays open and shows the
                // message it received.
                mRootView.killMyself();
            }

            @Override
            public void onFailed(String message) {
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });
    }

    /**
     * Forwards to BasePresenter.addDispose, so a request started with this presenter as owner is
     * tracked along with the presenter's other subscriptions.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
