/*
 * Shows the conversation list and hands almost all work to ContractPresenter. After injection,
 * initData asks the presenter to set up the screen, and onPostCreate runs its second step once the
 * views exist. onDestroy has the presenter unregister its message listening before the base
 * teardown. The title's first right button opens the contact list, and the View callbacks send
 * messages to a snackbar and launches through UiUtils.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerContractComponent;
import com.jj.reviewnote.di.module.ContractModule;
import com.jj.reviewnote.mvp.contract.ContractContract;
import com.jj.reviewnote.mvp.presenter.contract.ContractPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;

/**
 * The conversation list of the IM client. The presenter adds the list fragment; once its view exists
 * the conversations are loaded. The first title button opens the contact list.
 */
public class ContractActivity extends MyBaseActivity<ContractPresenter> implements ContractContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerContractComponent
                .builder()
                .appComponent(appComponent)
                .contractModule(new ContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_contract;
    }

    @Override
    public void initData() {
        mPresenter.initView(this);
    }

    /**
     * Runs after onStart, when the fragment added in initData has created its view.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mPresenter.initViewSecond();
    }

    @Override
    protected void onDestroy() {
        // The presenter is null if injection never ran. The unregister call comes before
        // super.onDestroy, so it runs ahead of the base class's teardown.
        if (mPresenter != null) {
            mPresenter.unRegiestMessage();
        }
        super.onDestroy();
    }

    @Override
    public void subTitleOne(View view) {
        launchActivity(new Intent(this, ContractPersonActivity.class));
    }

    /**
     * This screen shows no loading indicator; showLoading and hideLoading do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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
