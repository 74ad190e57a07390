/*
 * Shows a RecyclerView whose adapter is supplied by the presenter, acting as the view side of an
 * MVP contract. Dagger injects mPresenter in setupActivityComponent, and initData then hands
 * control to the presenter. The presenter calls back into setAdapter, switchShowRemindText and
 * showLoading/hideLoading. Pull-to-refresh is switched off, so the SwipeRefreshLayout serves only
 * as a loading spinner.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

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
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerGroupManagerComponent;
import com.jj.reviewnote.di.module.GroupManagerModule;
import com.jj.reviewnote.mvp.contract.GroupManagerContract;
import com.jj.reviewnote.mvp.presenter.group.GroupManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.GroupManagerAdapter;
import com.melrovan.review.R;

public class GroupManagerActivity extends MySliderMvpBaseActivity<GroupManagerPresenter> implements GroupManagerContract.View {
    @BindView(R.id.lv_group)
    RecyclerView recyclerView;
    @BindView(R.id.tv_remind_text)
    TextView tv_remind_text;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;//刷新
    private LinearLayoutManager mLayoutManager;//布局


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component around a module that holds this view, then injects mPresenter;
        // initData relies on this having run first.
        DaggerGroupManagerComponent
                .builder()
                .appComponent(appComponent)
                .groupManagerModule(new GroupManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onHomeClick(View view) {
        finish();
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public int initView() {
        // Screen handling runs before the layout id is returned, so it takes effect before any
        // view exists.
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_group_manager;
    }

    @Override
    public void initData() {
        // With the layout disabled, pull gestures do nothing, and the spinner appears only through
        // showLoading.
        swipeRefreshLayout.setEnabled(false);
        // From here the presenter drives the screen by calling the contract methods below.
        mPresenter.initView(this);

    }

    @Override
    public void showLoading() {
        // The refresh indicator is reused as the loading display.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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
    public void switchShowRemindText(boolean show) {
        // The hint text takes no space when hidden, because GONE is used rather than INVISIBLE.
        if (show) {
            tv_remind_text.setVisibility(View.VISIBLE);
        } else {
            tv_remind_text.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAdapter(GroupManagerAdapter adapter) {
        // Each call creates a fresh vertical layout manager.
        mLayoutManager = new LinearLayoutManager(this);
        // Long presses on rows are received but ignored.
        recyclerView.addOnItemTouchListener(new OnTouchListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // The layout manager is configured before the adapter is attached.
        UiUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(adapter);
    }
}
