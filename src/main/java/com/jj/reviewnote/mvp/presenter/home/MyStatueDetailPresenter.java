/*
 * Drives the detail screen for one status post: deleting it, switching whether it is published,
 * and sharing it through ShareSDK's one-key share panel. Every action reads the post from the
 * static MyStatueHisPresenter.statueEntity, so that field must be set before any of these methods
 * runs. Deleting and publishing first ask for confirmation in a dialog. Only the positive button
 * starts a ProxyGroupManager server call, which receives this presenter as its IAddDisPose.
 * Results reach the view as loading, message, refresh or finish calls.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.wxpay.MyShareData;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.MyStatueEntity;
import com.jj.reviewnote.app.uientity.ResultShareComplete;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.MyStatueDetailContract;
import com.jj.reviewnote.mvp.presenter.account.MyStatueHisPresenter;
import com.mob.MobSDK;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyStatueDetailPresenter extends BasePresenter<MyStatueDetailContract.Model, MyStatueDetailContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyStatueDetailPresenter(MyStatueDetailContract.Model model, MyStatueDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                   AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Releases the injected collaborators after BasePresenter's own teardown, so this
        // presenter keeps no reference to them once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void deleteStatue(Context context) {
        // Uses the Context passed in rather than the stored field, so deleting works even if
        // initContext was never called.
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 1);
        dialogueUtils.setTitle("温馨提示");
        dialogueUtils.setBody("您确定要删除该动态吗？");
        dialogueUtils.setFoot("取消", "确定");
        dialogueUtils.showDia();
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                delWithServer();
            }

        });
    }

    private void delWithServer() {
        // On success the view is asked to finish with a result. On failure only the error text is
        // shown and the screen stays open.
        ProxyGroupManager.getInstance().deletePublishStatue_35(this, MyStatueHisPresenter.statueEntity.getId(), new CommonInterface<BaseResultModel<String>>() {

            @Override
            public void onSuccess(BaseResultModel<String> result) {
                mRootView.killSelfForResult();
            }

            @Override
            public void onFailed(String error) {
                mRootView.showMessage(error);
            }
        });
    }

    public void publishTheShareToServer() {
        // The direction comes from the entity's checked flag. When it is false, the user is asked
        // to confirm publishing. Otherwise unpublishing starts at once, with no dialog.
        if (!MyStatueHisPresenter.statueEntity.isChecked()) {
            showPublishRemind();
        } else {
            switchPublishStatue(false);
        }
        // Runs right away, before any dialog answer or server reply, so the view shows the flag as
        // it stands now. The success callback refreshes the view again after the flag changes.
        mRootView.setPublishStatue();
    }

    /**
     * The local publish flag changes only after the server confirms. The failure path shows the
     * error and hides the loading indicator.
     */
    private void switchPublishStatue(final boolean isPublish) {
        // showLoading is matched by hideLoading in both callbacks, so the indicator clears on
        // success and on failure alike.
        mRootView.showLoading();
        ProxyGroupManager.getInstance().swithcPublishNote_32_3(this, MyStatueHisPresenter.statueEntity.getId(), isPublish, new CommonInterface<BaseResultModel<String>>() {

            @Override
            public void onSuccess(BaseResultModel<String> result) {
                mRootView.hideLoading();
                // isPublish is final because the anonymous callback captures it. The callback
                // writes it into the shared entity before the view redraws from that entity.
                MyStatueHisPresenter.statueEntity.setPublis(isPublish);
                mRootView.setPublishStatue();
                // The message follows the requested direction rather than re-reading the entity.
                // For example, true shows the published text.
                if (isPublish)
                    mRootView.showMessage("发布成功");
                else
                    mRootView.showMessage("已取消发布");
            }

            @Override
            public void onFailed(String error) {
                mRootView.hideLoading();
                mRootView.showMessage(error);
            }
        });
    }

    /**
     * Read only by showPublishRemind. It stays null until initContext runs, so initContext must
     * come first for the publish dialog to get a context.
     */
    private Context context;

    public void initContext(Context context) {
        this.context = context;
    }

    public void showPublishRemind() {
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 1);
        dialogueUtils.setTitle("温馨提示");
        dialogueUtils.setBody("发布该动态之后，平台将会展示给他用户！您确认要发布吗？");
        dialogueUtils.setFoot("取消", "发布");
        dialogueUtils.setColour(false);
        dialogueUtils.showDia();
        // Only the positive button is handled, and it publishes with isPublish true. Any other way
        // of leaving the dialog calls nothing here, so neither the server nor the local flag
        // changes.
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                switchPublishStatue(true);
            }

        });
    }

    public void shareToOthers() {
        // Builds the share payload from the shared entity. The content is the post text, and the
        // title is "Day" plus the entity's day count, so a count of 12 gives "Day12". The URL ends
        // with the post id.
        MyStatueEntity entity = MyStatueHisPresenter.statueEntity;
        ResultShareComplete data = new ResultShareComplete();
        data.setContent(entity.getStatue());
        data.setTitle("Day" + entity.getAllDay());
        data.setUrl("http://www.notes-share.example:808/Home/ShareMyCom/" + entity.getId());
        showShare(data);
    }

    private void showShare(ResultShareComplete data) {
        OnekeyShare oks = new OnekeyShare();
        // MyShareData supplies the content through the share panel's customize callback.
        oks.setShareContentCustomizeCallback(new MyShareData(data));
        // Only errors are logged; completion and cancel are ignored. The panel opens on the
        // context held by MobSDK, not on an activity context.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                MyLog.log(ValueOfTag.Tag_Share_One, "failed share " + throwable.getMessage(), 3);
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });// 启动分享
        oks.show(MobSDK.getContext());
    }

    @Override
    public void addDispose2(Disposable disposable) {
        // Forwards to BasePresenter's addDispose, so subscriptions that ProxyGroupManager calls
        // register through IAddDisPose are kept with this presenter's other disposables.
        addDispose(disposable);
    }

}
