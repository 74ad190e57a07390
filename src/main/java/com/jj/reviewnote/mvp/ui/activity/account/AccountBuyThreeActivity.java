/*
 * Hosts the membership purchase screen around AccountBuyThreePresenter. initData gives the
 * presenter this activity, then asks it to fill the views and build the list, which comes back
 * through setAdapter. The handlers that take a View start payment, show a reminder message, or
 * open the sign-in reward screen or the purchase history. updateDelay schedules an account refresh
 * after payment. showLoading and hideLoading toggle an inline ProgressBar, while showLoadingDia
 * and hidLoadingDia use a dialog.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerAccountBuyThreeComponent;
import com.jj.reviewnote.di.module.AccountBuyThreeModule;
import com.jj.reviewnote.mvp.contract.AccountBuyThreeContract;
import com.jj.reviewnote.mvp.presenter.account.AccountBuyThreePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.BuyHisActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

/**
 * 购买会员：列出在售的会员套餐，选中一项后底部按钮支付；支付完成的事件到来后稍等片刻再刷新账号。
 * 另可签到得会员、查看购买记录。
 */
public class AccountBuyThreeActivity extends MySliderMvpBaseActivity<AccountBuyThreePresenter> implements AccountBuyThreeContract.View {

    SettingItemView sv_1;
    SettingItemView sv_2;
    SettingItemView sv_3;
    SettingItemView sv_4;
    SettingItemView sv_5;
    SettingItemView sv_6;
    SettingItemView sv_7;
    SettingItemView sv_8;
    SettingItemView sv_9;
    RecyclerView recyclerView;
    ProgressBar progress_bar;
    Button btn_bottom_buy;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountBuyThreeComponent
                .builder()
                .appComponent(appComponent)
                .accountBuyThreeModule(new AccountBuyThreeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_account_buy_three;
    }

    @Override
    public void initData() {
        // initContext runs first, so the presenter has this activity before the other two calls.
        mPresenter.initContext(this);
        mPresenter.initView();
        mPresenter.initRecycleView();
    }

    /**
     * Public with a single View argument, the form a layout's android:onClick attribute requires.
     */
    public void payMoney(View view) {
        mPresenter.payMoney();
    }

    public void showRemindMssage(View view) {
        mPresenter.showRemindMessage(this);
    }

    /**
     * An overload that calls the no-argument Activity.finish; it does not recurse because the
     * parameter lists differ.
     */
    public void finish(View view) {
        finish();
    }

    public void getFreeAccount(View view) {
        // Goes through launchActivity, so the intent is null-checked and started through UiUtils
        // rather than this activity's startActivity.
        launchActivity(new Intent(this, AccountRegiestAttendActivity.class));
    }

    public void toBuyHistory(View view) {
        launchActivity(new Intent(this, BuyHisActivity.class));
    }

    @Override
    public void showLoadingDia() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hidLoadingDia() {
        MyUIUtils.hideProgressDia();
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // The layout manager is set before the adapter; a RecyclerView without one lays out no
        // rows.
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 支付结果要过一会儿才会记到账号上，稍后再刷新账号
     */
    @Override
    public void updateDelay() {
        // postDelayed on the button runs the callback on the UI thread after 3000 ms.
        btn_bottom_buy.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The presenter is checked when the callback runs, not when it was scheduled.
                if (mPresenter != null)
                    mPresenter.updateAccount();
            }
        }, 3000);
    }

    @Override
    public void initBottomText(String text) {
        // The presenter supplies the buy button's label, for example for the plan currently
        // selected.
        btn_bottom_buy.setText(text);
    }

    @Override
    public void showLoading() {
        // The inline bar serves the list loading; payment steps use the dialog in showLoadingDia
        // instead.
        progress_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progress_bar.setVisibility(View.GONE);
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
}
