/*
 * Checkout screen for buying an item whose name, price and id arrive as intent extras. initData
 * fills the name and price rows, preselects the weixin check icon and asks the presenter to load
 * data. initPrice, a contract callback, receives a service fee and sets the total according to
 * membership. closeAccount starts payment for the id through PayExcuterUtils, and on success a
 * dialog offers to open the bought-notes screen and close this one. mPresenter is set by the
 * Dagger component built in setupActivityComponent.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.myutils.common.MoneyUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.wxpay.PayExcuterUtils;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.view.LeftAndRightItemView;
import com.jj.reviewnote.di.component.DaggerPayMoneyNewComponent;
import com.jj.reviewnote.di.module.PayMoneyNewModule;
import com.jj.reviewnote.mvp.contract.PayMoneyNewContract;
import com.jj.reviewnote.mvp.presenter.account.PayMoneyNewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.BuyNoteActivity;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;

public class PayMoneyNewActivity extends MySliderMvpBaseActivity<PayMoneyNewPresenter> implements PayMoneyNewContract.View {
    @BindView(R.id.tv_sell_name)
    TextView tv_sell_name;
    @BindView(R.id.lr_1)
    LeftAndRightItemView lr_1;
    @BindView(R.id.lr_2)
    LeftAndRightItemView lr_2;
    @BindView(R.id.lr_3)
    LeftAndRightItemView lr_3;
    @BindView(R.id.tv_pay_2)
    TextView tv_pay_2;
    @BindView(R.id.iv_check_zhifubao)
    ImageView iv_check_zhifubao;
    @BindView(R.id.iv_check_weixin)
    ImageView iv_check_weixin;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view.
        DaggerPayMoneyNewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .payMoneyNewModule(new PayMoneyNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);

        // The method returns the layout resource id rather than inflating it here.
        return R.layout.activity_pay_monty_new;
    }

    private String id;
    int price;

    @Override
    public void initData() {
        String name = getIntent().getStringExtra("name");
        // The price is -1 when the "price" extra is absent, and that value is then shown and added
        // like any other price.
        price = getIntent().getIntExtra("price", -1);
        id = getIntent().getStringExtra("id");
        tv_sell_name.setText(name);
        lr_1.initData("价格：", MoneyUtils.getMoneyShowData(price));
        // Weixin is the option shown as selected by default.
        useWeix();
        mPresenter.loadData();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Both selection handlers only swap the icons. No field records the choice, and closeAccount
     * pays the same way whichever is shown.
     */
    public void weixinPay(View v) {
        useWeix();
    }

    public void zhifubaoPay(View v) {
        useZhifubao();
    }

    private void useWeix() {
        iv_check_weixin.setVisibility(View.VISIBLE);
        // GONE removes the icon from the layout, unlike INVISIBLE, which keeps its space.
        iv_check_zhifubao.setVisibility(View.GONE);
    }

    private void useZhifubao() {
        iv_check_zhifubao.setVisibility(View.VISIBLE);
        iv_check_weixin.setVisibility(View.GONE);
    }

    /**
     * 付款方法
     */
    public void closeAccount(View v) {
        // Only the id is passed to the payment; the displayed price is not. The failure callback
        // is empty, so the screen stays as it is with no message.
        PayExcuterUtils.payMoney(this, id + "", new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                toBuyDetailView();
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    private void toBuyDetailView() {
        MyDialogueUtils dia = new MyDialogueUtils(PayMoneyNewActivity.this, 1);
        dia.setTitle("购买成功");
        dia.setBody("是否跳转到购买的笔记界面？ 在该界面，可以查看所有的笔记，同时也可以下载笔记！");
        // There are two buttons, and only the positive click is handled below.
        dia.setFoot("取消", "跳转");
        dia.setColour(false);
        dia.showDia();
        dia.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String listenser) {
                Intent buyIntent = new Intent(PayMoneyNewActivity.this, BuyNoteActivity.class);
                launchActivity(buyIntent);
                // The activity finishes after launching, so going back does not return to the
                // checkout.
                killMyself();
            }
        });


    }


    @Override
    public void initPrice(int serviceFee) {
        lr_2.initData("服务费：", MoneyUtils.getMoneyShowData(serviceFee));
        lr_3.setRightOrangeColor();
        // For example, with price 1000 and fee 200, a member sees a total of 1000 and a -200 row.
        // A non-member sees 1200 and an upgrade row that opens the account purchase screen.
        if (UpdateAccountHelper.checkHasRight()) {
            tv_pay_2.setText(MoneyUtils.getMoneyShowData(price));
            lr_3.initData("会员免服务费：", MoneyUtils.getMoneyShowData(-serviceFee));
        } else {
            tv_pay_2.setText(MoneyUtils.getMoneyShowData(price + serviceFee));
            lr_3.initData("会员免服务费：", "去升级 >");
            // Only the non-member branch makes the row clickable and attaches the upgrade
            // listener.
            lr_3.setClickable(true);
            lr_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = ToolUtils.getAccountBuyIntent(PayMoneyNewActivity.this);
                    launchActivity(intent);
                }
            });
        }
    }


}
