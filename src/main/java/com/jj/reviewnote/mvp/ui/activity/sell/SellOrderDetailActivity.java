/*
 * Shows one order's details. initData hands the launching intent to the presenter, which replies
 * through initDetail with an OrderDetailEntity. initDetail writes the title, time, author and
 * order id into text views and sets up the price view. The header buttons and the loading calls do
 * nothing here.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.myutils.view.sell.PriceView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.uientity.sell.OrderDetailEntity;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerSellOrderDetailComponent;
import com.jj.reviewnote.di.module.SellOrderDetailModule;
import com.jj.reviewnote.mvp.contract.SellOrderDetailContract;
import com.jj.reviewnote.mvp.presenter.sell.SellOrderDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

public class SellOrderDetailActivity extends MySliderMvpBaseActivity<SellOrderDetailPresenter> implements SellOrderDetailContract.View {


    @BindView(R.id.pv_top)
    PriceView pv_top;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_author)
    TextView tv_author;

    @BindView(R.id.tv_orderid)
    TextView tv_orderid;

    @BindView(R.id.lin_holder)
    LinearLayout lin_holder;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject sets mPresenter to a presenter built around this activity through
        // SellOrderDetailModule.
        DaggerSellOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .sellOrderDetailModule(new SellOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_order_detail;
    }

    @Override
    public void initData() {
        // The whole intent goes to the presenter, which reads the order from it and then calls
        // initDetail.
        this.mPresenter.initView(getIntent());
    }

    /**
     * This only calls super.onStart().
     */
    @Override
    protected void onStart() {
        super.onStart();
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
        // No result code is set before finishing, so a caller waiting for a result gets the
        // default.
        finish();
    }

    @Override
    public void initDetail(OrderDetailEntity orderDetailEntity) {
        tv_name.setText(orderDetailEntity.getTitle());
        tv_time.setText(orderDetailEntity.getTime());
        tv_author.setText(orderDetailEntity.getAuthor());
        tv_orderid.setText(orderDetailEntity.getOrderID());

        // The price view gets its content first, then the sizes 32 and 50 and the green color's
        // resource id, not a resolved color value.
        pv_top.initContent(orderDetailEntity.getPrice());
        pv_top.initSize(32, 50);
        pv_top.initColor(R.color.green);

    }
}
