/*
 * Sell-order scan screen that gets its presenter from a Dagger component built from the app-wide
 * component plus a module holding this view. It meets the view contract by sending messages to a
 * snackbar, sending intents to the shared UI helper and closing itself with finish(). The loading
 * hooks and initData are empty.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerSellScanComponent;
import com.jj.reviewnote.di.module.SellScanModule;
import com.jj.reviewnote.mvp.contract.SellScanContract;
import com.jj.reviewnote.mvp.presenter.sell.SellScanPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;

/**
 * 销货单扫码
 */

public class SellScanActivity extends MyBaseActivity<SellScanPresenter> implements SellScanContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view, so the presenter built by this
        // component talks back to this screen.
        DaggerSellScanComponent
                .builder()
                .appComponent(appComponent)
                .sellScanModule(new SellScanModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return 0;
    }

    @Override
    public void initData() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before the snackbar helper is reached.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before any navigation is attempted.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
