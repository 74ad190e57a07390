/*
 * Shows the sales history list. initData disables pull-to-refresh and calls the presenter's
 * initContext, initView and initData in order. The presenter sends back a MoneyHistoryAdapter
 * through setAdapter and toggles the tv_message notice through switchShow. Loading and subtitle
 * callbacks are empty; showMessage and launchActivity reject null before delegating to UiUtils.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerMoneyHistoryComponent;
import com.jj.reviewnote.di.module.MoneyHistoryModule;
import com.jj.reviewnote.mvp.contract.MoneyHistoryContract;
import com.jj.reviewnote.mvp.presenter.sell.MoneyHistoryPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.sell.MoneyHistoryAdapter;
import com.melrovan.review.R;

/**
 * 售卖历史列表展示
 */

public class MoneyHistoryActivity extends MySliderMvpBaseActivity<MoneyHistoryPresenter> implements MoneyHistoryContract.View {
    /**
     * A notice whose visibility only switchShow controls.
     */
    @BindView(R.id.tv_message)
    TextView tv_message;

    @BindView(R.id.lv_type)RecyclerView recyclerView;
    @BindView(R.id.sw_layout) SwipeRefreshLayout swipeRefreshLayout;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMoneyHistoryComponent.builder().appComponent(appComponent).moneyHistoryModule(new MoneyHistoryModule(this)).build().inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_sell_history;
    }

    @Override
    public void initData() {
        // Disables the swipe gesture, so no refresh can be started from this layout.
        swipeRefreshLayout.setEnabled(false);
        // The context is given to the presenter before its initView and initData calls.
        mPresenter.initContext( this);
        mPresenter.initView();
        mPresenter.initData();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setAdapter(MoneyHistoryAdapter mAdapter) {
        // A vertical linear manager is built afresh on each call and installed before the adapter.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView,manager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void switchShow(boolean isAllVisibility) {
        // true makes the notice VISIBLE; false uses GONE, so the hidden notice takes up no space
        // in the layout.
        if (isAllVisibility){
            tv_message.setVisibility(View.VISIBLE);
        }else tv_message.setVisibility(View.GONE);
    }
}
