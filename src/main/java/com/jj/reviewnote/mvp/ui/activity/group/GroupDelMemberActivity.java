/*
 * Screen showing group members in a pull-to-refresh list, with a hint text that the presenter can
 * show or hide. initData hands this activity to GroupDelMemberPresenter and ties the swipe gesture
 * to refresh. The presenter then drives the view through setAdapter, switchShowRemindText and
 * showLoading or hideLoading. The last two toggle the SwipeRefreshLayout spinner. Both mPresenter
 * and the bound views are used in initData, so injection and view binding must be in place before
 * it runs.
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
import com.jj.reviewnote.di.component.DaggerGroupDelMemberComponent;
import com.jj.reviewnote.di.module.GroupDelMemberModule;
import com.jj.reviewnote.mvp.contract.GroupDelMemberContract;
import com.jj.reviewnote.mvp.presenter.group.GroupDelMemberPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.GroupDelAdapter;
import com.melrovan.review.R;

public class GroupDelMemberActivity extends MySliderMvpBaseActivity<GroupDelMemberPresenter> implements GroupDelMemberContract.View {

    @BindView(R.id.lv_group)
    RecyclerView recyclerView;
    @BindView(R.id.tv_remind_text)
    TextView tv_remind_text;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced on every setAdapter call.
     */
    private LinearLayoutManager mLayoutManager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGroupDelMemberComponent
                .builder()
                .appComponent(appComponent)
                .groupDelMemberModule(new GroupDelMemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_del_group_member;
    }

    @Override
    public void initData() {
        mPresenter.initData(this);
        // Registered after the presenter receives this activity, so a pull cannot call refresh
        // before initData has handed it over.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }
        });
    }

    @Override
    public void showLoading() {
        // Reuses the pull spinner as the loading indicator, so loading started by the presenter
        // looks the same as a user's pull.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onHomeClick(View view) {
        finish();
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
    public void setAdapter(GroupDelAdapter adapter) {
        mLayoutManager = new LinearLayoutManager(this);
        // addOnItemTouchListener appends rather than replaces, so each setAdapter call adds
        // another listener. Long presses reach an empty handler.
        recyclerView.addOnItemTouchListener(new OnTouchListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // The layout manager goes through configRecycleView before the adapter is attached.
        UiUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void switchShowRemindText(boolean show) {
        if (show){
            tv_remind_text.setVisibility(View.VISIBLE);
        }else {
            // GONE rather than INVISIBLE, so the hidden hint takes no space in the layout.
            tv_remind_text.setVisibility(View.GONE);
        }
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }
}
