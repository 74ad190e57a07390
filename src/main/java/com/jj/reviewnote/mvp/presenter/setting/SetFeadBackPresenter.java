/*
 * Backs a feedback screen. It shows a support contact dialog whose positive button copies an
 * account id to the clipboard, and it sends a feedback form through ProxyGroupManager. The
 * presenter passes itself as an IAddDisPose, so the request's Disposable lands in this presenter's
 * disposables through addDispose2. A successful send opens a thank-you dialog that closes the
 * screen. That dialog uses the context from initContext, so initContext must be called before
 * commitFeedbackData can succeed.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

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
import com.jj.reviewnote.mvp.contract.SetFeadBackContract;
import com.melrovan.review.R;
import com.melrovan.review.utils.InternationalUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SetFeadBackPresenter extends BasePresenter<SetFeadBackContract.Model, SetFeadBackContract.View>
implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set by initContext; only showFeedbackMessage reads it.
     */
    private Context context;

    @Inject
    public SetFeadBackPresenter(SetFeadBackContract.Model model, SetFeadBackContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager=appManager;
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
     * Built from the passed context, not the stored one. Only the positive button has an action,
     * and the confirmation message appears only when copy reports success.
     */
    public void showFeadBackDia(Context context){
        MyDialogueUtils myDialogueUtils=new MyDialogueUtils(context,1);
        myDialogueUtils.setTitle("联系人工客服处理");
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),"复制微信号");
        myDialogueUtils.setBody("联系微信： sample_wx_id\n电子邮件：support@mail.example");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String edit) {
                if (copy("sample_wx_id")){
                    mRootView.showMessage("已将微信号复制到剪切板");
                }
            }
        });
    }

    /**
     * A description made only of whitespace is rejected before loading starts; content and email
     * go through unchecked. Both callbacks hide loading first, so loading ends on either outcome.
     */
    public void commitFeedbackData(String content,String desciption,String email){
        if (desciption.trim().length()==0){
            mRootView.showMessage("请添加描述信息");
            return;
        }
        mRootView.showLoading();
        // Passing this lets the request hand its Disposable back through addDispose2.
        ProxyGroupManager.getInstance().addFeedBack_43(this,content,desciption,email,new CommonInterface<BaseResultModel<String>>(){
            @Override

            public void onSuccess(BaseResultModel<String> s) {
                mRootView.hideLoading();
                showFeedbackMessage();
            }

            @Override
            public void onFailed(String message) {
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });
    }

    public void initContext(Context context) {
        this.context=context;
    }

    /**
     * Both buttons call killMyself, so dismissing the thank-you dialog either way closes the
     * screen.
     */
    private void showFeedbackMessage(){
        MyDialogueUtils myDialogueUtils=new MyDialogueUtils(context,1);
        myDialogueUtils.setTitle("感谢您的反馈");
        myDialogueUtils.setBody("我们已收到您的反馈，感谢您抽出时间为我们提出宝贵的意见！\n\n如果您使用过程中遇到了紧急问题，可以点击右上角图标获取人工客服帮助！");
        myDialogueUtils.setFoot("我知道了");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String edit) {
                mRootView.killMyself();
            }

            @Override
            public void onNegetiveClick(String edit) {
                mRootView.killMyself();

            }
        });
    }

    /**
     * Any exception while getting or setting the clipboard becomes false, and the caller then
     * shows no message.
     */
    private boolean copy(String s) {
        try {
            //获取剪切板服务
            ClipboardManager cmb = (ClipboardManager) mApplication.getSystemService(mApplication.CLIPBOARD_SERVICE);
            //设置剪切板内容
            cmb.setPrimaryClip(ClipData.newPlainText("Label", s));
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Bridges IAddDisPose to BasePresenter.addDispose, so network requests are tracked like local
     * subscriptions.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
