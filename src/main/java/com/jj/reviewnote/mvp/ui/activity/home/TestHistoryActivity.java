/*
 * Runs the test-history screen, which has a ViewPager and a header switch, as the View of
 * TestHistoryContract. initData puts the header into its test-history mode, lets the presenter
 * build the pager content with this activity as context and view, and then asks the presenter to
 * show a dialog. The presenter moves the header's selected position through toHeadViewPosition.
 * onActivityResult refreshes the data or passes a result upward, depending on the result code of a
 * screen started from here.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.HeadSwitchView;
import com.jj.reviewnote.di.component.DaggerTestHistoryComponent;
import com.jj.reviewnote.di.module.TestHistoryModule;
import com.jj.reviewnote.mvp.contract.TestHistoryContract;
import com.jj.reviewnote.mvp.presenter.home.TestHistoryPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

public class TestHistoryActivity extends MySliderMvpBaseActivity<TestHistoryPresenter> implements TestHistoryContract.View {

    @BindView(R.id.vp_home)
    ViewPager mPager;

    @BindView(R.id.hv_switch)
    HeadSwitchView hv_switch;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTestHistoryComponent.builder()
                .appComponent(appComponent)
                .testHistoryModule(new TestHistoryModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_test_his;
    }

    @Override
    public void initData() {
        // The header is set up before the presenter fills the pager, and the dialog request comes
        // last.
        hv_switch.initTestHis();
        mPresenter.initContentView(this, mPager, this);
        mPresenter.showTeaDialoue();

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any screen started from here counts. For example, a
        // child that finishes with 343 leaves this screen open and refreshes it. A child that
        // finishes with 200 makes this screen finish too, passing the same data upward. Any other
        // code, including RESULT_OK (-1) and RESULT_CANCELED (0), is ignored.
        if (resultCode == 343 ) {//等于343 刷新数据

            mPresenter.refreshData();

        } else if (resultCode == 200 ) {//等于200 返回结果并销毁自身
            setResult(resultCode, data);
            finish();
        }


    }

    @Override
    public void toHeadViewPosition(int i) {
        // Forwards the position unchanged to the header switch.
        hv_switch.toPosition(i);

    }



}
