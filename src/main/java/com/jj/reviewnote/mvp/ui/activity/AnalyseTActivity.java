/*
 * Chart screen with a ViewPager of three pages, a page indicator and three clickable titles. The
 * presenter receives the pager and indicator in initData and handles the today, date-picker,
 * previous and next buttons. Title clicks switch pages directly, and setTitlePosition shows the
 * one highlight view for the current page. Titles and highlights are not in page order, as the
 * click handlers and the mark array show.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerAnalyseTComponent;
import com.jj.reviewnote.di.module.AnalyseTModule;
import com.jj.reviewnote.mvp.contract.AnalyseTContract;
import com.jj.reviewnote.mvp.presenter.AnalyseTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Statistics: three chart pages (review plan, created notes, review plans not done), one title
 * each above the pager; the title of the page shown is marked.
 */
public class AnalyseTActivity extends MySliderMvpBaseActivity<AnalyseTPresenter> implements AnalyseTContract.View {

    /**
     * ButterKnife binds these fields from the layout; the tv_bg views are the highlights that
     * setTitlePosition switches.
     */
    @BindView(R.id.tv_title_one)
    TextView tv_title_one;
    @BindView(R.id.tv_title_two)
    TextView tv_title_two;
    @BindView(R.id.tv_title_three)
    TextView tv_title_three;
    @BindView(R.id.tv_bg1)
    TextView tv_bg1;
    @BindView(R.id.tv_bg2)
    TextView tv_bg2;
    @BindView(R.id.tv_bg3)
    TextView tv_bg3;
    @BindView(R.id.vp_chart)
    ViewPager mPager;
    @BindView(R.id.indicator)
    CirclePageIndicator mIndicator;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAnalyseTComponent
                .builder()
                .appComponent(appComponent)
                .analyseTModule(new AnalyseTModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_analyse;
    }

    @Override
    public void initData() {
        // The activity fills two parameters of initView; the pager and indicator belong to the
        // layout and are only handed over.
        mPresenter.initView(this, mPager, mIndicator, this);
        // Starts with page 0 marked: position 1 maps to index 0 of the mark array, which is
        // tv_bg2.
        setTitlePosition(1);
    }

    /**
     * position is the page index plus one; the pages are review plan, created notes and not done.
     */
    @Override
    public void setTitlePosition(int position) {
        // Marks are ordered by page index, not by title: page 0 is tv_bg2 under title two, page 1
        // is tv_bg1 under title one, page 2 is tv_bg3 under title three, matching the click
        // handlers below.
        TextView[] marks = {tv_bg2, tv_bg1, tv_bg3};
        for (int i = 0; i < marks.length; i++) {
            // At most one mark is visible: positions 1 to 3 each pick one index, and any other
            // value hides all three; for example, position 3 matches only i == 2, tv_bg3.
            // INVISIBLE keeps the space of hidden marks, so the titles do not shift.
            marks[i].setVisibility(i == position - 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @OnClick(R.id.tv_title_one)
    public void clickCreatNote(View view) {
        // Title one opens page 1 and title two opens page 0; this swap matches the mark order in
        // setTitlePosition.
        mPager.setCurrentItem(1);
    }

    @OnClick(R.id.tv_title_two)
    public void clickReviewPlan(View view) {
        mPager.setCurrentItem(0);
    }

    @OnClick(R.id.tv_title_three)
    public void clickNoReview(View view) {
        mPager.setCurrentItem(2);
    }

    @OnClick(R.id.re_menu_home)
    public void back(View view) {
        // The home button closes the screen through killMyself, which calls finish.
        killMyself();
    }

    @OnClick(R.id.re_subTitleOne)
    public void backToToday(View view) {
        // Date navigation lives in the presenter; these handlers only forward the clicks.
        mPresenter.showTodayData();
    }

    @OnClick(R.id.re_subTitleTwo)
    public void selectData(View view) {
        mPresenter.showPickDataDia();
    }

    @OnClick(R.id.re_show_pre)
    public void showPre(View view) {
        mPresenter.showPre();
    }

    @OnClick(R.id.re_show_next)
    public void showNext(View view) {
        mPresenter.showNext();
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
}
