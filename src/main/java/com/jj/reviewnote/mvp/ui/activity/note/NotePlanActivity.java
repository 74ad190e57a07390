/*
 * Shows one note's review plan. The note id from the intent's "noteId" goes to the presenter,
 * which calls back setAdapter with the plan list and setEndTime with the end time. The switch
 * button and the first header action only forward to the presenter, to switchReviewModel and
 * loadOlderReviews. The status bar and both views are set up before the presenter is called, so
 * its callbacks find their views ready.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerNotePlanComponent;
import com.jj.reviewnote.di.module.NotePlanModule;
import com.jj.reviewnote.mvp.contract.NotePlanContract;
import com.jj.reviewnote.mvp.presenter.note.NotePlanPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.NoteReviewPlanDetailAdapter;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

/**
 * 一条笔记的复习计划：计划列表、截止时间，可查看历史计划、切换复习计划
 */
public class NotePlanActivity extends MySliderMvpBaseActivity<NotePlanPresenter> implements NotePlanContract.View {

    private RecyclerView rv_plan;
    /**
     * Made visible only by setEndTime, the first time an end time arrives.
     */
    private TextView tv_end_time;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNotePlanComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .notePlanModule(new NotePlanModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_note_plan;
    }

    @Override
    public void initData() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.green);
        rv_plan = (RecyclerView) findViewById(R.id.rv_plan);
        tv_end_time = (TextView) findViewById(R.id.tv_end_time);
        findViewById(R.id.tv_switch_model).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.switchReviewModel();
            }
        });
        // Passes the presenter this activity and the note id before any loading is asked for;
        // rv_plan and tv_end_time are already looked up, since the presenter's callbacks write
        // into them.
        mPresenter.initView(this, getIntent().getStringExtra("noteId"));
        mPresenter.loadTheReviewDetail();
    }

    @Override
    public void subTitleOne(View view) {
        // Override of the base header's first action; it only forwards to the presenter.
        mPresenter.loadOlderReviews();
    }

    @Override
    public void setAdapter(NoteReviewPlanDetailAdapter adapter) {
        // The layout manager is configured on each adapter handed over, just before that adapter
        // is attached.
        UiUtils.configRecycleView(rv_plan, new LinearLayoutManager(this));
        rv_plan.setAdapter(adapter);
    }

    @Override
    public void setEndTime(String s) {
        tv_end_time.setText(s);
        tv_end_time.setVisibility(View.VISIBLE);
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
}
