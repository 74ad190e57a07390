/*
 * Shows the results of a finished review run as four colored tiles and lets the user move on to
 * the next screen. initData gives each tile a background, a label, an icon and a blank bottom
 * line, then asks the presenter to load the figures. The figures come back through
 * initCompleteMsg, which writes them into the same four tiles. The next button opens
 * CompleteResltActivity and closes this screen.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.CompleteItemView;
import com.jj.reviewnote.di.component.DaggerCompleteResultComponent;
import com.jj.reviewnote.di.module.CompleteResultModule;
import com.jj.reviewnote.mvp.contract.CompleteResultContract;
import com.jj.reviewnote.mvp.presenter.account.CompleteResultPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.activity.home.CompleteResltActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class CompleteResultNewActivity extends MyBaseActivity<CompleteResultPresenter> implements CompleteResultContract.View {
    @BindView(R.id.civ_a)
    CompleteItemView civ_a;
    @BindView(R.id.civ_b)
    CompleteItemView civ_b;
    @BindView(R.id.civ_c)
    CompleteItemView civ_c;
    @BindView(R.id.civ_d)
    CompleteItemView civ_d;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this activity as
        // the view, then injects it, which sets mPresenter; initData calls mPresenter, so it must
        // be set by then.
        DaggerCompleteResultComponent
                .builder()
                .appComponent(appComponent)
                .completeResultModule(new CompleteResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // Adjusts the screen setup and tints the status bar gray before the layout id is handed
        // back as this screen's content.
        CustomUtils.handScreenOrigin(this);
        StatusBarUtils.setWindowStatusBarColorInt(this,getResources().getColor(R.color.line_gray));
        return R.layout.aarm_activity_complete_res_new;
    }

    @Override
    public void initData() {
        civ_a.initBgColor(R.color.complete_1);
        civ_a.initTopText("今日任务");
        // A single space is the placeholder bottom text until initCompleteMsg supplies the real
        // figure; the other three tiles do the same.
        civ_a.initBottomText(" ");
        civ_a.initImageRes(R.drawable.ic_outline_offline_pin_24_done);
        civ_b.initBgColor(R.color.complete_2);
        civ_b.initTopText("跳过比");
        civ_b.initBottomText(" ");
        civ_b.initImageRes(R.drawable.ic_baseline_track_changes_24_jump_rate);
        civ_c.initBgColor(R.color.complete_3);
        civ_c.initTopText("单笔记耗时");
        civ_c.initBottomText(" ");
        civ_c.initImageRes(R.drawable.ic_baseline_schedule_24_complete_3);
        civ_d.initBgColor(R.color.blue_light);
        civ_d.initTopText("累计耗时");
        civ_d.initBottomText(" ");
        civ_d.initImageRes(R.drawable.ic_outline_offline_bolt_24_today_done);
        // Runs last, after every tile has its label and icon, so the figures only need to fill the
        // bottom lines.
        mPresenter.loadTheCompleteMsg();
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
    public void initCompleteMsg(String totalTask, String jumpRate, String singleTime, String totalTime) {
        civ_a.initBottomText(totalTask);
        civ_b.initBottomText(jumpRate);
        civ_c.initBottomText(singleTime);
        civ_d.initBottomText(totalTime);
    }

    @OnClick(R.id.btn_next_complete)
    public void onNextView(View view){
        launchActivity(new Intent(this, CompleteResltActivity.class));
        // Finishing after the launch drops this screen from the back stack, so Back from the next
        // screen does not return here.
        finish();
    }
}
