/*
 * Collects an optional invite code. initData finds the text field and gives the presenter this
 * activity, and the header button sends the field's current text to addInviteCode, which decides
 * what happens next. Results come back through toastMessage and toastErr as plain toasts, while
 * showLoading and hideLoading show and hide a progress dialog.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.di.component.DaggerAccountAddInviteCodeComponent;
import com.jj.reviewnote.di.module.AccountAddInviteCodeModule;
import com.jj.reviewnote.mvp.contract.AccountAddInviteCodeContract;
import com.jj.reviewnote.mvp.presenter.account.AccountAddInviteCodePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.ToastUtils;

/**
 * 输入邀请码（选填）：右上按钮提交邀请码，邀请码为空时直接关闭。
 */
public class AccountAddInviteCodeActivity extends MySliderMvpBaseActivity<AccountAddInviteCodePresenter> implements AccountAddInviteCodeContract.View {

    /**
     * Null until initData finds it, so a header click is expected only after setup.
     */
    EditText et_invite_code;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountAddInviteCodeComponent
                .builder()
                .appComponent(appComponent)
                .accountAddInviteCodeModule(new AccountAddInviteCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_account_add_invite_code;
    }

    @Override
    public void initData() {
        et_invite_code = (EditText) findViewById(R.id.et_invite_code);
        // Gives the presenter this activity before any code can be submitted.
        mPresenter.initContext(this);
    }

    @Override
    public void subTitleOne(View view) {
        // The text is sent as typed, with no trimming here, so empty or whitespace-only input
        // reaches the presenter unchanged.
        mPresenter.addInviteCode(et_invite_code.getText().toString());
    }

    @Override
    public void toastMessage(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void toastErr(String msg) {
        // Errors use the same toast as normal messages; only the method the presenter picks
        // differs.
        ToastUtils.toast(msg);
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Unlike the two toast methods, this path shows a snackbar and throws on a null message.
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
