/*
 * Lists sold orders for today or for one chosen day, shows their count and total price, and opens
 * an order's detail screen on tap. initView stores the Context and builds the MoneyDetailAdapter
 * once over mData. initData reads the launching Intent: a "time" extra loads that day through
 * GetSomeDaySellDetails and labels the screen with it, and without it today's details come from
 * GetTodaySellDetails. Both success paths append to mData, refresh the adapter and recompute the
 * header through handTopView. initView must run before initData, because those callbacks call
 * mAdapter.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.sell.SellTodayDetailEntity;
import com.jj.reviewnote.mvp.contract.MoneyTodayDetailContract;
import com.jj.reviewnote.mvp.ui.activity.sell.SellOrderDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.adapter.sell.MoneyDetailAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MoneyTodayDetailPresenter extends BasePresenter<MoneyTodayDetailContract.Model, MoneyTodayDetailContract.View> implements IAddDisPose {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private MoneyDetailAdapter mAdapter;
    /**
     * Shared with the adapter by reference. Results are appended to it and it is never cleared
     * here.
     */
    private List<SellTodayDetailEntity> mData = new ArrayList<>();
    private Context context;

    @Inject
    public MoneyTodayDetailPresenter(MoneyTodayDetailContract.Model model, MoneyTodayDetailContract.View rootView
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
     * Takes the Context here, unlike the other sell presenters. It is stored before the adapter is
     * built, so the click handler always has it.
     */
    public void initView( Context context){
        this.context = context;
        if(mAdapter == null){
            mAdapter = new MoneyDetailAdapter(mData) ;
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
    }

    public void initData(Intent intent){
        String time = intent.getStringExtra("time");
        // A "time" extra, as put by MoneyHistoryPresenter's click handler, selects one past day.
        // If it is missing, today's details are loaded.
        if(time != null){
            loadCustomDayData(time);
        }else {
            ProxyGroupManager.getInstance().GetTodaySellDetails(this,
                    new CommonInterface<BaseResultModel<List<SellTodayDetailEntity>>>() {
                        @Override
                        public void onSuccess(BaseResultModel<List<SellTodayDetailEntity>> model) {
                            mData.addAll(model.getData());
                            mAdapter.notifyDataSetChanged();
                            // The header is computed from this response only, not from everything
                            // mData holds.
                            handTopView(model.getData());
                        }
                        @Override
                        public void onFailed(String message) {
                            mRootView.showMessage(message);
                        }
                    });
        }
    }

    /**
     * time is final so the anonymous callback can still pass it to setDataTime when the request
     * returns.
     */
    private void loadCustomDayData(final String time){
        ProxyGroupManager.getInstance().GetSomeDaySellDetails(this,
                time,
                new CommonInterface<BaseResultModel<List<SellTodayDetailEntity>>>() {
                    @Override
                    public void onSuccess(BaseResultModel<List<SellTodayDetailEntity>> model) {
                        mData.addAll(model.getData());
                        mAdapter.notifyDataSetChanged();
                        handTopView(model.getData());
                        // The date label is set only after a successful load, so a failed request
                        // leaves it unchanged.
                        mRootView.setDataTime(time);
                    }
                    @Override
                    public void onFailed(String message) {
                        mRootView.showMessage(message);
                    }
                });
    }

    /**
     * Counts the entries and sums getOrderNotePrice over them. For example, prices 120, 80 and 0
     * give setTopView(3, 200), and an empty list gives setTopView(0, 0).
     */
    private void handTopView(List<SellTodayDetailEntity> data){
        // Held in a long so a day's total has the full range of a long rather than an int.
        long price = 0L;
        for (SellTodayDetailEntity entity : data){
            price += entity.getOrderNotePrice();
        }
        mRootView.setTopView(data.size() , price);
    }

    private void handleItemClick(){
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                Intent intent = new Intent(context , SellOrderDetailActivity.class);
                // The next screen receives only the order note title, under "data", taken from
                // mData at the tapped position.
                intent.putExtra("data",mData.get(position).getOrderNoteTitle());
                mRootView.launchActivity(intent);
            }

        });
    }

    @Override
    public void addDispose2(Disposable disposable) {
        // Routes the request's subscription to the base presenter's addDispose, so it is tracked
        // with the others.
        addDispose(disposable);
    }
}
