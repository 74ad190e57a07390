/*
 * Fragment that lists items for one GroupEntity, with the list's adapter supplied by its
 * presenter. The entity reaches the fragment through a static field set in newInstance and is
 * handed to the presenter in initData. Pull-to-refresh is enabled, and refresh() lets a host
 * trigger the same reload from outside. The presenter reports back through setAdapter,
 * switchShowRemindText and showLoading/hideLoading.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.di.component.DaggerGroupMemberAllComponent;
import com.jj.reviewnote.di.module.GroupMemberAllModule;
import com.jj.reviewnote.mvp.contract.GroupMemberAllContract;
import com.jj.reviewnote.mvp.presenter.group.GroupMemberAllPresenter;
import com.jj.reviewnote.mvp.ui.adapter.GroupDetailMemberAllAdapter;
import com.melrovan.review.R;

public class GroupMemberAllFragment extends BaseFragment<GroupMemberAllPresenter> implements GroupMemberAllContract.View {
    @BindView(R.id.lv_group)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_reind_text)
    TextView tv_reind_text;
    private LinearLayoutManager mLayoutManager;//布局
    /**
     * Static, so every instance shares it: after newInstance(a) and then newInstance(b), both
     * fragments pass b to their presenter.
     */
    private static GroupEntity mGroupEntity;

    public static GroupMemberAllFragment newInstance(GroupEntity groupEntity) {
        // The entity is stored before the fragment exists, so initData can read it later.
        mGroupEntity = groupEntity;
        return new GroupMemberAllFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGroupMemberAllComponent
                .builder()
                .appComponent(appComponent)
                .groupMemberAllModule(new GroupMemberAllModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.aarm_fragment_group_member_all, container, false);

    }

    @Override
    public void initData() {
        // Passes the entity stored by newInstance; the presenter then calls setAdapter and the
        // other view methods.
        mPresenter.initView(getContext(), mGroupEntity);
        // Unlike the activities, swipe gestures stay enabled here and lead to the same presenter
        // reload.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }
        });
    }

    /**
     * Lets a host start the reload without a swipe gesture.
     */
    public void refresh() {
        mPresenter.refresh();
    }

    @Override
    public void showLoading() {
        // The refresh indicator doubles as the loading display.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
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

    }

    @Override
    public void setAdapter(GroupDetailMemberAllAdapter adapter) {
        // Uses the fragment's context for a new vertical layout manager on each call.
        mLayoutManager = new LinearLayoutManager(getContext());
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

    @Override
    public void setData(Object data) {

    }

    @Override
    public void switchShowRemindText(boolean show) {
        // GONE removes the hint from layout, so the list can take its space.
        if (show) {
            tv_reind_text.setVisibility(View.VISIBLE);
        } else {
            tv_reind_text.setVisibility(View.GONE);
        }
    }
}
