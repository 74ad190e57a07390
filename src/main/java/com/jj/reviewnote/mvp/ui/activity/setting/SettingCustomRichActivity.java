/*
 * Settings screen for the rich-text editor options, with one bound row view per option. initData
 * hands each row to the presenter together with a fixed key string: the master row and the colour
 * row go through their own presenter methods, and the other 25 go through initSitchItem. initData
 * dereferences both the bound rows and mPresenter, so binding and injection must already be done
 * when it runs. Leaving by the home button or the back key sets result code 110 before finishing,
 * while killMyself finishes without a result.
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
import com.jj.reviewnote.di.component.DaggerSettingCustomRichComponent;
import com.jj.reviewnote.di.module.SettingCustomRichModule;
import com.jj.reviewnote.mvp.contract.SettingCustomRichContract;
import com.jj.reviewnote.mvp.presenter.setting.SettingCustomRichPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class SettingCustomRichActivity extends MySliderMvpBaseActivity<SettingCustomRichPresenter> implements SettingCustomRichContract.View {
    /**
     * Master row; unlike the switch rows it goes to initRichSitchItem together with the activity.
     */
    @BindView(R.id.sv_open_rich)
    SettingItemView sv_open_rich;
    /**
     * Colour row, set up through setPickColorCount with the activity instead of through
     * initSitchItem.
     */
    @BindView(R.id.sv_pick_color)
    SettingItemView sv_pick_color;
    @BindView(R.id.sv_bold)
    SettingItemView sv_bold;
    @BindView(R.id.sv_italic)
    SettingItemView sv_italic;
    @BindView(R.id.sv_underlined)
    SettingItemView sv_underlined;
    @BindView(R.id.sv_strikethrough)
    SettingItemView sv_strikethrough;
    @BindView(R.id.sv_text_size)
    SettingItemView sv_text_size;
    @BindView(R.id.sv_subscript)
    SettingItemView sv_subscript;
    @BindView(R.id.sv_superscript)
    SettingItemView sv_superscript;
    @BindView(R.id.sv_para)
    SettingItemView sv_para;
    @BindView(R.id.sv_h1)
    SettingItemView sv_h1;
    @BindView(R.id.sv_h2)
    SettingItemView sv_h2;
    @BindView(R.id.sv_h3)
    SettingItemView sv_h3;
    @BindView(R.id.sv_h4)
    SettingItemView sv_h4;
    @BindView(R.id.sv_h5)
    SettingItemView sv_h5;
    @BindView(R.id.sv_h6)
    SettingItemView sv_h6;
    @BindView(R.id.sv_quote)
    SettingItemView sv_quote;
    @BindView(R.id.sv_indent_decrease)
    SettingItemView sv_indent_decrease;
    @BindView(R.id.sv_indent_increase)
    SettingItemView sv_indent_increase;
    @BindView(R.id.sv_align_left)
    SettingItemView sv_align_left;
    @BindView(R.id.sv_align_center)
    SettingItemView sv_align_center;
    @BindView(R.id.sv_align_right)
    SettingItemView sv_align_right;
    /**
     * Its field and id start with id_ rather than sv_, and its key in initData follows that, as
     * Rich_id_align_justify.
     */
    @BindView(R.id.id_align_justify)
    SettingItemView id_align_justify;
    @BindView(R.id.sv_list_bulleted)
    SettingItemView sv_list_bulleted;
    @BindView(R.id.sv_line)
    SettingItemView sv_line;
    @BindView(R.id.sv_list_numbered)
    SettingItemView sv_list_numbered;
    @BindView(R.id.sv_table)
    SettingItemView sv_table;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is created with this activity, which is passed in as the contract view.
        DaggerSettingCustomRichComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingCustomRichModule(new SettingCustomRichModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_custom_rich;
    }

    @Override
    public void initData() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.green);
        // Keys are literals built from Rich_ plus the field name; for example, sv_bold gets
        // "Rich_sv_bold". Only this row and the colour row are also given the activity.
        mPresenter.initRichSitchItem(this, sv_open_rich,"Rich_sv_open_rich");
        mPresenter.setPickColorCount(this, sv_pick_color);
        // The remaining options go through initSitchItem with just the view and its key, so none
        // of them receives the activity.
        mPresenter.initSitchItem(sv_bold,"Rich_sv_bold");
        mPresenter.initSitchItem(sv_italic,"Rich_sv_italic");
        mPresenter.initSitchItem(sv_underlined,"Rich_sv_underlined");
        mPresenter.initSitchItem(sv_strikethrough,"Rich_sv_strikethrough");
        mPresenter.initSitchItem(sv_text_size,"Rich_sv_text_size");
        mPresenter.initSitchItem(sv_subscript,"Rich_sv_subscript");
        mPresenter.initSitchItem(sv_superscript,"Rich_sv_superscript");
        mPresenter.initSitchItem(sv_para,"Rich_sv_para");
        mPresenter.initSitchItem(sv_h1,"Rich_sv_h1");
        mPresenter.initSitchItem(sv_h2,"Rich_sv_h2");
        mPresenter.initSitchItem(sv_h3,"Rich_sv_h3");
        mPresenter.initSitchItem(sv_h4,"Rich_sv_h4");
        mPresenter.initSitchItem(sv_h5,"Rich_sv_h5");
        mPresenter.initSitchItem(sv_h6,"Rich_sv_h6");
        mPresenter.initSitchItem(sv_indent_decrease,"Rich_sv_indent_decrease");
        mPresenter.initSitchItem(sv_indent_increase,"Rich_sv_indent_increase");
        mPresenter.initSitchItem(sv_align_left,"Rich_sv_align_left");
        mPresenter.initSitchItem(sv_align_center,"Rich_sv_align_center");
        mPresenter.initSitchItem(sv_align_right,"Rich_sv_align_right");
        mPresenter.initSitchItem(id_align_justify,"Rich_id_align_justify");
        mPresenter.initSitchItem(sv_list_bulleted,"Rich_sv_list_bulleted");
        mPresenter.initSitchItem(sv_list_numbered,"Rich_sv_list_numbered");
        mPresenter.initSitchItem(sv_line,"Rich_sv_line");
        mPresenter.initSitchItem(sv_quote,"Rich_sv_quote");
        // This key ends in Table with a capital T, while the field is sv_table, so it does not
        // follow the Rich_ plus field name pattern exactly.
        mPresenter.initSitchItem(sv_table,"Rich_sv_Table");
    }

    /**
     * This screen has no progress UI, so loading calls from the presenter are ignored.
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
        // killMyself skips setResult, so closing through the presenter yields RESULT_CANCELED
        // rather than 110.
        finish();
    }


    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void onHomeClick(View view) {
        // Home and back share one exit path, so the caller gets the same result code from either.
        finishActivity();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so the back key also sets the result before closing
        // instead of finishing with none.
        finishActivity();
    }

    private void finishActivity() {
        // The result must be set before finish() to reach the caller. For example, a caller that
        // started this screen for a result gets resultCode 110 in onActivityResult, with no data
        // intent.
        setResult(110);
        finish();
    }

}
