/*
 * Lists the user's saved status entries in a pull-to-refresh RecyclerView. The presenter builds
 * the adapter and hands it back through initAdp, reports the item count to checkShowRemindMessage,
 * and drives the refresh spinner through showLoading and hideLoading. Activities started through
 * launchActivity come back to onActivityResult. There, result code 100, which the detail screen
 * returns after deletion, triggers a reload from the server.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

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
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerMyStatueHisComponent;
import com.jj.reviewnote.di.module.MyStatueHisModule;
import com.jj.reviewnote.mvp.contract.MyStatueHisContract;
import com.jj.reviewnote.mvp.presenter.account.MyStatueHisPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class MyStatueHisActivity extends MySliderMvpBaseActivity<MyStatueHisPresenter> implements MyStatueHisContract.View {

    @BindView(R.id.home_recycleview)
    RecyclerView home_recycleview;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_remind_message)
    TextView tv_remind_message;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
      DaggerMyStatueHisComponent.builder().appComponent(appComponent).myStatueHisModule(new MyStatueHisModule(this)).build().inject(this);
    }

    @Override
    public void subTitleOne(View view) {

    }
    @Override
    public void subTitleTwo(View view) {

    }
    @Override
    public int initView() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.green);
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_my_state_his;
    }

    @Override
    public void initData() {
        // The refresh listener is registered after initContentView; each pull calls initServerData
        // again.
        mPresenter.initContentView();
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.initServerData();
            }
        });
    }
    @Override
    public void showLoading() {
        // The swipe layout's own spinner serves as the loading indicator, so presenter loads and
        // manual pulls show the same indicator.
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
        // Started for a result with request code 99 so that the detail screen's result code
        // reaches onActivityResult below.
        startActivityForResult(intent,99);
    }
    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public void initAdp(MyDefaultAdapter adp){
        // Sets a vertical linear layout manager before attaching the adapter that the presenter
        // supplies.
        UiUtils.configRecycleView(home_recycleview,new LinearLayoutManager(this));
        home_recycleview.setAdapter(adp);
    }

    @Override
    public void checkShowRemindMessage(int size) {
        // Zero or negative counts show the reminder text and any positive count hides it; for
        // example, size 0 after the last entry is deleted makes it visible.
        if (size>0){
            tv_remind_message.setVisibility(View.GONE);
        }else {
            tv_remind_message.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any started activity that returns 100 causes a
        // reload whatever its request code; other codes, including cancel, do nothing.
        if (resultCode == 100){
            mPresenter.initServerData();
        }
    }
}
