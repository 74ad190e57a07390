/*
 * Screen for showing a payment, built as a presenter-based activity. setupActivityComponent builds
 * a Dagger component from the app component and a PayShowModule that holds this activity, then
 * injects this activity's members. initView returns 0, and initData and the loading hooks do
 * nothing. Messages go to a snackbar, intents go to UiUtils, and killMyself calls finish.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerPayShowComponent;
import com.jj.reviewnote.di.module.PayShowModule;
import com.jj.reviewnote.mvp.contract.PayShowContract;
import com.jj.reviewnote.mvp.presenter.PayShowPresenter;

public class PayShowActivity extends BaseActivity<PayShowPresenter> implements PayShowContract.View {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject(this) is what supplies the presenter, so the presenter is not available until
        // this chain has run.
        DaggerPayShowComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .payShowModule(new PayShowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The null check runs first, so a null message fails here and not inside the snackbar
        // helper.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
