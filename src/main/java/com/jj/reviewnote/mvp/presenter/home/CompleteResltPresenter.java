/*
 * Presenter for the screen that shows today's completion result. It loads today's result through
 * ProxyGroupManager and gives it to the view, opens the screen for adding a completion status, and
 * fetches share content from the server before opening the OnekeyShare panel with it. Every
 * network call shows loading first and hides it in both the success and the failure callback.
 * Implementing IAddDisPose lets each request register its Disposable with this presenter.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;
import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.ShareUtils;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.wxpay.MyShareData;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.ResultShareComplete;
import com.jj.reviewnote.app.uientity.TodayResultEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.CompleteResltContract;
import com.jj.reviewnote.mvp.ui.activity.home.AddCompleteStatueActivity;
import com.mob.MobSDK;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CompleteResltPresenter extends BasePresenter<CompleteResltContract.Model, CompleteResltContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Last result returned by getCompleteResult; it stays null until the first successful load.
     */
    private TodayResultEntity todayResultEntity;

    @Inject
    public CompleteResltPresenter(CompleteResltContract.Model model, CompleteResltContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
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
     * Shows loading and requests today's result. On success the data goes to the view and is
     * cached; on failure the server message is shown.
     */
    public void getCompleteResult() {
        mRootView.showLoading();
        ProxyGroupManager.getInstance().getTodayStatue_33(this, new CommonInterface<BaseResultModel<TodayResultEntity>>() {
            @Override
            public void onSuccess(BaseResultModel<TodayResultEntity> todayResultEntityBaseResultModel) {
                mRootView.hideLoading();
                // getData() is called twice, once for the view and once for the cached field, so
                // both see the model's data as it is when read.
                mRootView.initMessageView(todayResultEntityBaseResultModel.getData());
                todayResultEntity = todayResultEntityBaseResultModel.getData();

            }

            @Override
            public void onFailed(String message) {
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });
    }


    /**
     * Starts the add-status screen with an empty "data" extra. The Intent uses the Application
     * context, and the actual launch is left to the view.
     */
    public void toAddCompleteActivity() {
        Intent intent = new Intent(mApplication, AddCompleteStatueActivity.class);

        intent.putExtra("data", "");
        mRootView.launchActivity(intent);
    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }

    /**
     * Only calls ShareUtils.initShareData; it touches neither the view nor the network.
     */
    public void setResult() {

        ShareUtils.initShareData();
    }

    /**
     * Fetches the share payload first and opens the share panel only when the request succeeds; a
     * failure just shows the message.
     */
    public void getShareCode() {
        mRootView.showLoading();

        ProxyGroupManager.getInstance().CreatShareCom_36(this, new CommonInterface<BaseResultModel<ResultShareComplete>>() {
            @Override
            public void onSuccess(BaseResultModel<ResultShareComplete> stringBaseResultModel) {
                mRootView.hideLoading();
                showShare(stringBaseResultModel.getData());
            }

            @Override
            public void onFailed(String message) {
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });
    }

    /**
     * MyShareData customizes each platform's content from resultShareComplete. Only errors are
     * handled, by logging at level 3 under Tag_Share_One; completion and cancellation do nothing.
     * The panel is shown with MobSDK.getContext() rather than the view.
     */
    public void showShare(ResultShareComplete resultShareComplete) {

        OnekeyShare oks = new OnekeyShare();
        oks.setShareContentCustomizeCallback(new MyShareData(resultShareComplete));
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // If getMessage() returns null, string concatenation logs "failed share null".
                MyLog.log(ValueOfTag.Tag_Share_One, "failed share " + throwable.getMessage(), 3);
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
// 启动分享GUI
        oks.show(MobSDK.getContext());
    }
}
