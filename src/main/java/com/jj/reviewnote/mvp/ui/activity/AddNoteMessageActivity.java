/*
 * Builds its Dagger component, then passes the Intent_NoteBody string extra to the presenter's
 * initView; the remaining methods implement the view contract with snackbars, activity starts and
 * finish.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.di.component.DaggerAddNoteMessageComponent;
import com.jj.reviewnote.di.module.AddNoteMessageModule;
import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;
import com.jj.reviewnote.mvp.presenter.AddNoteMessagePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;

/**
 * Shows a note received in a chat message; the message body comes as the Intent_NoteBody extra and
 * the presenter hands it to the note detail page.
 */
public class AddNoteMessageActivity extends MyBaseActivity<AddNoteMessagePresenter> implements AddNoteMessageContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component is built from the app-wide component and a module that holds this activity
        // as the view; inject(this) sets mPresenter, which initData then uses.
        DaggerAddNoteMessageComponent
                .builder()
                .appComponent(appComponent)
                .addNoteMessageModule(new AddNoteMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_add_note_message;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is missing, and that null is passed on
        // unchanged.
        mPresenter.initView(this, getIntent().getStringExtra(ValueOfIntent.Intent_NoteBody));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with a NullPointerException from Preconditions instead of
        // reaching the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected the same way before any activity start is attempted.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the screen with finish.
        finish();
    }
}
