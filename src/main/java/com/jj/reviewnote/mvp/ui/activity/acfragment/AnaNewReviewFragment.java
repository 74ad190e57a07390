/*
 * Shows a line chart with summary text and three period labels, acting as the view of an MVP pair.
 * Dagger injects the presenter in setupFragmentComponent and ButterKnife binds the views. initData
 * first hands the stored chart data type to the presenter, then asks it to build the chart on the
 * bound LineChart. Taps on the period label and on the day, week and month labels go to the
 * presenter, the last three with a period length in milliseconds. The contract methods set label
 * text, colour the chosen period label and show notices, messages or a progress dialog.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.TSnackbarUtils;
import com.jj.reviewnote.di.component.DaggerAnaNewReviewComponent;
import com.jj.reviewnote.di.module.AnaNewReviewModule;
import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;
import com.jj.reviewnote.mvp.presenter.fragment.AnaNewReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.kingja.loadsir.core.LoadService;
import com.melrovan.review.R;

public class AnaNewReviewFragment extends MyBaseFragment<AnaNewReviewPresenter>
        implements AnaNewReviewContract.View {
    @BindView(R.id.chart1)
    LineChart lineChart;
    @BindView(R.id.tv_data_during)
    TextView tv_data_during;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_per)
    TextView tv_per;
    @BindView(R.id.tv_all)
    TextView tv_title_all;

    LoadService loadService;

    @BindView(R.id.re_holder)
    RelativeLayout re_holder;

    /**
     * Stays 0, Java's default, unless setChartDataType runs first; it is read only in initData.
     */
    private int chartDataType;

    public static AnaNewReviewFragment newInstance() {
        return new AnaNewReviewFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAnaNewReviewComponent
                .builder()
                .appComponent(appComponent)
                .anaNewReviewModule(new AnaNewReviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_fragment_ana_review, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Only stores the value, so it must be called before initData runs to affect the chart; a
     * later call changes nothing until initData runs again.
     */
    public void setChartDataType(int chartDataType) {
        this.chartDataType = chartDataType;
    }

    @Override
    public void initData() {
        // The type goes to the presenter first, so the presenter already holds it when initChart
        // runs with the chart view and context.
        mPresenter.setChartDataType(chartDataType);
        mPresenter.initChart(lineChart, getContext());
    }

    @OnClick(R.id.tv_data_during)
    public void showSetDuringMenu(View view) {
        mPresenter.showDataDuringMenu();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(getContext());
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia(getActivity());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void showNoticeView(String noticeText, Intent intent) {
        // The snackbar is anchored to the chart view, and TSnackbarUtils receives the intent along
        // with the text.
        TSnackbarUtils.showSnackbar(
                lineChart,
                noticeText,
                intent, getContext()
        );
    }

    @Override
    public void setDuringTextViewText(String text) {
        tv_data_during.setText(text);
    }

    @Override
    public void setPerTextData(long per) {
        // All three labels are reset to gray first so that only the one picked below ends up
        // orange; without the reset a previous highlight would stay.
        tv_day.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        tv_month.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        tv_week.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        // per is given in days: 1 = day, 7 = week, anything else = month
        if (per == 1L) {
            tv_day.setTextColor(getContext().getResources().getColor(R.color.orange));
        } else if (per == 7L) {
            tv_week.setTextColor(getContext().getResources().getColor(R.color.orange));
        } else {
            // Catches every value other than 1 and 7, so 30 lights the month label, but so do 0 or
            // a negative value.
            tv_month.setTextColor(getContext().getResources().getColor(R.color.orange));
        }
    }

    @Override
    public void setScanData(String all, String per) {
        tv_per.setText(per);
        tv_title_all.setText(all);
    }

    @OnClick(R.id.tv_day)
    public void dayClick(View v) {
        // 86400000 ms is one day: 24 × 60 × 60 × 1000.
        mPresenter.sortPer(86400000L);
    }

    @OnClick(R.id.tv_week)
    public void weekClick(View v) {
        // 604800000 ms is seven days: 7 × 86400000.
        mPresenter.sortPer(604800000L);
    }

    @OnClick(R.id.tv_month)
    public void monthClick(View v) {
        // 2592000000 ms is 30 days (30 × 86400000); it is above the int maximum of 2147483647, so
        // the literal needs its L suffix to compile.
        mPresenter.sortPer(2592000000L);
    }

}
