/*
 * Screen that lists update history in a RecyclerView inside a SwipeRefreshLayout, with the data
 * handled by UpdateHistoryPresenter. After Dagger injection and layout selection, initData asks
 * the presenter to set up and makes a pull gesture call loadData. The presenter later supplies an
 * adapter through initAdapter. Its showLoading and hideLoading calls turn the refresh spinner on
 * and off rather than opening a dialog.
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
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerUpdateHistoryComponent;
import com.jj.reviewnote.di.module.UpdateHistoryModule;
import com.jj.reviewnote.mvp.contract.UpdateHistoryContract;
import com.jj.reviewnote.mvp.presenter.setting.UpdateHistoryPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

/**
 * description:更新历史界面
 */
public class UpdateHistoryActivity extends MySliderMvpBaseActivity<UpdateHistoryPresenter> implements UpdateHistoryContract.View {

    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUpdateHistoryComponent
                .builder()
                .appComponent(appComponent)
                .updateHistoryModule(new UpdateHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);

        return R.layout.aarm_activity_update_his;
    }

    @Override
    public void initData() {
        // Setup is asked of the presenter first; the swipe listener added after it only ever calls
        // loadData.
        mPresenter.initData();

        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadData();
            }
        });
    }

    @Override
    public void showLoading() {
        // Loading is shown with the swipe spinner, so any load the presenter reports looks the
        // same whether a pull started it or not.
        sw_layout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        sw_layout.setRefreshing(false);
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
    public void initAdapter(MyDefaultAdapter adapter) {
        // Each call builds a new vertical LinearLayoutManager and configures the list with it
        // before the adapter is attached; calling again replaces both.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView, layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {

    }
}
