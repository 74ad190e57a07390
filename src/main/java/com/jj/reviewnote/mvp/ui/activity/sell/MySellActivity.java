/*
 * Screen that lists sell entries with pull-to-refresh. After Dagger builds the presenter with this
 * activity as its view, initData gives the presenter the context, lets it set up the view, and
 * wires the refresh gesture to loadData. The first subtitle action asks the presenter to add an
 * entry, and the presenter can start another screen for a result; a returning result code of 1100
 * reloads the list. showLoading and hideLoading drive the refresh spinner.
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
import com.jj.reviewnote.di.component.DaggerMySellComponent;
import com.jj.reviewnote.di.module.MySellModule;
import com.jj.reviewnote.mvp.contract.MySellContract;
import com.jj.reviewnote.mvp.presenter.sell.MySellPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.sell.MySellAdapter;
import com.melrovan.review.R;

public class MySellActivity extends MySliderMvpBaseActivity<MySellPresenter> implements MySellContract.View {

    @BindView(R.id.lv_type)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * A new manager is created on each setAdapter call.
     */
    private LinearLayoutManager mLayoutManager;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMySellComponent
                .builder()
                .appComponent(appComponent)
                .mySellModule(new MySellModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_my_sell_notes;

    }

    @Override
    public void initData() {
        // The context is supplied before view setup, and both happen before the refresh listener
        // is attached.
        mPresenter.initContext(this);
        mPresenter.initView();
        // Each pull calls loadData; the spinner stops only when the presenter calls hideLoading.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadData();
            }
        });
    }

    @Override
    public void subTitleOne(View view) {
        mPresenter.addSellData();
    }

    @Override
    public void subTitleTwo(View view) {

    }


    @Override
    public void showLoading() {
        // Presenter loading is shown through the pull-to-refresh spinner, not a separate dialog.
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
    public void setAdapter(MySellAdapter adapter) {
        mLayoutManager = new LinearLayoutManager(this);
        // Long presses on rows are caught here but have no effect.
        recyclerView.addOnItemTouchListener(new OnTouchListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
        UiUtils.configRecycleView(recyclerView,mLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void launchActivityForResult(@NonNull Intent intent) {
        // The result arrives in onActivityResult, which looks only at the result code and not at
        // this request code.
        startActivityForResult(intent,111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1100 triggers a reload; any other result, a cancel included, leaves the
        // list as it is.
        if (resultCode == 1100){
            mPresenter.loadData();
        }
    }
}
