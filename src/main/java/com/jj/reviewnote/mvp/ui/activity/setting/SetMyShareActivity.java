/*
 * Shows the user's shares as a pull-to-refresh list. initData gives the presenter this context,
 * calls initRecycleData, and makes each swipe call initData2. The View callbacks receive the
 * adapter, toggle the swipe layout's spinner for loading, and swap the swipe layout for a LoadSir
 * empty state and back. initData relies on Dagger having injected mPresenter in
 * setupActivityComponent.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.myutils.laodsir.EmptyCallback;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerSetMyShareComponent;
import com.jj.reviewnote.di.module.SetMyShareModule;
import com.jj.reviewnote.mvp.contract.SetMyShareContract;
import com.jj.reviewnote.mvp.presenter.setting.SetMySharePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.setting.SetMyShareAdapter;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.melrovan.review.R;

public class SetMyShareActivity extends MySliderMvpBaseActivity<SetMySharePresenter> implements SetMyShareContract.View {
    @BindView(R.id.lv_type)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    /**
     * Null until showEmptyView first runs, which is why hidEmptyView checks for null.
     */
    LoadService loadService;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetMyShareComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setMyShareModule(new SetMyShareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_setting_my_share;
    }

    @Override
    public void initData() {
        mPresenter.initContext(this);
        mPresenter.initRecycleData();
        // Every pull-down calls initData2, not initRecycleData. The swipe starts its own spinner,
        // and only hideLoading stops it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.initData2();
            }
        });
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading drive the swipe layout's own spinner rather than a dialog.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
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
    public void setAdapter(SetMyShareAdapter mItemTypeAdapter) {
        // Each call builds a new vertical LinearLayoutManager, keeps it in mLayoutManager, and
        // configures the list before attaching the adapter.
        mLayoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView,mLayoutManager);
        recyclerView.setAdapter(mItemTypeAdapter);
    }

    @Override
    public void showEmptyView() {
        // Each call registers a new LoadService over the swipe layout and shows EmptyCallback on
        // it; only the latest one is kept for hidEmptyView.
        loadService = LoadSir.getDefault().register(swipeRefreshLayout);
        loadService.showCallback(EmptyCallback.class);
    }

    @Override
    public void hidEmptyView() {
        // Success is shown on the service registered over the swipe layout, if there is one.
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }
}
