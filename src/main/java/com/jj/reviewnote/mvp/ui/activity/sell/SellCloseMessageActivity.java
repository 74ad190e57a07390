/*
 * Form screen where the user submits the values shown in two setting rows, a real name and an
 * account, for review. initData hands both rows to the presenter, sets up the notice texts, then
 * asks the presenter for data, which comes back through initView(CloseMessageEntity). When that
 * entity is marked as checked, the submit button is hidden and both rows stop responding to
 * clicks. closeAccount sends the two row subtitles to the presenter, and showLoading and
 * hideLoading run the button's progress animation around that request.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;
import br.com.simplepass.loading_button_lib.interfaces.OnAnimationEndListener;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.uientity.sell.CloseMessageEntity;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerSellCloseMessageComponent;
import com.jj.reviewnote.di.module.SellCloseMessageModule;
import com.jj.reviewnote.mvp.contract.SellCloseMessageContract;
import com.jj.reviewnote.mvp.presenter.sell.SellCloseMessagePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

public class SellCloseMessageActivity extends MySliderMvpBaseActivity<SellCloseMessagePresenter> implements SellCloseMessageContract.View {

    @BindView(R.id.sv_real_name)
    SettingItemView sv_real_name;
    @BindView(R.id.sv_ali_account)
    SettingItemView sv_ali_account;
    @BindView(R.id.tv_remind_data)
    TextView tv_remind_data;
    @BindView(R.id.tv_remind_err_data)
    TextView tv_remind_err_data;
    @BindView(R.id.btn_commit_message)
    CircularProgressButton btn_commit_message;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSellCloseMessageComponent
                .builder()
                .appComponent(appComponent)
                .sellCloseMessageModule(new SellCloseMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_close_message;

    }

    @Override
    public void initData() {
        mPresenter.initContext(this);
        // Both setting rows are handed to the presenter before any data is requested.
        mPresenter.setName(sv_ali_account);
        mPresenter.setName(sv_real_name);
        // The error line starts out red; initCheckSuccess later turns it green.
        tv_remind_err_data.setTextColor(getResources().getColor(R.color.red));
        tv_remind_data.setText("须知：\n1. 累计结算满10元可申请提现；\n2. 每月1号到5号为结算日，所申请的提现将在该时间段内到账；\n3. 为快捷处理问题，请添加客服微信 demo_service");
        mPresenter.initData();
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void showLoading() {
        btn_commit_message.startAnimation();
    }

    @Override
    public void hideLoading() {
        // The revert starts after 600 ms on a Handler bound to the current thread's looper, and
        // the button text is changed only in the callback that runs once the revert animation
        // ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btn_commit_message.revertAnimation(new OnAnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        //修改 btn的文字
                        btn_commit_message.setText("提交成功，请等待审核");
                    }
                });
            }
        },600);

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
    public void initView(CloseMessageEntity entity) {
        // A null entity leaves the form unchanged.
        if (entity == null) return;
        // The failure message, name and account are shown as given, and the checked state is
        // applied last.
        tv_remind_err_data.setText(entity.getCheckFailedMessage());
        sv_real_name.setSubTitle(entity.getUserRealName());
        sv_ali_account.setSubTitle(entity.getUserAliAccount());
        if (entity.isCheck()) {
            initCheckSuccess();
        }
    }

    /**
     * Locks the form once review has passed: the submit button is removed from the layout, the
     * status line turns green with the approval text, and both rows ignore clicks.
     */
    private void initCheckSuccess() {
        btn_commit_message.setVisibility(View.GONE);
        tv_remind_err_data.setTextColor(getResources().getColor(R.color.green));
        tv_remind_err_data.setText("结算信息审核通过");
        sv_real_name.disAbleClick();
        sv_ali_account.disAbleClick();
    }

    /**
     * Public with a View parameter so it can serve as a click handler; it reads the current
     * subtitles of the two rows and passes them to the presenter, name first.
     */
    public void closeAccount(View view) {
        mPresenter.InsertCloseMessage(sv_real_name.getSubTitle() , sv_ali_account.getSubTitle());
    }
}
