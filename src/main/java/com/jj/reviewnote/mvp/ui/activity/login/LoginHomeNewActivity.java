/*
 * Entry screen that routes to login, registration or local use. The two navigation handlers build
 * Intents for LoginActivity and RegisterActivity and start them through launchActivity. initData
 * and customUserClick hand the real work to the injected LoginHomeNewPresenter, passing it the
 * activity itself. Both dereference mPresenter, so they rely on setupActivityComponent having
 * injected it first. Messages appear as snackbars, and showLoading does nothing.
 */
package com.jj.reviewnote.mvp.ui.activity.login;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.di.component.DaggerLoginHomeNewComponent;
import com.jj.reviewnote.di.module.LoginHomeNewModule;
import com.jj.reviewnote.mvp.contract.LoginHomeNewContract;
import com.jj.reviewnote.mvp.presenter.account.LoginHomeNewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.activity.login.LoginActivity;
import com.melrovan.review.activity.login.RegisterActivity;

/**
 * 登录首页：邮箱登录、注册，或不登录直接使用（本地数据库，没有类别时先下载初始数据）。
 * 第一次打开时显示隐私政策。登录和注册（LoginActivity / RegisterActivity）用本项目服务器上的账号。
 */
public class LoginHomeNewActivity extends MyMvpBaseActivity<LoginHomeNewPresenter> implements LoginHomeNewContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module wraps this activity, and inject(this) fills mPresenter from the component
        // built here.
        DaggerLoginHomeNewComponent
                .builder()
                .appComponent(appComponent)
                .loginHomeNewModule(new LoginHomeNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.activity_login_home;
    }

    @Override
    public void initData() {
        mPresenter.showPrivateMessage(this);
    }

    /**
     * The View argument is not read; each tap starts a new LoginActivity through launchActivity.
     */
    public void loginIn(View v) {
        launchActivity(new Intent(this, LoginActivity.class));
    }

    public void register(View v) {
        launchActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * 不登录，使用本机的数据
     */
    public void customUserClick(View v) {
        mPresenter.initCustomHome(this);
    }

    @Override
    public void showLoading() {

    }

    /**
     * showLoading is empty, so this only closes a progress dialog that other code opened through
     * MyUIUtils.
     */
    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on null, so a null message fails here rather than inside the
        // snackbar call.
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
