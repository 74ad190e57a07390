/*
 * Shows statistics for one tag: a bar chart plus text fields for detail text, a total and the tag
 * name. TypeAnaPresenter supplies all of them. initData first hands the chart to the presenter,
 * then reads the tag id from the launching Intent and asks for that tag's data. initMessageData
 * and initTopTwoMessage are the callbacks that write the texts. The first subtitle button switches
 * to another tag through the presenter, and loading is shown as a progress dialog.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerTypeAnaComponent;
import com.jj.reviewnote.di.module.TypeAnaModule;
import com.jj.reviewnote.mvp.contract.TypeAnaContract;
import com.jj.reviewnote.mvp.presenter.type.TypeAnaPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

/**
 * 标签的详细信息，主要是一个图表的显示
 */
public class TypeAnaActivity extends MyBaseActivity<TypeAnaPresenter> implements TypeAnaContract.View {

    @BindView(R.id.tv_data)
    TextView tv_data;

    @BindView(R.id.bar_chart)
    BarChart chart_type_ana;

    @BindView(R.id.tv_all)
    TextView tv_all;

    @BindView(R.id.tv_type_name)
    TextView tv_type_name;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTypeAnaComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .typeAnaModule(new TypeAnaModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // The status bar is coloured before the layout id is returned.
        StatusBarUtils.setWindowStatusBarColor(this,R.color.green);
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_type_ana;
    }

    @Override
    public void initData() {
        // The chart goes to the presenter before any tag data is requested.
        mPresenter.initBarViewData(chart_type_ana, this);

        Intent intent = getIntent();
        // Returns null when the launcher set no "typeID" extra, and that null is passed on to the
        // presenter as it is.
        String typeID = intent.getStringExtra("typeID");

        mPresenter.initTypeDataMessage(typeID);
    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void subTitleOne(View view) {
        //标签切换
        mPresenter.selectType(this);
    }

    @Override
    public void showLoading() {
        // Loading is a progress dialog bound to this activity, closed by hideLoading.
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
    public void initMessageData(String message) {
        tv_data.setText(message);
    }

    @Override
    public void initTopTwoMessage(String all, String name) {
        // all and name go straight to the two top text views, in that order.
        tv_all.setText(all);
        tv_type_name.setText(name);
    }
}
