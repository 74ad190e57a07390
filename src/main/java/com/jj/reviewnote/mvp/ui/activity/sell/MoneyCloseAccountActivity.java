/*
 * Runs the settlement screen. initData() starts the presenter, which later delivers a
 * SellCloseScanEntity through initData(entity). That call fills the price view, the completed
 * totals and the button state, and keeps the entity for closeAccount. closeAccount then does one
 * of three things: it asks the presenter to settle, it refuses an amount below the threshold, or
 * it sends the user to SellCloseMessageActivity when no settlement details are on record.
 * showLoading and hideLoading drive the commit button's progress animation around the presenter's
 * settle request.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;
import br.com.simplepass.loading_button_lib.interfaces.OnAnimationEndListener;

import butterknife.BindView;

import com.example.myutils.common.MoneyUtils;
import com.example.myutils.view.sell.PriceView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.uientity.sell.SellCloseScanEntity;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerMoneyCloseAccountComponent;
import com.jj.reviewnote.di.module.MoneyCloseAccountModule;
import com.jj.reviewnote.mvp.contract.MoneyCloseAccountContract;
import com.jj.reviewnote.mvp.presenter.sell.MoneyCloseAccountPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

/**
 * 结款
 */

public class MoneyCloseAccountActivity extends MySliderMvpBaseActivity<MoneyCloseAccountPresenter> implements MoneyCloseAccountContract.View {

    /**
     * Commit button that shows a progress animation. Its text and background change depending on
     * whether settlement details exist and on hideLoading.
     */
    @BindView(R.id.btn_commit_message)
    CircularProgressButton btn_commit_message;

    @BindView(R.id.pv_top)
    PriceView pv_top;

    /**
     * Visible only when the entity reports existing settlement details; otherwise it is hidden
     * with GONE.
     */
    @BindView(R.id.btn_history)
    Button btn_history;

    @BindView(R.id.tv_has_complete)
    TextView tv_has_complete;

    @BindView(R.id.tv_has_complete_count)
    TextView tv_has_complete_count;

    /**
     * This stays null until the presenter calls initData(SellCloseScanEntity), so closeAccount
     * does nothing before that.
     */
    SellCloseScanEntity mSellCloseScan;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter is assigned only through inject(this). initData and closeAccount both call
        // mPresenter, so they depend on this having run first.
        DaggerMoneyCloseAccountComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .moneyCloseAccountModule(new MoneyCloseAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        // The @BindView fields look up their views by id inside this layout, so each bound id must
        // exist in it.
        return R.layout.aarm_activity_money_close;
    }

    @Override
    public void initData() {
        // Only starts the presenter. The screen stays empty, and closeAccount returns early, until
        // initData(entity) is called back.
        mPresenter.initView();
    }

    @Override
    public void showLoading() {
        btn_commit_message.startAnimation();
    }

    @Override
    public void hideLoading() {
        // new Handler() attaches to the calling thread's Looper. The revert is delayed by 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The text and background change only once the revert animation ends, so the
                // success label never appears on the spinner. This happens on every hideLoading
                // call, whatever the outcome.
                btn_commit_message.revertAnimation(new OnAnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        btn_commit_message.setText("提交成功，等待结算");
                        btn_commit_message.setBackground(getResources().getDrawable(R.drawable.model_btn));
                    }
                });

            }
        }, 500);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before anything reaches the snackbar.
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

    /**
     * Its signature matches an android:onClick handler. It decides between settling directly and
     * collecting settlement details first, based on the entity kept by initData(entity).
     */
    public void closeAccount(View view){
        if (mSellCloseScan == null) {
            return;
        }
        if ( mSellCloseScan.isHasCloseMessage() ){ // 已经录入过结算信息
            // A minimum pending amount is enforced before the presenter is called. An allCount of
            // 999 shows the warning and returns; 1000 passes on to mPresenter.closeAccount(). The
            // message speaks of 10 yuan.
            if (mSellCloseScan.getAllCount() < 1000 ) {
                showMessage("待结算金额未满10元，不可以申请结算");
                return;
            }
            // The outcome is reported back through showLoading and hideLoading, which animate
            // btn_commit_message.
            mPresenter.closeAccount();// 直接结款

        }else { // 没有录入过结算信息
            launchActivity( new Intent(this,SellCloseMessageActivity.class));
            // finish() drops this screen after launching the details form, so backing out of the
            // form does not come back to it.
            finish();
        }
    }

    public void closeDetail(View view){
        // Opens the settlement history list with no extras.
        launchActivity( new Intent(this,MoneyCloseDetailActivity.class));
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(SellCloseScanEntity entity) {
        // Stored first, so closeAccount can act as soon as the views are filled. The entity must
        // be non-null because its getters are called right after.
        mSellCloseScan = entity;
        // This is the same allCount that closeAccount compares against 1000.
        pv_top.initCloseContent(entity.getAllCount());
        // The completed amount is turned into a String before MoneyUtils formats it.
        tv_has_complete.setText("已结算 ："+MoneyUtils.getPointStringByString(entity.getAllCompleteCount()+""));
        tv_has_complete_count.setText("累计结算，"+entity.getCompleteCount()+"笔");

        // Only the else branch changes the button text. With details present, the button keeps its
        // layout text.
        if ( entity.isHasCloseMessage() ){ // 已经录入过结算信息
            btn_history.setVisibility(View.VISIBLE);
        }else {
            // 没有提交过结算信息
            btn_history.setVisibility(View.GONE);
            // Labels the button as a details prompt, which matches closeAccount's else branch that
            // opens SellCloseMessageActivity.
            btn_commit_message.setText("完善结算信息");
        }

    }
}
