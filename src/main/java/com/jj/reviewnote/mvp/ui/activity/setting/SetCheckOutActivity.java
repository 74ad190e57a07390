/*
 * Shows export notes and starts an export through SetCheckOutPresenter. Dagger injects the
 * presenter in setupActivityComponent, initView returns the layout, and initData writes a fixed
 * notice into tv_message. The button click wired in SetCheckOutActivity_ViewBinding reaches
 * checkOutData, which calls checkOutNote. showLoading and hideLoading open and close a progress
 * dialog so the presenter can signal work in progress, and messages go to a snackbar.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerSetCheckOutComponent;
import com.jj.reviewnote.di.module.SetCheckOutModule;
import com.jj.reviewnote.mvp.contract.SetCheckOutContract;
import com.jj.reviewnote.mvp.presenter.setting.SetCheckOutPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

public class SetCheckOutActivity extends MySliderMvpBaseActivity<SetCheckOutPresenter> implements SetCheckOutContract.View {

    @BindView(R.id.tv_message)
    TextView tv_message;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetCheckOutComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setCheckOutModule(new SetCheckOutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_check_out_note;
    }

    @Override
    public void initData() {
        // The notice has a header and three numbered lines: export folder review/checkout/, Excel
        // format, and that image and file modules are not exported; every line, including the
        // last, ends in a newline.
        StringBuilder sb= new StringBuilder();
        sb.append("注意事项：\n");
        sb.append("  1. 数据导出路径为 review/checkout/；").append("\n");
        sb.append("  2. 数据导出格式为Excel格式；").append("\n");
        sb.append("  3. 图片和文件模块不支持导出。").append("\n");

        tv_message.setText(sb.toString());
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
    public void killMyself() {
        finish();
    }


    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    /**
     * The View argument is unused; clicks arrive through a debouncing listener, so quick repeated
     * taps call checkOutNote once.
     */
    @OnClick(R.id.btn_get_share)
    public void checkOutData(View view){
        mPresenter.checkOutNote();
    }
}
