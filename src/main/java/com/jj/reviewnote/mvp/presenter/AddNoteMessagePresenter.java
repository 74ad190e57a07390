/*
 * Turns a chat message body into a note-detail screen. initView parses the body into a
 * NoteMessageModel and copies its note and image URLs into a NoteTeachEntity. That entity goes
 * into the static SetTeachPresenter.noteUrlEntity. initView then adds a NoteTDetailFragment to the
 * activity, with the raw body as its argument. The injected dependencies are dropped in onDestroy,
 * and posting the "Ev_KillAddNoteActivity" event closes the view.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.hyphenate.easeui.model.noteMessageModel.NoteMessageModel;
import com.hyphenate.easeui.utils.GetNoteMessageModelUtils;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.app.uientity.NoteTeachEntity;
import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;
import com.jj.reviewnote.mvp.presenter.setting.SetTeachPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.NoteTDetailFragment;
import com.melrovan.review.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import de.greenrobot.daoreview.Image;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class AddNoteMessagePresenter extends BasePresenter<AddNoteMessageContract.Model, AddNoteMessageContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Holds the fragment made by the latest initView call; each call replaces the reference, but
     * the earlier fragment stays added to the container.
     */
    private NoteTDetailFragment noteTDetailFragment;

    @Inject
    public AddNoteMessagePresenter(AddNoteMessageContract.Model model, AddNoteMessageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class has finished its own teardown, so the presenter stops
        // holding app-wide objects once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each call adds another fragment to the same container, so it is meant to run once per
     * activity; the note read from the message body is what the fragment shows.
     */
    public void initView(RxAppCompatActivity activity, String noteBody) {
        // Without a "noteId" the fragment shows the shared note kept in SetTeachPresenter.noteUrlEntity.
        NoteMessageModel noteMessageModel = GetNoteMessageModelUtils.getNoteMessageModel(noteBody);
        NoteTeachEntity noteTeachEntity = new NoteTeachEntity();
        noteTeachEntity.setNote(noteMessageModel.getNote());
        List<Image> images = new ArrayList<>();
        // Each URL becomes an Image with only its URL set; a message with no URLs gives an empty
        // image list rather than null.
        for (String imageUrl : noteMessageModel.getImageUrls()) {
            Image image = new Image();
            image.setImage_url(imageUrl);
            images.add(image);
        }
        noteTeachEntity.setImageUrls(images);
        // Assigned before the fragment is created and committed, so the static value is already in
        // place when the fragment can first read it.
        SetTeachPresenter.noteUrlEntity = noteTeachEntity;
        noteTDetailFragment = new NoteTDetailFragment();
        // a shared note is shown as the teacher-type notes are
        noteTDetailFragment.initNoteDetailType(ValueOfIntent.Note_Type_Tea);
        Bundle bundle = new Bundle();
        // The fragment also gets the unparsed body, under the same key the rest of the app uses
        // for note bodies.
        bundle.putString(ValueOfIntent.Intent_NoteBody, noteBody);
        noteTDetailFragment.setArguments(bundle);
        // commit() only schedules the transaction; the fragment is attached later on the main
        // thread, not when this method returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.note_detail_message_fragment, noteTDetailFragment).commit();
    }

    @Override
    public void addDispose2(Disposable d) {
        addDispose(d);
    }

    /**
     * EventBus calls this for any String event posted with this tag; the String's value is
     * ignored.
     */
    @Subscriber(tag = "Ev_KillAddNoteActivity")
    public void killActivity(String t) {
        mRootView.killMyself();
    }
}
