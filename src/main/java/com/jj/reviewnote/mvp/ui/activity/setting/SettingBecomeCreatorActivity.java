/*
 * Screen for the become-creator settings page. setupActivityComponent builds a dependency
 * component around this activity and injects it, and initView adjusts the screen and returns the
 * layout to inflate. The other contract callbacks either forward to the shared UI helpers or close
 * the page. Loading indicators, initData and both subtitle callbacks do nothing here, so the page
 * loads no data of its own.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerSettingBecomeCreatorComponent;
import com.jj.reviewnote.di.module.SettingBecomeCreatorModule;
import com.jj.reviewnote.mvp.contract.SettingBecomeCreatorContract;
import com.jj.reviewnote.mvp.presenter.setting.SettingBecomeCreatorPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

public class SettingBecomeCreatorActivity extends MySliderMvpBaseActivity<SettingBecomeCreatorPresenter> implements SettingBecomeCreatorContract.View {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is created with this activity as its argument, so the component is tied to
        // this screen as the contract view.
        DaggerSettingBecomeCreatorComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingBecomeCreatorModule(new SettingBecomeCreatorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_become_creator;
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
        // checkNotNull throws on a null message before any snackbar is attempted, so null never
        // reaches UiUtils.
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
        // No result is set before finishing, so a caller that started this page for a result
        // receives the default canceled code.
        finish();
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }
}
