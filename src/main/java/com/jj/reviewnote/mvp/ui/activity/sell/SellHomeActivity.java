/*
 * Screen that shows a pull-to-refresh list and leaves all data work to the injected
 * SellHomePresenter. setupActivityComponent sets mPresenter, and initView returns the layout id.
 * initData gives the presenter this activity and wires each pull to presenter.initData. The
 * presenter calls back through the contract: setAdapter installs its adapter, and showLoading and
 * hideLoading toggle the refresh spinner. The first title action opens SellTypeActivity.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerSellHomeComponent;
import com.jj.reviewnote.di.module.SellHomeModule;
import com.jj.reviewnote.mvp.contract.SellHomeContract;
import com.jj.reviewnote.mvp.presenter.sell.SellHomePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellHomeAdapter;
import com.melrovan.review.R;

/**
 *
 * 出售笔记:
 */
public class SellHomeActivity extends MySliderMvpBaseActivity<SellHomePresenter> implements SellHomeContract.View {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
           // Builds the component with this activity as the module's view and injects it, which
           // sets mPresenter; initData dereferences that field, so this must run first.
           DaggerSellHomeComponent .builder()
                   .appComponent(appComponent)
                  .sellHomeModule(new SellHomeModule(this))
                  .build()
                  .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_sell_note;
    }

    @Override
    public void initData() {
        // Only context and view setup are requested here; unlike the detail screen, no load call
        // is made directly, so a reload comes from a pull or from the presenter itself.
        mPresenter.initContext(this);
        mPresenter.initView();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // SwipeRefreshLayout keeps spinning after a pull until setRefreshing(false), so
                // the presenter must call hideLoading when the reload ends.
                mPresenter.initData();
            }
        });
    }

    @Override
    public void subTitleTwo(View v) {

    }

    @Override
    public void subTitleOne(View v) {
        // The only title action with behaviour on this screen; the second is empty.
        launchActivity(new Intent( SellHomeActivity.this ,SellTypeActivity.class));
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of passing it to the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @BindView(R.id.lv_type)
    RecyclerView recyclerView ;
    /**
     * Replaced with a new instance on every setAdapter call.
     */
    private LinearLayoutManager mLayoutManager ;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout ;
    /**
     * Called by the presenter. It attaches an item touch listener whose long-click handler is
     * empty, configures the list with a vertical LinearLayoutManager, then sets the adapter.
     */
    @Override
    public void setAdapter(SellHomeAdapter adapter) {
        mLayoutManager = new LinearLayoutManager( this);
        recyclerView  .addOnItemTouchListener(   new OnTouchListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {

            }
        }) ;
        UiUtils.configRecycleView( recyclerView , mLayoutManager);
        recyclerView .setAdapter(adapter);
    }
}
