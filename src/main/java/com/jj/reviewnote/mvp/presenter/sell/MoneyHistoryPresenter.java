/*
 * Shows the history of sales as a list and opens a day's detail screen when an entry is tapped.
 * initView builds the MoneyHistoryAdapter once over mData, wires the item click and empties the
 * list. initData fetches the history through ProxyGroupManager, appends it, refreshes the adapter
 * and tells the view whether the response was empty. A click launches MoneyTodayDetailActivity
 * with the tapped entry's time under the "time" extra, the same key MoneyTodayDetailPresenter
 * reads to choose which day to load.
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
import com.jj.reviewnote.app.uientity.sell.MoneyHistoryEntity;
import com.jj.reviewnote.mvp.contract.MoneyHistoryContract;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyTodayDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.adapter.sell.MoneyHistoryAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MoneyHistoryPresenter extends BasePresenter<MoneyHistoryContract.Model, MoneyHistoryContract.View> implements IAddDisPose{

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private MoneyHistoryAdapter mAdapter;
    /**
     * Shared with the adapter by reference, so it is only ever changed in place.
     */
    private List<MoneyHistoryEntity> mData = new ArrayList<>();
    Context context;

    @Inject
    public MoneyHistoryPresenter(MoneyHistoryContract.Model model, MoneyHistoryContract.View rootView,
                               RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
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

    public void initContext(Context context){
        this.context = context;
    }

    public void initView(){
        // This guard makes the adapter and its click listener get set up only once, however often
        // initView is called.
        if(mAdapter == null){
            mAdapter = new MoneyHistoryAdapter(mData) ;
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        mData.clear();
    }

    public void initData(){
        ProxyGroupManager.getInstance().GetHistorySell(this,
                new CommonInterface<BaseResultModel<List<MoneyHistoryEntity>>>() {
                    @Override
                    public void onSuccess(BaseResultModel<List<MoneyHistoryEntity>> model) {
                        // Appends to whatever mData already holds. initView is what empties the
                        // list before a fresh load.
                        mData.addAll(model.getData());
                        mAdapter.notifyDataSetChanged();
                        // The flag comes from this response, not from mData. An empty list gives
                        // switchShow(true) and three entries give switchShow(false).
                        mRootView.switchShow(model.getData().size() == 0);
                    }

                    @Override
                    public void onFailed(String message) {
                        mRootView.showMessage(message);
                    }
                });
    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }

    private void handleItemClick(){
        // initContext must have run before the first click, or the Intent is built with a null
        // Context.
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                Intent intent = new Intent(context , MoneyTodayDetailActivity.class);
                // position indexes mData directly, so the adapter has to show mData in the same
                // order and without filtering.
                intent.putExtra("time",mData.get(position).getTime());
                mRootView.launchActivity(intent);
            }
        });
    }

}
