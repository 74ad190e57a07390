/*
 * Hosts a ViewPager and a HeadSwitchView header and keeps the two in step. Header clicks move the
 * pager, and toHeadViewPosition lets the presenter move the header to match a page. The Dagger
 * component injects mPresenter, which initData uses when it hands the pager over. Sub-title clicks
 * go to the presenter, the home click closes the screen, and fv_transla opens the delay ruler
 * list.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.HeadSwitchView;
import com.jj.reviewnote.di.component.DaggerTypeLineComponent;
import com.jj.reviewnote.di.module.TypeLineModule;
import com.jj.reviewnote.mvp.contract.TypeLineContract;
import com.jj.reviewnote.mvp.presenter.type.TypeLinePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

public class TypeLineActivity extends MySliderMvpBaseActivity<TypeLinePresenter> implements TypeLineContract.View {

    @BindView(R.id.vp_home)
    ViewPager mPager;
    @BindView(R.id.hv_switch)
    HeadSwitchView hv_switch;
    private int ExpendLevel = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module is built around this activity; the built component injects mPresenter, which
        // initData and the sub-title handlers depend on.
        DaggerTypeLineComponent
                .builder()
                .appComponent(appComponent)
                .typeLineModule(new TypeLineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_type_line_two;
    }

    @Override
    public void initData() {
        // mPresenter must already be injected at this point; from here on the presenter drives the
        // pager's pages.
        mPresenter.initContentView(this, mPager, this);
        hv_switch.initDelayLine();
        hv_switch.onPositionClickListenser(new HeadSwitchView.PositionClickListenser() {
            @Override
            public void onPosition(int position) {
                // Header positions are one-based while pager pages are zero-based, so header
                // position 1 selects page 0 and position 3 selects page 2.
                mPager.setCurrentItem(position - 1);
            }
        });
    }

    @Override
    public void toHeadViewPosition(int position) {
        // Moves the header only; this is the reverse direction of the header listener set up in
        // initData.
        hv_switch.toPosition(position);
    }

    @Override
    public void launchActivityForResult(Intent intent) {
        // Uses the fixed request code 1; onActivityResult below only passes the result on to the
        // superclass.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before any snackbar is shown.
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
    public void onHomeClick(View view) {
        killMyself();
    }

    /**
     * subTitleOne calls handHeadOneClick and subTitleTwo calls handHeadClick, so the two
     * sub-titles reach different presenter methods.
     */
    @Override
    public void subTitleOne(View view) {
        mPresenter.handHeadOneClick();
    }

    @Override
    public void subTitleTwo(View view) {
        mPresenter.handHeadClick();
    }

    @OnClick(R.id.fv_transla)
    public void toRulerList(View view) {
        // Uses a plain startActivity, so, unlike launchActivityForResult, no result returns to
        // this activity.
        Intent intent = new Intent(this, DelayRulerListActivity.class);
        startActivity(intent);
    }

    public void initExpendLeavel(int ExpendLevel) {
    }


}
