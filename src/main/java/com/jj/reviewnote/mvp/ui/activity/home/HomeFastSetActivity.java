/*
 * A settings screen that lists the home-page shortcut entries in a RecyclerView. After Dagger
 * builds the component and injects the presenter, initData finds the list view and asks the
 * presenter to build its adapter. The presenter hands the adapter back through setFastSetAdapter.
 * Loading callbacks do nothing, messages go to a snackbar, and navigation goes through UiUtils.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerHomeFastSetComponent;
import com.jj.reviewnote.di.module.HomeFastSetModule;
import com.jj.reviewnote.mvp.contract.HomeFastSetContract;
import com.jj.reviewnote.mvp.presenter.home.HomeFastSetPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

/**
 * 首页快捷方式：选择哪些快捷入口显示在首页。
 */
public class HomeFastSetActivity extends MySliderMvpBaseActivity<HomeFastSetPresenter> implements HomeFastSetContract.View {

    RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity as the contract view, so the presenter can call back
        // into it. inject sets mPresenter, which initData relies on.
        DaggerHomeFastSetComponent
                .builder()
                .appComponent(appComponent)
                .homeFastSetModule(new HomeFastSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_home_fast_set;
    }

    @Override
    public void initData() {
        // The field must be assigned before initAdapter runs, because the presenter returns the
        // adapter through setFastSetAdapter, which dereferences recyclerView.
        recyclerView = (RecyclerView) findViewById(R.id.rv_home_fast_set);
        mPresenter.initAdapter();
    }

    @Override
    public void setFastSetAdapter(MyDefaultAdapter mDefaultAdapter) {
        // A fresh LinearLayoutManager is installed on every call, so calling this again replaces
        // both the layout manager and the adapter.
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(mDefaultAdapter);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here rather than reaching the snackbar.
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
}
