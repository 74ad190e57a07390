/*
 * Dagger-backed MVP view for the note detail panel: setupFragmentComponent injects a
 * NoteDetailMsgNewPresenter, and initView inflates the same layout that NoteDetailMessageFragment
 * uses. Messages go to a snackbar and intents are started through UiUtils, each after a null
 * check.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerNoteDetailMsgNewComponent;
import com.jj.reviewnote.di.module.NoteDetailMsgNewModule;
import com.jj.reviewnote.mvp.contract.NoteDetailMsgNewContract;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailMsgNewPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.melrovan.review.R;

public class NoteDetailMsgNewFragment extends MyBaseFragment<NoteDetailMsgNewPresenter> implements NoteDetailMsgNewContract.View {

    public static NoteDetailMsgNewFragment newInstance() {
        return new NoteDetailMsgNewFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the application component plus a module wrapping this view,
        // then injects the presenter into this fragment; the presenter is usable only after this
        // runs.
        DaggerNoteDetailMsgNewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noteDetailMsgNewModule(new NoteDetailMsgNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragn_content_note_message, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setData(Object o) {

    }

    public void setNoteId(String noteID) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of reaching UiUtils.startActivity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

}
