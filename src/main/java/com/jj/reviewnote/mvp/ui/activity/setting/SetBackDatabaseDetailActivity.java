/*
 * Lists backup database entries for the user, with a pull-to-refresh layout around the list. Each
 * onStart asks the presenter to load data. The presenter answers through setAdapter and the
 * spinner methods showRefreshLoading and hidRefrehLoading, and the progress dialog handles other
 * loading.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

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
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerBackDatabaseDetailComponent;
import com.jj.reviewnote.di.module.BackDatabaseDetailModule;
import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;
import com.jj.reviewnote.mvp.presenter.setting.SetBackDatabaseDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class SetBackDatabaseDetailActivity extends MySliderMvpBaseActivity<SetBackDatabaseDetailPresenter> implements BackDatabaseDetailContract.View {
    @BindView(R.id.lv_type)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced on every setAdapter call, so it always matches the latest adapter.
     */
    private LinearLayoutManager mLayoutManager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBackDatabaseDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .backDatabaseDetailModule(new BackDatabaseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_backupdetail;
    }

    /**
     * Left empty because loading happens in onStart, which also runs when the user returns to this
     * screen.
     */
    @Override
    public void initData() {
    }

    /**
     * Reloads through the presenter and re-registers the refresh listener on every start. A swipe
     * never triggers a reload of its own.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.initData(this);
        swipeRefreshLayout.setEnabled(true);//可以下滑刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down only stops the spinner at once; it does not fetch data again.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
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
    public void killMyself() {
        finish();
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void onHomeClick(View view) {
        finish();
    }

    /**
     * Each call sets up a fresh layout manager before attaching the adapter, so calling it again
     * from a later onStart replaces the previous list setup.
     */
    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        mLayoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Spinner controls the presenter uses around its own loads, separate from the progress dialog
     * of showLoading.
     */
    @Override
    public void showRefreshLoading() {
        swipeRefreshLayout.setRefreshing(true);

    }

    @Override
    public void hidRefrehLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
