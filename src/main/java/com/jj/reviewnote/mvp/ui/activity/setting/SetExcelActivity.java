/*
 * Lets the user pick an Excel file and a category, then asks SetExcelPresenter to
 * generateNoteByExcel. initData wires two SettingItemView rows. One row opens the system content
 * picker, and onActivityResult hands the picker's result to handleResult; the other row calls
 * selectType. The presenter reports choices back through setSelectFileItemData and setSelectType,
 * which set the row subtitles. The launching Intent also goes to handExcelData, and messages are
 * shown as toasts.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerSetExcelComponent;
import com.jj.reviewnote.di.module.SetExcelModule;
import com.jj.reviewnote.mvp.contract.SetExcelContract;
import com.jj.reviewnote.mvp.presenter.setting.SetExcelPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class SetExcelActivity extends MySliderMvpBaseActivity<SetExcelPresenter> implements SetExcelContract.View {

    @BindView(R.id.sv_select_file)
    SettingItemView sv_select_file;

    @BindView(R.id.sv_set_type)
    SettingItemView sv_set_type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetExcelComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setExcelModule(new SetExcelModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.green);
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_excel;
    }

    @Override
    public void initData() {
        // The presenter gets this activity before initView, selectType and handExcelData run, all
        // of which follow in this method or later.
        mPresenter.initContext(this);

        sv_select_file.setFilterColor(-1021638);
        sv_set_type.setFilterColor(-1021638);

        mPresenter.initView();

        sv_select_file.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for content that can be opened as
                // a stream, limited here to the application/vnd.ms-excel MIME type.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("application/vnd.ms-excel");
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                // Request code 1 must match the check in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });

        // The category row's title is fixed here; its subtitle is filled later by setSelectType.
        sv_set_type.setTitle("选择类别");
        sv_set_type.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.selectType(SetExcelActivity.this);
            }
        });

        // Called last, once both rows have their click handlers.
        mPresenter.handExcelData(getIntent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result with request code 1 is passed on whatever its resultCode; after a cancelled
        // pick, Android usually supplies null data.
        if (requestCode == 1) {
            mPresenter.handleResult(data);
        }

    }

    @Override
    public void onHomeClick(View view) {
        finish();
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
        // Plain messages use the info toast, while showSuccessMessage uses the success style.
        Preconditions.checkNotNull(message);
        ToastyUtils.toastInfo(this,message);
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


    /**
     * The View argument is ignored; generation is left entirely to the presenter, which gets this
     * activity.
     */
    public void excelToNote(View view) {
        mPresenter.generateNoteByExcel(this);
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void showSuccessMessage(String message) {
        ToastyUtils.toastSuccess(this,message);
    }

    @Override
    public void setSelectFileItemData(String title,String subTitle) {
        sv_select_file.setSubTitle(title);
    }

    @Override
    public void setSelectType(String subTitle) {
        sv_set_type.setSubTitle(subTitle);
    }
}
