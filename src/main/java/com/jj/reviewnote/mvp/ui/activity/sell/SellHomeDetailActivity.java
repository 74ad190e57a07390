/*
 * Detail screen with a pull-to-refresh list, driven by the injected SellHomeDetailPresenter.
 * initData passes the launching Intent to the presenter and then starts a load right away; each
 * pull repeats only that load. The presenter returns its adapter through setAdapter and toggles
 * the spinner through showLoading and hideLoading. Both title actions do nothing.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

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
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerSellHomeDetailComponent;
import com.jj.reviewnote.di.module.SellHomeDetailModule;
import com.jj.reviewnote.mvp.contract.SellHomeDetailContract;
import com.jj.reviewnote.mvp.presenter.sell.SellHomeDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellHomeDetailAdapter;
import com.melrovan.review.R;

/**
 *
 * 出售笔记:
 */
public class SellHomeDetailActivity extends MySliderMvpBaseActivity<SellHomeDetailPresenter> implements SellHomeDetailContract.View {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
           // Injection sets mPresenter, which initData uses, so the component must be built before
           // initData runs.
           DaggerSellHomeDetailComponent .builder()
                   .appComponent(appComponent)
                  .sellHomeDetailModule(new SellHomeDetailModule(this))
                  .build()
                  .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_sell_note_detail;
    }

    @Override
    public void initData() {
        // Steps run as context, then Intent, then first load. Refresh repeats only initData, so
        // the Intent is handed to the presenter once per activity.
        mPresenter.initContext(this);
        mPresenter.initView(getIntent());
        mPresenter.initData();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.initData();
            }
        });
    }

    /**
     * Both title actions are empty on this screen.
     */
    @Override
    public void subTitleTwo(View v) {

    }

    @Override
    public void subTitleOne(View v) {
    }

    @Override
    public void showLoading() {
        // Shows the spinner from code; it keeps showing until hideLoading is called.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null messages are rejected here instead of reaching the snackbar.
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

    @BindView(R.id.lv_type)
    RecyclerView recyclerView ;
    private LinearLayoutManager mLayoutManager ;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout ;
    /**
     * Called by the presenter. It adds an item touch listener with an empty long-click handler,
     * gives the list a new vertical LinearLayoutManager and then sets the adapter.
     */
    @Override
    public void setAdapter(SellHomeDetailAdapter adapter) {
        mLayoutManager = new LinearLayoutManager( this);
        recyclerView  .addOnItemTouchListener(   new OnTouchListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {

            }
        }) ;
        UiUtils.configRecycleView( recyclerView , mLayoutManager);
        recyclerView .setAdapter(adapter);
    }
}
