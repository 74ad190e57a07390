/*
 * Forwards purchase requests from a screen with two options to BuyStoragePresenter. Dagger injects
 * mPresenter in setupActivityComponent, initView returns the layout to show, and initData passes
 * this activity to the presenter's initView; buy10g and buy20g each call buyStorage with a fixed
 * amount and this activity. showLoading, hideLoading, setPercent and both subtitle actions are
 * empty, so those presenter callbacks have no visible effect.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerBuyStorageComponent;
import com.jj.reviewnote.di.module.BuyStorageModule;
import com.jj.reviewnote.mvp.contract.BuyStorageContract;
import com.jj.reviewnote.mvp.presenter.account.BuyStoragePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity;
import com.melrovan.review.R;

public class SetBuyStorageActivity extends MyMvpBaseActivity<BuyStoragePresenter> implements BuyStorageContract.View {
    @BindView(R.id.tv_10g)
    TextView tv_10g;
    @BindView(R.id.tv_20g)
    TextView tv_20g;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built from the app-wide AppComponent plus a module holding this
        // activity, and inject fills the mPresenter that initData later uses.
        DaggerBuyStorageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .buyStorageModule(new BuyStorageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_buy_storage;
    }

    @Override
    public void initData() {
       mPresenter.initView(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here rather than reaching the snackbar.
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
    public void setPercent(String percent, int finSize) {
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    /**
     * The View argument is ignored; the amount 10 goes unchanged to buyStorage.
     */
    public void buy10g(View view){
        mPresenter.buyStorage(10,this);
    }

    public void buy20g(View view){
        mPresenter.buyStorage(20,this);
    }
}
