/*
 * Settings screen for the laboratory options. In initData it first gives the presenter the
 * activity and then hands six of its rows to the presenter, one presenter method per row. It also
 * exposes initSVsubMessage so the presenter side can write the subtitle of the add-method row. The
 * home button and killMyself both close the screen without setting a result.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerSettingLaboratoryComponent;
import com.jj.reviewnote.di.module.SettingLaboratoryModule;
import com.jj.reviewnote.mvp.contract.SettingLaboratoryContract;
import com.jj.reviewnote.mvp.presenter.setting.SettingLaboratoryPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

public class SettingLaboratoryActivity extends MySliderMvpBaseActivity<SettingLaboratoryPresenter> implements SettingLaboratoryContract.View {

    @BindView(R.id.sv_auto_add_forever)
    SettingItemView sv_auto_add_forever;
    @BindView(R.id.sv_auto_add_home_remind)
    SettingItemView sv_auto_add_home_remind;
    @BindView(R.id.sv_add_method)
    SettingItemView sv_add_method;
    @BindView(R.id.sv_local_player)
    SettingItemView sv_local_player;
    @BindView(R.id.sv_set_ruler)
    SettingItemView sv_set_ruler;
    @BindView(R.id.sv_add_time)
    SettingItemView sv_add_time;
    @BindView(R.id.sv_set_plan)
    SettingItemView sv_set_plan;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is built with this activity as its argument, tying the component to this
        // screen as the contract view.
        DaggerSettingLaboratoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingLaboratoryModule(new SettingLaboratoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_setting_laboratory;
    }

    @Override
    public void initData() {
        // initContext comes before any row is handed over, so the presenter has the activity
        // before the row methods run.
        mPresenter.initContext(this);
        // This is the only row given a key string, and the key equals the field name, with no
        // Rich_ prefix as on the rich-text screen.
        mPresenter.initSitchItemWithDefOpen(sv_auto_add_home_remind, "sv_auto_add_home_remind");
        mPresenter.initSelect(sv_add_method);
        mPresenter.teaDelayLin(sv_local_player);
        mPresenter.showTypeRuleActivity(sv_set_ruler);

        mPresenter.showAddTime(sv_add_time);
        mPresenter.toDelayPlan(sv_set_plan);

    }

    @Override
    public void onHomeClick(View view) {
        // Unlike the rich-text settings screen, home finishes without a result code, so a caller
        // that started this screen for a result sees RESULT_CANCELED.
        finish();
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
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void initSVsubMessage(String text) {
        // This works only while the views are bound; before binding or after unbind, sv_add_method
        // is null and this call throws NullPointerException.
        sv_add_method.setSubTitle(text);
    }
}
