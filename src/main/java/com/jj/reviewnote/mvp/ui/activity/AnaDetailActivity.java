/*
 * Shows, for one day, a list and a date label. The activity finds both views, hands itself to the
 * presenter through initViewData, and receives the list's adapter through setAdapter and the day
 * through initCalendar. Dagger sets the presenter in setupActivityComponent before initData uses
 * it.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerAnaDetailComponent;
import com.jj.reviewnote.di.module.AnaDetailModule;
import com.jj.reviewnote.mvp.contract.AnaDetailContract;
import com.jj.reviewnote.mvp.presenter.AnaDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

import java.util.Calendar;

/**
 * The notes created, or the reviews planned, on the day of a chart point the user tapped.
 */
public class AnaDetailActivity extends MySliderMvpBaseActivity<AnaDetailPresenter> implements AnaDetailContract.View {

    private RecyclerView rv_ana_detail;
    private TextView tv_ana_day;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAnaDetailComponent
                .builder()
                .appComponent(appComponent)
                .anaDetailModule(new AnaDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_ana_detail;
    }

    @Override
    public void initData() {
        // Both views are looked up before initViewData, because setAdapter and initCalendar write
        // to these fields and would throw while they are still null.
        rv_ana_detail = (RecyclerView) findViewById(R.id.rv_ana_detail);
        tv_ana_day = (TextView) findViewById(R.id.tv_ana_day);
        mPresenter.initViewData(this);
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // Each adapter is shown with a vertical LinearLayoutManager; a second call replaces both
        // the manager and the adapter.
        UiUtils.configRecycleView(rv_ana_detail, new LinearLayoutManager(this));
        rv_ana_detail.setAdapter(adapter);
    }

    @Override
    public void initCalendar(Calendar ca) {
        // Only the date part of the calendar is shown, as a four-digit year, two-digit month and
        // two-digit day separated by slashes; the time of day in ca is ignored.
        tv_ana_day.setText(TimeUtilsNew.getStringTimeByLong(ca.getTimeInMillis(), "yyyy/MM/dd"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws from Preconditions before the snackbar is reached.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected the same way before an activity start is attempted.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
