/*
 * Plays media for the caller on top of MyBaseActivity's hooks. setupActivityComponent injects
 * PlayMediaPresenter, initView names the layout, and initData hands this activity to the
 * presenter's initMedia, which does the playback work. The activity itself only implements the
 * contract's message, launch and finish methods and leaves the loading indicators empty.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerPlayMediaComponent;
import com.jj.reviewnote.di.module.PlayMediaModule;
import com.jj.reviewnote.mvp.contract.PlayMediaContract;
import com.jj.reviewnote.mvp.presenter.PlayMediaPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;

/**
 * 播放 "data" 传入的媒体文件
 */
public class PlayMediaActivity extends MyBaseActivity<PlayMediaPresenter> implements PlayMediaContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's component from the app-wide one and injects this activity;
        // mPresenter stays null until this runs.
        DaggerPlayMediaComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .playMediaModule(new PlayMediaModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_play_media;
    }

    @Override
    public void initData() {
        // The activity passes itself, so the presenter works with this screen's context rather
        // than a stored one.
        mPresenter.initMedia(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws from checkNotNull before anything is shown.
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
