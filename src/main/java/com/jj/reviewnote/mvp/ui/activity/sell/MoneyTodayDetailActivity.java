/*
 * Screen that shows a sales total and a list of entries. Dagger builds the presenter with this
 * activity as its view, initView applies the screen setting and returns the layout, and initData
 * hands the context and then the launching intent to the presenter. Through the contract methods
 * setAdapter, setTopView and setDataTime, the presenter fills a non-scrolling list, the price
 * header with its count and refund lines, and the time label. The loading hooks and both subtitle
 * actions do nothing.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.myutils.view.sell.PriceView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerMoneyTodayDetailComponent;
import com.jj.reviewnote.di.module.MoneyTodayDetailModule;
import com.jj.reviewnote.mvp.contract.MoneyTodayDetailContract;
import com.jj.reviewnote.mvp.presenter.sell.MoneyTodayDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.sell.MoneyDetailAdapter;
import com.melrovan.review.R;

public class MoneyTodayDetailActivity extends MySliderMvpBaseActivity<MoneyTodayDetailPresenter> implements MoneyTodayDetailContract.View {

    @BindView(R.id.rv_container)
    RecyclerView recyclerView;
    @BindView(R.id.pv_top)
    PriceView pv_top;
    @BindView(R.id.tv_sell_count)
    TextView tv_sell_count;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_sell_time)
    TextView tv_sell_time;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMoneyTodayDetailComponent
                .builder()
                .appComponent(appComponent)
                .moneyTodayDetailModule(new MoneyTodayDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_money_today;

    }

    @Override
    public void initData() {
        // The presenter receives this context before it is given the launching intent.
        mPresenter.initView(this);
        mPresenter.initData(getIntent());
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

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

    @Override
    public void setAdapter(MoneyDetailAdapter adapter) {
        // Vertical scrolling is turned off in the layout manager, so the RecyclerView itself never
        // scrolls its rows.
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(this){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        UiUtils.configRecycleView(recyclerView,mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setTopView(int count, long money) {
        // Content is set before size and color, and the count line then reads pv_top.contnt(), so
        // the header and the text show the same amount; for count 3 the line reads 累计销售3笔，¥
        // followed by that string.
        pv_top.initContent(money);
        pv_top.initSize(32,50);
        pv_top.initColor(R.color.green);
        tv_sell_count.setText("累计销售"+count+"笔，¥"+pv_top.contnt());
        // The refund line is fixed text and does not depend on either argument.
        tv_back.setText("退款0笔，￥ 0.00");
    }

    @Override
    public void setDataTime(String time) {
        // The time label is drawn in orange at 70% opacity.
        tv_sell_time.setTextColor(getResources().getColor(R.color.orange));
        tv_sell_time.setAlpha(0.7f);
        tv_sell_time.setText(time);
    }

}
