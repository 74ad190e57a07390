/*
 * Check-in screen in an MVP setup: the activity is the view, and an injected
 * AccountRegiestAttendPresenter holds the logic. setupActivityComponent has Dagger fill
 * mPresenter. initView supplies the layout id, and initData sets the rules text and asks the
 * presenter for its state and end time. The presenter answers through initRegiestButton,
 * initProgress and initRemindMessage, and taps on the check-in text go to
 * mPresenter.regiestAttend.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerAccountRegiestAttendComponent;
import com.jj.reviewnote.di.module.AccountRegiestAttendModule;
import com.jj.reviewnote.mvp.contract.AccountRegiestAttendContract;
import com.jj.reviewnote.mvp.presenter.account.AccountRegiestAttendPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

public class AccountRegiestAttendActivity extends MySliderMvpBaseActivity<AccountRegiestAttendPresenter> implements AccountRegiestAttendContract.View  {

    @BindView(R.id.tv_ruleer)
    TextView tv_ruleer;

    @BindView(R.id.tv_regiest_attend)
    TextView tv_regiest_attend;

    @BindView(R.id.tv_pro_regiest)
    TextView tv_pro_regiest;

    @BindView(R.id.tv_end_message)
    TextView tv_end_message;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view, and inject sets mPresenter;
        // initData and the click handler use mPresenter, so injection must happen before them.
        DaggerAccountRegiestAttendComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .accountRegiestAttendModule(new AccountRegiestAttendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // Returns the layout id instead of calling setContentView; handScreenOrigin runs first.
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_regiest_attend;
    }

    @Override
    public void initData() {
        // Html.fromHtml turns the p and br tags into separate paragraphs and blank lines inside
        // the TextView.
        tv_ruleer.setText(Html.fromHtml("<p>1. \u8fde\u7eed\u7b7e\u523020\u5929\u5373\u53ef\u83b7\u5f971\u4e2a\u6708\u4f1a\u5458\uff0c\u5145\u81f3\u5f53\u524d\u767b\u5f55\u8d26\u53f7\u3002</p><p>2. \u7b7e\u5230\u529f\u80fd\u5237\u65b0\u65f6\u95f4\u4e3a\u6bcf\u59290\u70b9\uff0c\u4e0d\u652f\u6301\u8865\u7b7e\u3002</p><p>3. \u8fde\u7eed\u7b7e\u5230\u4e2d\u65ad\u540e\uff0c\u4e0d\u652f\u6301\u8865\u7b7e\u3002</p><p>4. \u6d3b\u52a8\u65f6\u95f4\u7ed3\u675f\u540e\uff0c\u8fde\u7eed\u7b7e\u5230\u672a\u6ee120\u5929\u5f97\u7528\u6237\uff0c\u65e0\u6cd5\u8fde\u7eed\u7b7e\u5230\u83b7\u5f97\u4f1a\u5458\u3002</p><p>\u672c\u6d3b\u52a8\u6700\u7ec8\u89e3\u91ca\u6743\u5f52\u793a\u4f8b\u56e2\u961f\u6240\u6709\u3002</p><p><br></p><p><br></p>"));
        // Asks the presenter for the check-in state and then for the end time; the results come
        // back through the view methods below.
        mPresenter.initData();
        mPresenter.laodEndtime();
    }

    @OnClick(R.id.tv_regiest_attend)
    public void regiestAttend(View view){
            // Only forwards the tap; the presenter decides what happens and updates the button
            // through initRegiestButton.
            mPresenter.regiestAttend();
    }



    @Override
    public void subTitleOne(View v) {
    }



    @Override
    public void subTitleTwo(View v) {
    }



    /**
     * Loading callbacks do nothing here, so no indicator is shown while the presenter works.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }



    @Override
    public void initRegiestButton(boolean isAttend) {
        // true shows one fixed text in color bg; false shows the other text in white, so the
        // button reflects today's check-in state.
        if(isAttend){
            tv_regiest_attend.setText("\u4eca\u65e5\u5df2\u7b7e\u5230");
            tv_regiest_attend.setTextColor(getResources().getColor(R.color.bg));
        }else{
            tv_regiest_attend.setTextColor(getResources().getColor(R.color.white));
            tv_regiest_attend.setText("\u70b9\u51fb\u7b7e\u5230");
        }

    }

    @Override
    public void initProgress(int count) {
        // Appending "" turns the int into text; passing the int alone would call setText(int),
        // which reads it as a resource id.
        tv_pro_regiest.setText(count+"");
    }

    @Override
    public void initRemindMessage(String time) {
        // The presenter's time string goes first, followed by fixed text.
        tv_end_message.setText(time+"\u524d\uff0c\u3010\u8fde\u7eed\u7b7e\u523020\u5929\u3011 \u53ef\u83b7\u5f971\u4e2a\u6708\u4f1a\u5458");
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through UiUtils rather than this activity's own startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
