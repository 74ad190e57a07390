/*
 * Runs the plan-purchase screen. It loads sale items into a list shared with an AccountBuyAdapter,
 * keeps exactly one item selected, shows that item's price on the bottom bar, and starts payment
 * for it. initContext and initRecycleView must run before payMoney, because payment needs both the
 * context and a selected item. The adapter must also exist before loadData's callback fires. An
 * "Ev_Pay_Update" event asks the view to delay and opens a loading dialog. updateAccount refreshes
 * the logged-in user through ProxyNetUerManager and closes that dialog. showRemindMessage shows a
 * fixed help dialog.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;
import android.content.Context;

import com.example.myutils.entity.SellDataEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.wxpay.PayExcuterUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.action.ProxyUserFilterManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.AccountBuyThreeContract;
import com.jj.reviewnote.mvp.ui.adapter.AccountBuyAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.MyApplication;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class AccountBuyThreePresenter extends BasePresenter<AccountBuyThreeContract.Model, AccountBuyThreeContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context mContext;
    /**
     * The same list object is handed to the adapter. Loads append to it, item clicks change the
     * selection flags in place, and notifyDataSetChanged then redraws the adapter.
     */
    List<SellDataEntity> data = new ArrayList<>();
    /**
     * The item that payMoney charges. It stays null until findCurSellDataEntity runs on a
     * non-empty list.
     */
    SellDataEntity curSellDataEntity;
    AccountBuyAdapter mAdapter;

    @Inject
    public AccountBuyThreePresenter(AccountBuyThreeContract.Model model, AccountBuyThreeContract.View rootView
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

    public void initView() {

    }

    public void initContext(Context data) {
        mContext = data;

    }


    /**
     * Checks every item and keeps the last one flagged as default, updating the bottom text for
     * each match. The amount shown is getPrice() divided by 100. The field is not cleared first,
     * so an earlier choice stays if nothing is flagged.
     */
    private void findCurSellDataEntity() {
        for (SellDataEntity entity : data) {
            if (entity.isDefaultSelect()) {
                curSellDataEntity = entity;
                mRootView.initBottomText("支付  ￥" + (curSellDataEntity.getPrice() / 100));
            }
        }
        // This fallback runs only when no item is flagged and none was chosen before. It flags the
        // first item and redraws the list. An empty list leaves the field null.
        if (curSellDataEntity == null && data.size() > 0) {
            curSellDataEntity = data.get(0);
            curSellDataEntity.setDefaultSelect(true);
            mAdapter.notifyDataSetChanged();
            mRootView.initBottomText("支付  ￥" + (curSellDataEntity.getPrice() / 100));
        }
    }

    /**
     * The adapter is created and the click handling wired only once. Every call still reloads the
     * data.
     */
    public void initRecycleView() {
        if (mAdapter == null) {
            mAdapter = new AccountBuyAdapter(data);
            mRootView.setAdapter(mAdapter);
            handItemClick();
        }

        loadData();
    }

    public void loadData() {
        mRootView.showLoading();
        ProxyUserFilterManager.getInstance().getSellData(this, new CommonInterface<BaseResultModel<List<SellDataEntity>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<SellDataEntity>> result) {
                // Results are appended to the existing list, so a second load adds its items after
                // those of the first.
                data.addAll(result.getData());
                mAdapter.notifyDataSetChanged();
                // The selection is resolved after the refresh, and the fallback calls
                // notifyDataSetChanged again, so its new flag is shown.
                findCurSellDataEntity();
                mRootView.hideLoading();
            }

            @Override
            public void onFailed(String failedError) {
                mRootView.showMessage(failedError);
                mRootView.hideLoading();
            }
        });
    }


    /**
     * On a click, every flag is cleared and the tapped position is flagged. findCurSellDataEntity
     * then picks that item as the only flagged one. position must be a valid index into data.
     */
    private void handItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {

                for (SellDataEntity entity : data) {
                    entity.setDefaultSelect(false);

                }
                SellDataEntity entity = data.get(position);
                entity.setDefaultSelect(true);
                mAdapter.notifyDataSetChanged();

                findCurSellDataEntity();
            }
        });

    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }


    /**
     * curSellDataEntity must already be set. The loading dialog is hidden in both callbacks.
     */
    public void payMoney() {
        mRootView.showLoadingDia();
        PayExcuterUtils.payMoney(mContext, curSellDataEntity.getCode() + "", new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                mRootView.hidLoadingDia();
            }

            @Override
            public void onFailed(String errorMessage) {
                mRootView.hidLoadingDia();
                mRootView.showMessage(errorMessage);
            }
        });
    }

    /**
     * Triggered by the "Ev_Pay_Update" event. The string payload is ignored. This handler opens
     * the loading dialog that updateAccount later hides.
     */
    @Subscriber(tag = "Ev_Pay_Update")
    public void update(String s) {
        mRootView.updateDelay();
        mRootView.showLoadingDia();

    }

    /**
     * Uses the current author's user ID. Both outcomes log at level 4, show a message and hide the
     * loading dialog.
     */
    public void updateAccount() {


        ProxyNetUerManager.getInstance().refreshUser(MyApplication.getAuthor().getUserID(), new SubjectNetUserManager.BaseStatue() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Login, " user refresh success", 4);

                mRootView.showMessage("会员升级成功");
                mRootView.hidLoadingDia();
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.log(ValueOfTag.Tag_Login, " user refresh failed", 4);
                mRootView.showMessage("failed");
                mRootView.hidLoadingDia();
            }
        });
    }

    /**
     * Builds a type-1 dialog with a single footer button. The registered listener overrides
     * nothing, so clicks add no behaviour here.
     */
    public void showRemindMessage(Context context) {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1
        );
        myDialogueUtils.setTitle("支付遇到问题");
        myDialogueUtils.setBody("1.支付成功之后，账号即可开通。\n\n" +
                "2.如遇到未开通情况，请重新进入软件查看一下。\n\n" +
                "3.执行上述操作还未开通，联系客服(微信 support0000)处理即可。\n\n" +
                "4.所购商品为虚拟商品，不支持退换。");
        myDialogueUtils.setFoot("知道了");
        myDialogueUtils.setColour(true);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
        });
    }
}
