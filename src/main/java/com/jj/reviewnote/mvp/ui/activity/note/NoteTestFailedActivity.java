/*
 * Lists notes in a RecyclerView whose adapter and header text come from the presenter. initData
 * sets up the adapter, then passes the whole intent to handLoadData. The presenter reports back
 * through setHeadMsg, setAdapter and switchHomeRemindView. While it works, showLoading and
 * hideLoading show and hide a progress dialog; the select-note button forwards to toSelectNote.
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
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerNoteTestFailedComponent;
import com.jj.reviewnote.di.module.NoteTestFailedModule;
import com.jj.reviewnote.mvp.contract.NoteTestFailedContract;
import com.jj.reviewnote.mvp.presenter.note.NoteTestFailedPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

/**
 * The notes that failed a test, or that a review marked as delayed, unclear, forgotten or skipped;
 * the intent's "type" (or "showData") says which.
 */
public class NoteTestFailedActivity extends MySliderMvpBaseActivity<NoteTestFailedPresenter> implements NoteTestFailedContract.View {

    private RecyclerView rv_test_failed;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNoteTestFailedComponent
                .builder()
                .appComponent(appComponent)
                .noteTestFailedModule(new NoteTestFailedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_note_test_failed;
    }

    @Override
    public void initData() {
        rv_test_failed = (RecyclerView) findViewById(R.id.rv_test_failed);
        findViewById(R.id.tv_select_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toSelectNote();
            }
        });
        // The adapter is set up before the intent is handed over, and the intent is passed whole
        // so the presenter reads whichever extras it needs.
        mPresenter.initAdapter();
        mPresenter.handLoadData(getIntent());
    }

    @Override
    public void setHeadMsg(String mesage) {
        ((TextView) findViewById(R.id.tv_test_failed_head)).setText(mesage);
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // The layout manager is configured each time an adapter is set, just before it is
        // attached.
        UiUtils.configRecycleView(rv_test_failed, new LinearLayoutManager(this));
        rv_test_failed.setAdapter(adapter);
    }

    @Override
    public void switchHomeRemindView(boolean b) {
        // true shows the remind message; false makes it GONE, so it also gives up its layout
        // space.
        findViewById(R.id.tv_remind_message).setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        // Unlike the other screens here, loading shows a real progress dialog through MyUIUtils.
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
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
