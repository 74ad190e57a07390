/*
 * Shows the signed-in user's used and total storage and runs the purchase of more. initView
 * records the Context and draws the usage bar. buyStorage starts a payment through IPayHelper, and
 * after that succeeds, updateAccount asks ProxyNetUerManager to sell the matching good and redraws
 * the bar from MyApplication.getAuthor(). If the server step fails after payment, showErrDialogue
 * shows a notice built with the Context saved by initView, so initView must run before any
 * purchase.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.DoubleUtils;
import com.jj.reviewnote.mvp.contract.BuyStorageContract;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.cloud.worker.accountdisciple.PayWorker;
import com.melrovan.review.part.ipayutils.IPayHelper;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BuyStoragePresenter extends BasePresenter<BuyStorageContract.Model, BuyStorageContract.View> {
    /**
     * Set only by initView. showErrDialogue reads it for the dialog and for its two strings.
     */
    private Context context;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BuyStoragePresenter(BuyStorageContract.Model model, BuyStorageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * With no signed-in user, the view shows "0/0 GB" at 0 percent. Otherwise both counts are
     * divided by 1024. For example, a flow count of 512 and a total of 2048 give 0.5 and 2.0,
     * shown as used / total GB. The percent is (int)(0.5*100/2.0) = 25, and the cast drops any
     * fraction.
     */
    public void initView(Context mcontext) {
        this.context = mcontext;
        MyUserServer author = MyApplication.getAuthor();
        if (author == null) {
            mRootView.setPercent("0/0 GB", 0);
        } else {
            double flowResult = (double) author.getFlowCount() / 1024.0;
            double gResult = (double) author.getAllFlowCount() / 1024.0;
            mRootView.setPercent(DoubleUtils.getData(flowResult) + " / " + DoubleUtils.getData(gResult) + " GB", (int) (flowResult * 100 / gResult));
        }
    }


    /**
     * 支付
     *
     * @param type 购买的 GB 数，10 表示 10G，其他表示 20G
     */
    public void buyStorage(int type, Activity activity) {
        IPayHelper iPayHelper = new IPayHelper();
        // Type 10 passes 5 to payMoney, and any other type passes 6. The raw type is carried on to
        // updateAccount, which picks the good id from it with the same test.
        iPayHelper.payMoney(activity, type == 10 ? 5 : 6, new PayWorker.PayStatueListenser() {
            @Override
            public void onSuccess() {
                updateAccount(type);
            }

            @Override
            public void onFailed() {
                // A failed payment never reaches updateAccount, so the displayed storage figures
                // stay as they were.
                mRootView.showMessage("支付失败，请重试");
            }
        });
    }

    /**
     * 更新用户存储空间
     */
    private void updateAccount(int goodId) {
        // Good id 201 goes with 10, and 202 goes with any other value.
        ProxyNetUerManager.getInstance().sellGoods(goodId == 10 ? 201 : 202, new SubjectNetUserManager.BaseStatue() {
            @Override
            public void onSuccess() {
                // Recomputes used and total GB with initView's formula, reading the user again
                // instead of reusing the figures initView showed.
                double flowResult = (double) MyApplication.getAuthor().getFlowCount() / 1024.0;
                // The server's answer, with the bought storage in its total, is the signed-in user now.
                double gResult = (double) MyApplication.getAuthor().getAllFlowCount() / 1024.0;
                mRootView.setPercent(DoubleUtils.getData(flowResult) + "/" + DoubleUtils.getData(gResult) + " GB", (int) (flowResult * 100 / gResult));
                mRootView.showMessage("更新成功");
            }

            @Override
            public void onFailed(String s) {
                // Reached when payment succeeded but selling the good did not, so the bar keeps
                // its earlier numbers and the user gets a notice instead.
                showErrDialogue();
            }
        });
    }

    /**
     * 付款成功，但是更新失败
     */
    private void showErrDialogue() {
        // The positive button's handler only calls the listener's default, so confirming the
        // notice triggers nothing further here.
        MyDialogueUtils mMyDialogueUtils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String inputResult) {
                super.onPositiveClick(inputResult);

            }
        });
        mMyDialogueUtils.clear(false, true);
        mMyDialogueUtils.setTitle(context.getString(R.string.buy_storage_remind));
        mMyDialogueUtils.setBody(context.getString(R.string.buy_storage_err_message));
        mMyDialogueUtils.showDia();
    }
}
