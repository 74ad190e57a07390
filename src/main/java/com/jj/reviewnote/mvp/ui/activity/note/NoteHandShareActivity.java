/*
 * Screen that hands its launching intent to the presenter for image share handling, using a
 * progress dialog as its loading indicator. setupActivityComponent injects the presenter, initView
 * colours the status bar and returns the layout, and initData gives the presenter this context
 * before passing it the intent.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerNoteHandShareComponent;
import com.jj.reviewnote.di.module.NoteHandShareModule;
import com.jj.reviewnote.mvp.contract.NoteHandShareContract;
import com.jj.reviewnote.mvp.presenter.note.NoteHandSharePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class NoteHandShareActivity extends MySliderMvpBaseActivity<NoteHandSharePresenter> implements NoteHandShareContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoteHandShareComponent.builder()
                .appComponent(appComponent)
                .noteHandShareModule(new NoteHandShareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        StatusBarUtils.setWindowStatusBarColor(this,R.color.green);
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_note_hand_share;
    }

    @Override
    public void initData() {
        mPresenter.initContext(this);
        // The whole intent is forwarded, so the presenter reads whatever share data it carries;
        // initContext runs first, so the presenter already has the context when it does.
        mPresenter.handShareImageExcutor(getIntent());
    }

    @Override
    public void showLoading() {
        // Shows a progress dialog owned by this activity; hideProgressDia takes no argument, so
        // closing it relies on dialog state held inside MyUIUtils.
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

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }
}
