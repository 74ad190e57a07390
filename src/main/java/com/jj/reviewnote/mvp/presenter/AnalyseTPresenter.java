/*
 * Sets up a three-page ViewPager of AnaNewReviewFragment charts, each given its own data-type
 * constant, with a circle indicator. The indicator reports page changes back to the view: the
 * slider is locked on every page but the first, and a 1-based title position is set. The date
 * methods shift the static StaticValue.showChartData: to a picked day, to now, or one week back or
 * forward. They then recompute the week through PickTimeUtils and call changeData. initView must
 * run before showPickDataDia, because the dialog uses the context stored there.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AnalyseTContract;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AnaNewReviewFragment;
import com.jj.reviewnote.mvp.ui.adapter.FragmentAdapter;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.value.StaticValue;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mirko.android.datetimepicker.date.DatePickerDialog;

@ActivityScope
public class AnalyseTPresenter extends BasePresenter<AnalyseTContract.Model, AnalyseTContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private AnaNewReviewFragment fragmentNotePlan, fragmentCereatNote, fragmentNotePlanNotDone;
    private FragmentAdapter mAdapter;
    private ArrayList<Fragment> pagerItemList = new ArrayList<>();
    /**
     * These values, 1, 2 and 3, are what each chart fragment receives through setChartDataType.
     */
    public static int CREAT_NOTE_CHART_DATA = 1;
    public static int REVIEW_PLAN_DATA = 2;
    public static int REVIEW_PLAN_NOT_DONE_DATA = 3;
    private Context context;

    @Inject
    public AnalyseTPresenter(AnalyseTContract.Model model, AnalyseTContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initView(Context context, ViewPager viewPager, CirclePageIndicator indicator, RxAppCompatActivity activity) {
        this.context = context;
        // With three pages, a limit of 2 keeps every page alive from any position; for example, on
        // page 0, pages 1 and 2 are both retained.
        viewPager.setOffscreenPageLimit(2);
        fragmentNotePlan = AnaNewReviewFragment.newInstance();
        fragmentNotePlan.setChartDataType(REVIEW_PLAN_DATA);
        fragmentCereatNote = AnaNewReviewFragment.newInstance();
        fragmentCereatNote.setChartDataType(CREAT_NOTE_CHART_DATA);
        fragmentNotePlanNotDone = AnaNewReviewFragment.newInstance();
        fragmentNotePlanNotDone.setChartDataType(REVIEW_PLAN_NOT_DONE_DATA);
        // Insertion order fixes the page indexes: 0 is the review plan, 1 is created notes, and 2
        // is review plan not done.
        pagerItemList.add(fragmentNotePlan);
        pagerItemList.add(fragmentCereatNote);
        pagerItemList.add(fragmentNotePlanNotDone);
        mAdapter = new FragmentAdapter(activity.getSupportFragmentManager(), pagerItemList);
        viewPager.setAdapter(mAdapter);
        indicator.setViewPager(viewPager);
        // After setViewPager the indicator acts as the pager's listener, so page callbacks are
        // registered on the indicator rather than on the pager.
        indicator.setOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int pos, float posOffset, int posOffsetPx) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }

                    @Override
                    public void onPageSelected(int arg0) {
                        // The slider is free only on the first page, so swipes on the other pages
                        // go to the pager.
                        if (arg0 == 0) {
                            mRootView.isLockSlider(false);
                        } else {
                            mRootView.isLockSlider(true);
                        }
                        // Page indexes start at 0 and title positions at 1; for example, page 2
                        // gives title position 3.
                        mRootView.setTitlePosition(arg0 + 1);
                    }
                });
    }

    public void showPickDataDia() {
        // Uses the context stored by initView; if initView has not run yet, it is still null here.
        PickTimeUtils.showDayDia(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePickerDialog dialog, int year,
                                  int month, int day) {
                PickTimeUtils.setStaticChartData(year, month, day);
                changeData();
            }
        });
    }

    public void showTodayData() {
        StaticValue.showChartData = System.currentTimeMillis();
        PickTimeUtils.setWeekData();
        changeData();
    }

    public void showPre() {
        // 604800000 ms is 7 × 24 × 60 × 60 × 1000, one week, so this moves the shown date back
        // seven days before the week range is rebuilt.
        StaticValue.showChartData -= 604800000;
        PickTimeUtils.setWeekData();
        changeData();
    }

    public void showNext() {
        // Adds the same one-week span to move the shown date forward seven days.
        StaticValue.showChartData += 604800000;
        PickTimeUtils.setWeekData();
        changeData();
    }

    private void changeData() {
    }

}
