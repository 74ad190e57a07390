/*
 * Opens a chat with one contact and lets ContractDetailPresenter build it. initData sets up the
 * chat view and requests the title using the "userId" extra; the presenter answers through
 * initHeadView. Once the fragment's input menu exists, onPostCreate has the presenter add to it.
 * Messages and launches go through the shared snackbar and UiUtils helpers.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerContractDetailComponent;
import com.jj.reviewnote.di.module.ContractDetailModule;
import com.jj.reviewnote.mvp.contract.ContractDetailContract;
import com.jj.reviewnote.mvp.presenter.contract.ContractDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;

/**
 * The chat with one contact, named by the "userId" extra. The presenter adds the chat fragment and
 * a note button to its input menu; the title shows the contact's nickname.
 */
public class ContractDetailActivity extends MyBaseActivity<ContractDetailPresenter> implements ContractDetailContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerContractDetailComponent
                .builder()
                .appComponent(appComponent)
                .contractDetailModule(new ContractDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_contract_detail;
    }

    @Override
    public void initData() {
        mPresenter.initView(this);
        // getStringExtra returns null when the extra is missing, and that null goes to the
        // presenter unchanged.
        mPresenter.initHeadTitle(getIntent().getStringExtra("userId"));
    }

    /**
     * Runs after onStart, when the chat fragment has created its input menu.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mPresenter.initEaseChatInputMenu();
    }

    /**
     * Called with the contact's display name; it writes straight to the title view and leaves the
     * bar's icons alone.
     */
    @Override
    public void initHeadView(String contractName) {
        ((TextView) findViewById(R.id.tv_title)).setText(contractName);
    }

    /**
     * This screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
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
