/*
 * Shows the contact list, which ContractPersonPresenter builds when initData runs after injection.
 * ButterKnife @OnClick wires the two title buttons: the left one closes the screen and the first
 * right one opens ContractAddPersonActivity. Messages go to a snackbar and launches go through
 * UiUtils.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerContractPersonComponent;
import com.jj.reviewnote.di.module.ContractPersonModule;
import com.jj.reviewnote.mvp.contract.ContractPersonContract;
import com.jj.reviewnote.mvp.presenter.contract.ContractPersonPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;

/**
 * The contact list; the presenter adds the list fragment and opens a chat for a tapped contact. The
 * title button opens the screen for adding a contact.
 */
public class ContractPersonActivity extends MyBaseActivity<ContractPersonPresenter> implements ContractPersonContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerContractPersonComponent
                .builder()
                .appComponent(appComponent)
                .contractPersonModule(new ContractPersonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_contract_person;
    }

    @Override
    public void initData() {
        mPresenter.initContractView(this);
    }

    @OnClick(R.id.re_menu_home)
    public void back(View view) {
        // Same effect as finish(); killMyself is how the View interface closes the screen.
        killMyself();
    }

    @OnClick(R.id.re_subTitleOne)
    public void clickCreatNote(View view) {
        // Goes through launchActivity, so its null check and the UiUtils start path apply.
        launchActivity(new Intent(this, ContractAddPersonActivity.class));
    }

    /**
     * This screen shows no loading indicator; both methods are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
