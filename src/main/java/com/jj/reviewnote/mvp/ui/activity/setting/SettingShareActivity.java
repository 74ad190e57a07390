/*
 * Screen where a share type is chosen and a code is entered, with all the work passed to
 * SettingSharePresenter. Dagger injects the presenter in setupActivityComponent, initView returns
 * the layout, and initData hands the presenter this activity before wiring the type item's click.
 * The presenter answers through setSelectType and initCode, which update the type subtitle and the
 * code field. The first subtitle action opens SetMyShareActivity, and every resume asks the
 * presenter for a code after a short delay.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerSettingShareComponent;
import com.jj.reviewnote.di.module.SettingShareModule;
import com.jj.reviewnote.mvp.contract.SettingShareContract;
import com.jj.reviewnote.mvp.presenter.setting.SettingSharePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

/**
 * description:设置分享界面
 */
public class SettingShareActivity extends MySliderMvpBaseActivity<SettingSharePresenter> implements SettingShareContract.View {

    @BindView(R.id.sv_set_type)
    SettingItemView sv_set_type;
    @BindView(R.id.btn_get_share)
    Button btn_get_share;
    @BindView(R.id.et_code)
    EditText et_code;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingShareComponent
                .builder()
                .appComponent(appComponent)
                .settingShareModule(new SettingShareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);

        return R.layout.aarm_activity_setting_share;
    }

    @Override
    public void initData() {
        // The context is handed over first, ahead of initView and the click listener that passes
        // this activity on to selectType.
        mPresenter.initContext(this);
        mPresenter.initView();

        sv_set_type.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectType(SettingShareActivity.this);
            }
        });
    }

    @OnClick(R.id.btn_get_share)
    public void getShareNote(View view) {
        // Leading and trailing spaces are removed, and the text is passed on even when empty; this
        // method does no checking of its own.
        mPresenter.getShareNote(et_code.getText().toString().trim());
    }

    @Override
    public void subTitleOne(View v) {
        launchActivity(new Intent(this, SetMyShareActivity.class));
    }

    @Override
    public void subTitleTwo(View v) {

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
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs half a second after every resume, not only the first, on a Handler tied to the main
        // thread's looper, since onResume runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Guards against mPresenter being null when the delay ends.
                if (mPresenter != null)
                    mPresenter.getShareNoteCodeFrom();
            }
        }, 500);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setSelectType(String msg) {
        sv_set_type.setSubTitle(msg);
    }

    @Override
    public void initCode(String code) {
        // Replaces whatever the user typed with the code the presenter supplies.
        et_code.setText(code);
    }
}
