/*
 * Shows images one per page in a ViewPager and sends every user action to MyImageBrowserPresenter,
 * which calls back through the contract's View methods to set the adapter, the position and the
 * title. Unlike the other screens here it extends RxAppCompatActivity directly, so onCreate builds
 * its own Dagger component and ButterKnife binding. Page swipes go to pageChange and the turn
 * button to turnImage. An edit screen that returns RESULT_OK for request code 1 triggers
 * onCompleteEditImage.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.App;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerMyImageBrowserComponent;
import com.jj.reviewnote.di.module.MyImageBrowserModule;
import com.jj.reviewnote.mvp.contract.MyImageBrowserContract;
import com.jj.reviewnote.mvp.presenter.MyImageBrowserPresenter;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.MyFragmentAdapter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 图片浏览页面：笔记中的图片、添加图片的预览、全部图片，一页一张
 */
public class MyImageBrowserActivity extends RxAppCompatActivity implements MyImageBrowserContract.View {
    @Inject
    MyImageBrowserPresenter mPresenter;
    @BindView(R.id.vp_brower_image)
    ViewPager mPager;
    @BindView(R.id.re_head)
    LinearLayout headView;
    @BindView(R.id.tv_curPosition)
    TextView tv_curPosition;
    @BindView(R.id.lin_turn_button_activity)
    LinearLayout lin_turn_button;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so that mPresenter is set before the page listener and
        // initViewPagerAdapter use it.
        DaggerMyImageBrowserComponent
                .builder()
                .appComponent(((App) getApplication()).getAppComponent())
                .myImageBrowserModule(new MyImageBrowserModule(this))
                .build()
                .inject(this);
        setContentView(R.layout.aarm_activity_image_brower);
        // Binding must follow setContentView because ButterKnife looks the views up in the
        // inflated layout, and mPager is used on the next line.
        mUnbinder = ButterKnife.bind(this);
        // The listener is registered before the adapter exists, so a page change the presenter
        // later makes through setAdapterPosition can also reach pageChange.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPresenter.pageChange(position);
            }
        });
        // The presenter is expected to answer by calling initAdapter with the adapter to show.
        mPresenter.initViewPagerAdapter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        mPresenter.onDestroy();
    }

    @OnClick(R.id.lin_turn_button_activity)
    public void turnButtonClick(View view) {
        mPresenter.turnImage();
    }

    @OnClick(R.id.re_menu_home)
    public void re_menu_home(View view) {
        finish();
    }

    @Override
    public void initAdapter(MyFragmentAdapter mDefaultAdapter) {
        mPager.setAdapter(mDefaultAdapter);
    }

    @Override
    public void setAdapterPosition(int currentPosition) {
        mPager.setCurrentItem(currentPosition);
    }

    @Override
    public void setTitleData(String title) {
        tv_curPosition.setText(title);
    }

    @Override
    public void isShowSwitchBlock(boolean isShow) {
    }

    @Override
    public void launchActivityForResult(Intent intent) {
        // Request code 1 is the same value onActivityResult checks. If one is changed without the
        // other, edit results no longer reach the presenter.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold: a cancelled edit, or a result for any other request code, is
        // ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mPresenter.onCompleteEditImage();
        }
    }

    @Override
    public void switchHeadView() {
        // Toggles the header: VISIBLE becomes GONE, and any other state, GONE or INVISIBLE,
        // becomes VISIBLE.
        headView.setVisibility(headView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
}
