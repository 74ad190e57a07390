/*
 * Shows today's review result and offers two actions. initData first wires the add-status button
 * to open the status screen through the presenter and the share button to fetch a share code. Then
 * it asks the presenter to set and load the result. The loaded figures come back through
 * initMessageView, which fills the text views and the status picture; showLoading and hideLoading
 * show a progress dialog while work runs.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.uientity.TodayResultEntity;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerCompleteResltComponent;
import com.jj.reviewnote.di.module.CompleteResltModule;
import com.jj.reviewnote.mvp.contract.CompleteResltContract;
import com.jj.reviewnote.mvp.presenter.home.CompleteResltPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

/**
 * Today's result after the reviews are done: tasks done, days of review, the notes skipped,
 * forgotten and unclear, and the status figure; from here the user adds a status or shares it.
 */
public class CompleteResltActivity extends MyBaseActivity<CompleteResltPresenter> implements CompleteResltContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCompleteResltComponent
                .builder()
                .appComponent(appComponent)
                .completeResltModule(new CompleteResltModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_complete_reslt;
    }

    @Override
    public void initData() {
        findViewById(R.id.btn_add_statue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toAddCompleteActivity();
            }
        });
        findViewById(R.id.btn_share_result).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getShareCode();
            }
        });
        // The buttons are wired before these calls, so they respond even if loading is slow or
        // fails.
        mPresenter.setResult();
        mPresenter.getCompleteResult();
    }

    @Override
    public void initMessageView(TodayResultEntity resultEntity) {
        ((TextView) findViewById(R.id.tv_complete_task)).setText(resultEntity.getAllTask() + "/" + resultEntity.getAllHisTask());
        ((TextView) findViewById(R.id.tv_complete_days)).setText(resultEntity.getAllDays() + "");
        ((TextView) findViewById(R.id.tv_complete_tags)).setText(resultEntity.getSkip() + " / " + resultEntity.getForget() + " / " + resultEntity.getMistake());
        ((TextView) findViewById(R.id.tv_complete_statue)).setText(resultEntity.getStatue() + " @" + resultEntity.getStatueAuthor());
        ((TextView) findViewById(R.id.tv_complete_result)).setText(resultEntity.getMyResult());
        // The status picture goes through the same image loader call as the status screen uses.
        MyImageLoadUtils.getInstance(this).disPlayNormalView(resultEntity.getStatueImage(), (ImageView) findViewById(R.id.iv_complete_statue));
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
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
}
