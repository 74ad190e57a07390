/*
 * Backs the sell closing-message screen. initData fetches the current message through
 * ProxyGroupManager and passes it to the view, and InsertCloseMessage sends a title and body, then
 * redraws the view with what the server returns. setName attaches a click handler to a setting row
 * that opens an input dialog and writes non-blank input into that row's subtitle only, without
 * sending it. initContext must run before that row is tapped, because the dialog is built with the
 * stored context.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.sell.CloseMessageEntity;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.SellCloseMessageContract;
import com.melrovan.review.R;
import com.melrovan.review.utils.InternationalUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SellCloseMessagePresenter extends BasePresenter<SellCloseMessageContract.Model, SellCloseMessageContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SellCloseMessagePresenter(SellCloseMessageContract.Model model, SellCloseMessageContract.View rootView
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

    /**
     * No loading indicator is shown for this request. A failure only shows the error prefixed with
     * "Failed", and the view keeps whatever it already had.
     */
    public void initData() {
        ProxyGroupManager.getInstance().GetCloseMessage(this, new CommonInterface<BaseResultModel<CloseMessageEntity>>() {
            @Override
            public void onSuccess(BaseResultModel<CloseMessageEntity> bean) {

                    mRootView.initView(bean.getData());
            }

            @Override
            public void onFailed(String errInfo) {

                 mRootView.showMessage("Failed" + errInfo);
            }
        });
    }

    /**
     * Assigned by initContext and used only when the name dialog is built; it is null until then.
     */
    private Context context;

    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * Shows loading before the request and hides it in both callbacks, so the indicator does not
     * stay up after a reply. On success the view is refreshed from the returned entity rather than
     * from the title and body passed in.
     */
    public void InsertCloseMessage(String title, String body) {
        mRootView.showLoading();
        ProxyGroupManager.getInstance().InsertCloseMessage(this, title, body, new CommonInterface<BaseResultModel<CloseMessageEntity>>() {
            @Override
            public void onSuccess(BaseResultModel<CloseMessageEntity> bean) {
                mRootView.hideLoading();
                mRootView.initView(bean.getData());
            }

            @Override
            public void onFailed(String errInfo) {
                mRootView.hideLoading();
                mRootView.showMessage(errInfo);
            }
        });
    }




    public void setName(SettingItemView name) {
        // A new dialog is built on every click, so no dialog state carries over between taps.
        name.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 2);
                myDialogueUtils.setTitle("标题");
                myDialogueUtils.setBody(20);
                myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
                myDialogueUtils.showDia();
                myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                    @Override
                    public void onPositiveClick(String info) {
                        // Input that is empty or only whitespace is rejected with a message and
                        // leaves the subtitle unchanged. Otherwise the untrimmed text is shown, so
                        // " A " becomes the subtitle " A ".
                        if (info.trim().length() == 0) {
                            mRootView.showMessage("不可以为空");
                            return;
                        }

                        name.setSubTitle(info);

                    }
                });
            }
        });
    }

    public void showDialogue(SettingItemView description) {

    }


    /**
     * Forwards to BasePresenter.addDispose, which ties a disposable passed here to the presenter's
     * lifetime. This presenter is what the ProxyGroupManager calls receive as their IAddDisPose.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
