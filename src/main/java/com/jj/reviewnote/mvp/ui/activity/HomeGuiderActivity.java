/*
 * Runs an introductory guide: a full-screen ViewPager that GuiderPresenter sets up, a circle page
 * indicator, a skip link and a finish button. Dagger supplies mPresenter in
 * setupActivityComponent, and initData then uses it with the bound views. The presenter calls
 * switchButton to swap between two states: the skip link with the indicator, or the finish button
 * alone. The skip link and the button both hand control to the presenter's enterHome.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerGuiderComponent;
import com.jj.reviewnote.di.module.GuiderModule;
import com.jj.reviewnote.mvp.contract.GuiderContract;
import com.jj.reviewnote.mvp.presenter.GuiderPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;
import com.viewpagerindicator.CirclePageIndicator;

public class HomeGuiderActivity extends MyBaseActivity<GuiderPresenter> implements GuiderContract.View {

    @BindView(R.id.indicator)
    CirclePageIndicator mIndicator;
    @BindView(R.id.vp_home)
    ViewPager mPager;
    @BindView(R.id.btn_fun)
    Button btn_fun;
    @BindView(R.id.skip)
    TextView textView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGuiderComponent
                .builder()
                .appComponent(appComponent)
                .guiderModule(new GuiderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // Passing 1024 as both the value and the mask sets only that window flag bit and leaves
        // every other flag unchanged.
        this.getWindow().setFlags(1024, 1024);
        return R.layout.aarm_activity_guider;
    }

    @Override
    public void initData() {
        // The finish button starts hidden. Only switchButton(true) makes it visible.
        btn_fun.setVisibility(View.GONE);
        // The presenter receives the pager and this view before the indicator is attached to the
        // same pager on the next line.
        mPresenter.initView(mPager, this);
        mIndicator.setViewPager(mPager);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any snackbar is built.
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

    @OnClick(R.id.skip)
    public void enterHome(View view) {
        // The skip text and the finish button share this presenter call, so both leave the guide
        // the same way.
        mPresenter.enterHome(this);
    }

    @OnClick(R.id.btn_fun)
    public void enterHomeBtn(View view) {
        mPresenter.enterHome(this);
    }

    @Override
    public void switchButton(boolean visabel) {
        // With true, the finish button shows and the skip link and indicator hide. With false, the
        // reverse holds, which matches the state initData sets up.
        if (visabel) {
            textView.setVisibility(View.GONE);
            mIndicator.setVisibility(View.GONE);
            btn_fun.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            btn_fun.setVisibility(View.GONE);
            mIndicator.setVisibility(View.VISIBLE);
        }
    }
}
