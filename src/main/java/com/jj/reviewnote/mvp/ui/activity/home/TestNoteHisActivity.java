/*
 * Shows the test history of one note as a list. initView runs a screen helper and then returns the
 * layout resource. initData colors the status bar, passes the activity to the presenter and asks
 * it to load data for the starting intent's "noteid" extra. The presenter answers through
 * setAdapter, which adds a touch listener, sets up the RecyclerView and attaches the adapter.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerTestNoteHisComponent;
import com.jj.reviewnote.di.module.TestNoteHisModule;
import com.jj.reviewnote.mvp.contract.TestNoteHisContract;
import com.jj.reviewnote.mvp.presenter.home.TestNoteHisPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.TestNoteHistoryAdapter;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class TestNoteHisActivity extends MySliderMvpBaseActivity<TestNoteHisPresenter> implements TestNoteHisContract.View {


    @BindView(R.id.rv_holder)
    RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTestNoteHisComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .testNoteHisModule(new TestNoteHisModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_test;
    }

    @Override
    public void initData() {
        StatusBarUtils.setWindowStatusBarColor(this,R.color.green);
        mPresenter.initView(this);
        // If the intent has no "noteid" extra this is null, and null is passed to loadData
        // unchanged.
        String noteid = getIntent().getStringExtra("noteid");
        mPresenter.loadData(noteid);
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
        // Unlike the fragment's empty version, killMyself here actually finishes the activity.
        finish();
    }

    @Override
    public void setAdapter(TestNoteHistoryAdapter adapter) {
        // The onLongClick override is empty, so a long press on a row does nothing in this screen.
        recyclerView.addOnItemTouchListener(new OnTouchListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView, manager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The contract requires both subtitle callbacks, and neither does anything here.
     */
    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }
}
