/*
 * Shows the settlement history list. initData disables pull-to-refresh, then calls the presenter's
 * initContext, initView and initData in that order. The presenter returns a
 * MoneyCloseDetailAdapter through setAdapter, which attaches it to the RecyclerView with a linear
 * layout manager. The loading and subtitle callbacks do nothing here; showMessage and
 * launchActivity reject null before delegating to UiUtils.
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
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerMoneyCloseDetailComponent;
import com.jj.reviewnote.di.module.MoneyCloseDetailModule;
import com.jj.reviewnote.mvp.contract.MoneyCloseDetailContract;
import com.jj.reviewnote.mvp.presenter.sell.MoneyCloseDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.sell.MoneyCloseDetailAdapter;
import com.melrovan.review.R;

/**
 * 结款历史
 */

public class MoneyCloseDetailActivity extends MySliderMvpBaseActivity<MoneyCloseDetailPresenter> implements MoneyCloseDetailContract.View {

    @BindView(R.id.lv_type)RecyclerView recyclerView;
    /**
     * Bound so that it can be disabled; nothing in this class refreshes through it.
     */
    @BindView(R.id.sw_layout) SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMoneyCloseDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .moneyCloseDetailModule(new MoneyCloseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_close_history;
    }

    @Override
    public void initData() {
        // Turns off the swipe gesture, so the user can never start a refresh from this layout.
        swipeRefreshLayout.setEnabled(false);
        // The presenter gets this activity as its context before initView and initData run.
        mPresenter.initContext(this);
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
    public void setAdapter(MoneyCloseDetailAdapter mAdapter) {
        // The default LinearLayoutManager lays rows out vertically. A new manager is created on
        // every call, so each setAdapter call replaces any earlier layout setup.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView,manager);
        recyclerView.setAdapter(mAdapter);    }
}
