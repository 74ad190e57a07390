/*
 * Drives the bill home screen. initData gives the presenter this activity as its context and asks
 * it for data. The presenter answers through setData with a MoneyHomeEntity, which fills the price
 * view, today's sale count and the back amount. Four click handlers open today's detail, the sales
 * history, the settlement screen and the settlement-details form; none of them passes extras.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.myutils.view.sell.PriceView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.uientity.sell.MoneyHomeEntity;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.DoubleUtils;
import com.jj.reviewnote.di.component.DaggerMoneyHomeComponent;
import com.jj.reviewnote.di.module.MoneyHomeModule;
import com.jj.reviewnote.mvp.contract.MoneyHomeContract;
import com.jj.reviewnote.mvp.presenter.sell.MoneyHomePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

/**
 * 账单主页面
 */

public class MoneyHomeActivity extends MySliderMvpBaseActivity<MoneyHomePresenter> implements MoneyHomeContract.View {


    @BindView(R.id.pv_top)
    PriceView pv_top;

    @BindView(R.id.tv_up)
    TextView tv_up;

    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_right)
    TextView tv_right;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMoneyHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .moneyHomeModule(new MoneyHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_money_home;
    }

    @Override
    public void initData() {
        // The context is set before initData so that the presenter holds it when it loads.
        mPresenter.initContext(this);
        mPresenter.initData();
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
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void killMyself() {
        finish();
    }


    public void toTodayDetail(View view){
        launchActivity(new Intent(MoneyHomeActivity.this,MoneyTodayDetailActivity.class));
    }

    public void toMoneyHistory(View view){
        launchActivity(new Intent(MoneyHomeActivity.this,MoneyHistoryActivity.class));
    }
    /**
     * Opens MoneyCloseAccountActivity. That screen then decides by itself whether to settle or to
     * redirect to the details form.
     */
    public void toCloseAccount(View view){
        launchActivity(new Intent(MoneyHomeActivity.this,MoneyCloseAccountActivity.class));
    }

    /**
     * Opens the details form directly. It is the same screen MoneyCloseAccountActivity redirects
     * to when no settlement details exist.
     */
    public void toCloseMessage(View view){
        launchActivity(new Intent(MoneyHomeActivity.this,SellCloseMessageActivity.class));
    }

    @Override
    public void setData(MoneyHomeEntity entity) {
        // Content, size and color are set in that order on each setData call. initColor receives a
        // color resource id rather than a resolved color value.
        pv_top.initContent(entity.getTodayMoney());
        pv_top.initSize(32, 50);
        pv_top.initColor(R.color.white);
        // The + "" produces a String, so setText shows it as text. An int argument would instead
        // be treated as a string resource id.
        tv_left.setText(entity.getTodaySellCount()+"");
        tv_right.setText(DoubleUtils.showPriceFromInt(entity.getTodayBack()));
    }

}
