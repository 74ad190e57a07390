/*
 * A splash screen with no UI logic of its own. initData starts the presenter's intent service and
 * then asks it to check the local database. When the check succeeds, the presenter calls
 * checkDatabaseSuccess, which hands this activity to the presenter as both context and view to
 * choose the next screen. Navigation goes through launchActivity, and toasts and snackbars report
 * messages.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerHomeSplanshNewComponent;
import com.jj.reviewnote.di.module.HomeSplanshNewModule;
import com.jj.reviewnote.mvp.contract.HomeSplanshNewContract;
import com.jj.reviewnote.mvp.presenter.home.HomeSplanshNewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.ToastUtils;

/**
 * 启动页（桌面小部件进入）：检查本地数据后进入引导、登录或首页。
 */
public class HomeSplanshNewActivity extends MyBaseActivity<HomeSplanshNewPresenter> implements HomeSplanshNewContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeSplanshNewComponent
                .builder()
                .appComponent(appComponent)
                .homeSplanshNewModule(new HomeSplanshNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.activity_splans;
    }

    @Override
    public void initData() {
        // The service is started before the database check, so it runs regardless of the check's
        // outcome.
        mPresenter.startIntentService(this);
        mPresenter.checkLocalDatabase();
    }

    @Override
    public void checkDatabaseSuccess() {
        // The activity is passed twice because the presenter needs it in two roles here: an
        // Android context and the contract view.
        mPresenter.initView(this, this);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.toast(message);
    }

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

    /**
     * 启动页打开下一页后关闭。
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before anything starts, and the screen then stays open.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
        finish();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
