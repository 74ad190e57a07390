/*
 * Lists the options from NoteMusicPresenter in a vertical RecyclerView. initView runs
 * CustomUtils.handScreenOrigin on the activity before returning the layout id. initData gives the
 * presenter the activity and then lets it build the view. The presenter's NoteMusicAdapter reaches
 * the list through setAdapter. Messages appear as snackbars, and both loading hooks are empty.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerNoteMusicComponent;
import com.jj.reviewnote.di.module.NoteMusicModule;
import com.jj.reviewnote.mvp.contract.NoteMusicContract;
import com.jj.reviewnote.mvp.presenter.note.NoteMusicPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.NoteMusicAdapter;
import com.melrovan.review.R;

/**
 * 完成提示音的选择
 */
public class NoteMusicActivity extends MyBaseActivity<NoteMusicPresenter> implements NoteMusicContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNoteMusicComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noteMusicModule(new NoteMusicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // Called for its effect on the activity; the layout id is returned only afterwards.
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_note_music;
    }

    @Override
    public void initData() {
        // The presenter receives this activity before initView builds the screen.
        mPresenter.initContext(this);
        mPresenter.initView();
    }

    @Override
    public void setAdapter(NoteMusicAdapter adapter) {
        // The RecyclerView is looked up on each call rather than kept in a field, so a second call
        // reconfigures the same view and replaces its adapter.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_music);
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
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
