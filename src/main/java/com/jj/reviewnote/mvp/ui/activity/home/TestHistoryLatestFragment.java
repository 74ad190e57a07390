/*
 * Shows a swipe-to-refresh list of test history in one of two modes, all-time data or star-model
 * data, chosen in initData from the "type" argument. Both modes load through the injected
 * presenter. initData gives the presenter the context and runs its own initialization before the
 * first load. The presenter hands the list adapter back through setAdapter. Each pull-to-refresh
 * repeats loadData in the same mode, and hideLoading is the only call that stops the refresh
 * spinner.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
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
import com.jj.reviewnote.di.component.DaggerTestHistoryLatestComponent;
import com.jj.reviewnote.di.module.TestHistoryLatestModule;
import com.jj.reviewnote.mvp.contract.TestHistoryLatestContract;
import com.jj.reviewnote.mvp.presenter.home.TestHistoryLatestPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class TestHistoryLatestFragment extends BaseFragment<TestHistoryLatestPresenter> implements TestHistoryLatestContract.View {

    @BindView(R.id.lv_type)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_remind_message)
    TextView tv_remind_message;
    /**
     * AllTime is the value loadData compares against; any other value of mType means star-model
     * data.
     */
    private final int AllTime = 0;
    private final int AllImage = 0;
    /**
     * Starts equal to AllTime, but initData sets it in both of its branches before the first load.
     */
    private int mType = 0;

    /**
     * Sets empty arguments, so initData selects the star-model mode.
     */
    public static TestHistoryLatestFragment newInstance() {
        TestHistoryLatestFragment fragment = new TestHistoryLatestFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Type 0 (AllTime) is stored as the "allTime" argument; any other type selects the star-model
     * mode.
     */
    public static TestHistoryLatestFragment newInstance(int type) {
        TestHistoryLatestFragment fragment = new TestHistoryLatestFragment();
        Bundle bundle = new Bundle();
        // For example, newInstance(0) stores "allTime" and newInstance(5) stores "5", which
        // initData treats the same as a missing argument.
        bundle.putString("type", type == 0 ? "allTime" : String.valueOf(type));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTestHistoryLatestComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .testHistoryLatestModule(new TestHistoryLatestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_fragment_test_his, container, false);
    }

    @Override
    public void initData() {
        String type = getArguments().getString("type");
        // A null argument (from the no-argument newInstance) and any string other than "allTime"
        // both set mode 100, which loadData sends to loadStarModel.
        if (type == null || !type.equals("allTime")) {
            mType = 100;
        } else {
            mType = AllTime;
        }
        // The presenter must have the context and its own data set up before loadData asks it for
        // anything.
        mPresenter.initContext(getContext());
        mPresenter.initData();
        loadData();
        // The listener is attached after the first load, and each pull repeats loadData in the
        // current mode.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    private void loadData() {
        if (mType == AllTime) {
            mPresenter.loadAllTimeData();
        } else {
            mPresenter.loadStarModel();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // This is the only place the refresh indicator is turned off, so a pull keeps spinning
        // until the presenter calls it.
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

    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // Each call builds a new vertical layout manager and passes it to the shared list
        // configuration helper before the adapter is attached.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        UiUtils.configRecycleView(recyclerView, manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setResultKillSelf(int resultCode, Intent intent) {
        // Passes the result to the hosting activity and finishes that activity, not just this
        // fragment.
        getActivity().setResult(resultCode, intent);
        getActivity().finish();
    }

    /**
     * Always reloads star-model data whatever mType is, unlike the swipe refresh, which follows
     * the mode.
     */
    public void refreshData() {
        mPresenter.loadStarModel();
    }

    @Override
    public void startActivityForRes(Intent intent) {
        // Starting the activity from the fragment with request code 100 sends the result to this
        // fragment's onActivityResult.
        startActivityForResult(intent, 100);
    }

    @Override
    public void switchShowRemindMessage(boolean show) {
        // GONE removes the message from the layout instead of leaving a blank gap.
        if (show) {
            tv_remind_message.setVisibility(View.VISIBLE);
        } else {
            tv_remind_message.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void setData(Object data) {

    }

}
