/*
 * Shows the signed-in user's storage usage and runs the purchase of extra storage. initView saves
 * the context and sends the view a "used / total GB" label with an integer percentage. buyStorage
 * starts a payment through IPayHelper, and only a successful payment calls updateAccount.
 * updateAccount records the sale through the network user manager and redraws the label with the
 * purchased amount added. A failed payment shows a message, while a failed sale record opens a
 * dialog built from the context saved by initView, so initView must run before any purchase.
 */
package com.jj.reviewnote.mvp.presenter;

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
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set only by initView and read by showErrDialogue to build the error dialog; it stays null
     * until initView has been called.
     */
    private Context context;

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
     * Saves the context for later dialogs, then fills the usage label from the signed-in author's
     * counts.
     */
    public void initView(Context context) {
        this.context = context;
        MyUserServer author = MyApplication.getAuthor();
        // With no signed-in author the view gets "0/0 GB" and 0 percent.
        if (author == null) {
            mRootView.setPercent("0/0 GB", 0);
        } else {
            // Both counts are divided by 1024 before the GB label is added. The percentage is
            // truncated by the int cast: a flow count of 512 against 2048 gives 0.5 / 2 and 0.5 *
            // 100 / 2 = 25.
            double svaeSorage = author.getFlowCount() / 1024d;
            double allStorage = author.getAllFlowCount() / 1024d;
            String percent = DoubleUtils.getData(svaeSorage) + " / " + DoubleUtils.getData(allStorage);
            percent = percent + " GB";
            mRootView.setPercent(percent, (int) (svaeSorage * 100 / allStorage));
        }
    }

    public void buyStorage(final int count, final Activity activity) {
        IPayHelper payHelper = new IPayHelper();
        // A count of exactly 10 passes 5 to payMoney, and every other count passes 6. The account
        // is updated only from the success callback.
        payHelper.payMoney(activity, count == 10 ? 5 : 6, new PayWorker.PayStatueListenser() {
            @Override
            public void onSuccess() {
                updateAccount(count);
            }

            @Override
            public void onFailed() {
                mRootView.showMessage("支付失败，请重试");
            }
        });
    }

    private void updateAccount(final int count) {
        // A count of 10 sends 201 and any other count sends 202, following the same split as
        // buyStorage.
        ProxyNetUerManager.getInstance().sellGoods(count == 10 ? 201 : 202
                , new SubjectNetUserManager.BaseStatue() {
            @Override
            public void onSuccess() {
                double svaeSorage = MyApplication.getAuthor().getFlowCount() / 1024d;
                // The purchased count is added to the stored total after the division, so the
                // label shows the new total. For example, 512 used of 1024 with count 10 gives
                // 0.5/11 GB and (int)(50 / 11) = 4 percent.
                double allStorage = MyApplication.getAuthor().getAllFlowCount() / 1024d + count;
                String percent = DoubleUtils.getData(svaeSorage) + "/" + DoubleUtils.getData(allStorage);
                percent = percent + " GB";
                mRootView.setPercent(percent, (int) (svaeSorage * 100 / allStorage));
                mRootView.showMessage("更新成功");
            }

            @Override
            public void onFailed(String err) {
                showErrDialogue();
            }
        });
    }

    /**
     * Builds its dialog from the context saved by initView, so it needs initView to have run; the
     * positive button only runs the base listener behaviour.
     */
    private void showErrDialogue() {
        MyDialogueUtils dia=new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String number) {
                super.onPositiveClick(number);
            }
        });
        dia.clear(false,true);
        dia.setTitle(context.getString(R.string.buy_storage_remind));
        dia.setBody(context.getString(R.string.buy_storage_err_message));
        dia.showDia();
    }
}
