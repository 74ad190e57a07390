/*
 * Screen with a horizontal top strip and two vertical lists, each filled with an adapter from
 * SellHomeTwoPresenter via setTopAdapter, setLeftAdapter and setRightAdapter. General loading uses
 * a progress dialog. The right pane's SwipeRefreshLayout serves only as a spinner that the
 * presenter toggles, since pulling on it is disabled. Tapping lin_show_whole passes the head view
 * to the presenter, and headScroToPosition lets the presenter move the top strip. onHomeClick
 * closes the screen.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerSellHomeTwoComponent;
import com.jj.reviewnote.di.module.SellHomeTwoModule;
import com.jj.reviewnote.mvp.contract.SellHomeTwoContract;
import com.jj.reviewnote.mvp.presenter.sell.SellHomeTwoPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

/**
 *
 * 出售笔记:
 */
public class SellHomeTwoActivity extends MyMvpBaseActivity<SellHomeTwoPresenter> implements SellHomeTwoContract.View {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
           // Sets mPresenter by injection; initData relies on it.
           DaggerSellHomeTwoComponent .builder()
                   .appComponent(appComponent)
                  .sellHomeTwoModule(new SellHomeTwoModule(this))
                  .build()
                  .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_sell_home_two;
    }

    @Override
    public void initData() {
        mPresenter.initContext(this);
        mPresenter.initView();
        // Disables the pull gesture on the right pane; showRightLoading and hidRightLoading still
        // set the spinner from code.
        sw_right.setEnabled(false);
    }

    public void onHomeClick(View view) {
        finish();
    }

    @Override
    public void subTitleTwo(View v) {

    }

    @Override
    public void subTitleOne(View v) {
    }

    @Override
    public void showLoading() {
        // Screen-wide loading uses a progress dialog rather than the right pane's spinner.
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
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

    @BindView(R.id.lv_type)
    RecyclerView lv_type ;

    @BindView(R.id.lv_type_detail)
    RecyclerView lv_type_detail ;

    @BindView(R.id.lv_type_head)
    RecyclerView lv_type_head ;

    @BindView(R.id.sw_right)
    SwipeRefreshLayout sw_right ;

    /**
     * Kept as a plain View; showWholeView hands it to the presenter.
     */
    @BindView(R.id.head)
    View lin_top_holder ;

    @Override
    public void setLeftAdapter(MyDefaultAdapter adapter) {
        // Each list gets its own new LinearLayoutManager, because one layout manager cannot serve
        // two RecyclerViews at once.
        LinearLayoutManager  mLayoutManager = new LinearLayoutManager( this);
        UiUtils.configRecycleView( lv_type , mLayoutManager);
        lv_type .setAdapter(adapter);
    }

    @Override
    public void setRightAdapter(MyDefaultAdapter adapter) {
        LinearLayoutManager  mLayoutManager = new LinearLayoutManager( this);
        UiUtils.configRecycleView( lv_type_detail , mLayoutManager);
        lv_type_detail .setAdapter(adapter);
    }

    @Override
    public void setTopAdapter(MyDefaultAdapter adapter) {
        LinearLayoutManager  mLayoutManager = new LinearLayoutManager( this);
        // Only the top strip scrolls sideways; the left and right lists keep the default vertical
        // orientation.
        mLayoutManager  .setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView( lv_type_head , mLayoutManager);
        lv_type_head .setAdapter(adapter);
    }

    @Override
    public void headScroToPosition(int position) {
        // Jumps the top strip to the given adapter position without animation.
        lv_type_head .scrollToPosition(position);
    }

    /**
     * The click binding for lin_show_whole is made in the view binding, which routes clicks here.
     */
    @OnClick(R.id.lin_show_whole)
    @Override
    public void showWholeView(View view) {
        mPresenter.showSelectTypePartView(lin_top_holder  );
    }

    @Override
    public void showRightLoading() {
        sw_right.setRefreshing(true);
    }

    @Override
    public void hidRightLoading() {
        sw_right.setRefreshing(false);
    }
}
