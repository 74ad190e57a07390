/*
 * Shows a list in a RecyclerView wrapped in a pull-to-refresh layout, with the presenter supplying
 * the adapter and driving the refresh spinner. setupActivityComponent injects mPresenter, which
 * initData then uses. initData asks the presenter to build the adapter, which comes back through
 * initAdapter and is attached to the list. Every pull-to-refresh repeats that same presenter call,
 * and showLoading and hideLoading map the presenter's loading state onto the spinner.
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
import com.jj.reviewnote.di.component.DaggerBuyHisComponent;
import com.jj.reviewnote.di.module.BuyHisModule;
import com.jj.reviewnote.mvp.contract.BuyHisContract;
import com.jj.reviewnote.mvp.presenter.setting.BuyHisPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class BuyHisActivity extends MySliderMvpBaseActivity<BuyHisPresenter> implements BuyHisContract.View {
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Combines the app-wide component with a module that holds this view, then injects this
        // activity so mPresenter is set before initData calls it.
        DaggerBuyHisComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .buyHisModule(new BuyHisModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        // The returned id names the layout that supplies rv_content and sw_layout for the bound
        // fields.
        return R.layout.aarm_activity_buy_his;
    }

    @Override
    public void initData() {
        // First load and every refresh go through the same presenter call, so the list is built
        // the same way each time.
        mPresenter.initAdapter();
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh only starts the rebuild; the spinner keeps turning until the presenter
                // calls hideLoading.
                mPresenter.initAdapter();
            }
        });
    }

    @Override
    public void showLoading() {
        sw_layout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        sw_layout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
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
    public void initAdapter(MyDefaultAdapter defaultAdapter) {
        // A fresh LinearLayoutManager is made on each call, because initAdapter runs again on
        // every refresh and replaces the adapter.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView, manager);
        recyclerView.setAdapter(defaultAdapter);
    }
}
