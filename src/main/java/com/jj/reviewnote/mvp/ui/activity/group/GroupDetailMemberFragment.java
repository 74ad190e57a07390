/*
 * Shows a group's members in a RecyclerView with pull-to-refresh. newInstance stores the group
 * entity, and initData passes it with the context to the presenter. The presenter then supplies
 * the adapter through setAdapter, drives the refresh spinner through showLoading and hideLoading,
 * and toggles the empty-list text through switchShowRemindText. The host activity calls refresh to
 * reload the list after a join.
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
import com.jj.reviewnote.di.component.DaggerGroupDetailMemberComponent;
import com.jj.reviewnote.di.module.GroupDetailMemberModule;
import com.jj.reviewnote.mvp.contract.GroupDetailMemberContract;
import com.jj.reviewnote.mvp.presenter.group.GroupDetailMemberPresenter;
import com.jj.reviewnote.mvp.ui.adapter.GroupDetailMemberAdapter;
import com.melrovan.review.R;

public class GroupDetailMemberFragment extends BaseFragment<GroupDetailMemberPresenter> implements GroupDetailMemberContract.View {
    @BindView(R.id.lv_group)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.tv_reind_text)
    TextView tv_reind_text;
    /**
     * Static and set only by newInstance, so every instance reads the entity from the most recent
     * newInstance call.
     */
    private static GroupEntity mGroupEntity;
     public static GroupDetailMemberFragment newInstance(GroupEntity groupEntity) {
        GroupDetailMemberFragment fragment = new GroupDetailMemberFragment();
         mGroupEntity=groupEntity;
        return fragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGroupDetailMemberComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .groupDetailMemberModule(new GroupDetailMemberModule(this))
                .build()
                .inject(this);
    }

    /**
     * mPresenter is assigned by the inject call in setupFragmentComponent, so calling this before
     * injection meets a null presenter.
     */
    public void refresh(){
        mPresenter.refresh();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_fragment_groupmember, container, false);
    }
    @Override
    public void initData() {
        // The pull gesture below and the host's refresh both reach the same presenter refresh.
        mPresenter.initView(getContext(),mGroupEntity);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();

            }
        });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // The presenter's loading state and the user's pull gesture share the single
        // SwipeRefreshLayout spinner.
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

    }

    @Override
    public void setAdapter(GroupDetailMemberAdapter adapter) {
        // Each call creates a new layout manager and adds another touch listener, so calling
        // setAdapter twice stacks two listeners on the same RecyclerView.
        mLayoutManager = new LinearLayoutManager(getContext());
        //实例化并且传入LinearLayoutManager
        recyclerView.addOnItemTouchListener(new OnTouchListener(recyclerView) {

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {




            }

        });
        UiUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void switchShowRemindText(boolean needShow) {
        // True shows the remind text and false removes it from the layout. This is the opposite
        // sense to GroupListActivity.switchShowRemindView, where true hides it.
        if (needShow)
            tv_reind_text.setVisibility(View.VISIBLE);
        else
            tv_reind_text.setVisibility(View.GONE);
    }
}
