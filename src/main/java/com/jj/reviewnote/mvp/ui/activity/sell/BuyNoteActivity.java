/*
 * Shows a list of notes that the presenter supplies through MyBuyAdapter, with pull-to-refresh.
 * After Dagger injects the presenter, initData asks the presenter to build the view. The presenter
 * calls setAdapter to install the list, showRemindMessage to toggle the hint text, and showLoading
 * and hideLoading, which drive the refresh spinner here rather than a dialog. Both a pull and a
 * child screen returning result 100 reload the data. launchActivityForRes lets the presenter
 * choose the request code.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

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
import com.jj.reviewnote.di.component.DaggerBuyNoteComponent;
import com.jj.reviewnote.di.module.BuyNoteModule;
import com.jj.reviewnote.mvp.contract.BuyNoteContract;
import com.jj.reviewnote.mvp.presenter.sell.BuyNotePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.sell.MyBuyAdapter;
import com.melrovan.review.R;

public class BuyNoteActivity extends MySliderMvpBaseActivity<BuyNotePresenter> implements BuyNoteContract.View {
    @BindView(R.id.lv_type)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_remind_message)
    TextView tv_remind_message;
    /**
     * Replaced on every setAdapter call; nothing else in this class reads it.
     */
    private LinearLayoutManager mLayoutManager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBuyNoteComponent
                .builder()
                .appComponent(appComponent)
                .buyNoteModule(new BuyNoteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_buy_notes;
    }

    @Override
    public void initData() {
        mPresenter.initView();
        // Here the pull gesture stays on, and each pull reloads through the presenter. The spinner
        // keeps turning until hideLoading is called.
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadData();
            }
        });

    }

    @Override
    public void showLoading() {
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
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void setAdapter(MyBuyAdapter adapter) {
        // A new vertical LinearLayoutManager is made on each call, so calling setAdapter again
        // replaces both the manager and the adapter.
        mLayoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(adapter);


    }


    @Override
    public void showRemindMessage(boolean isShow) {
        if (isShow) {
            tv_remind_message.setVisibility(View.VISIBLE);
        } else {
            tv_remind_message.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 100 triggers a reload, whatever request code the child screen used; any
        // other result leaves the list unchanged.
        if (resultCode == 100) {
            mPresenter.loadData();
        }
    }

    @Override
    public void launchActivityForRes(Intent intent, int i) {
        startActivityForResult(intent, i);
    }
}
