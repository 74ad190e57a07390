/*
 * Reads one text module aloud. The image id from the intent's "curImage" is looked up through
 * QueryManager, and its stored text is stripped of HTML by MatcherUtils and given to the TtsView.
 * The presenter then takes over the view. When a note link exists for the image, the view also
 * gets the note id. A result with request code 1 rebuilds the activity, and onDestroy releases the
 * view before the base class tears down.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.view.ttsview.TtsView;
import com.jj.reviewnote.di.component.DaggerNoteTtsComponent;
import com.jj.reviewnote.di.module.NoteTtsModule;
import com.jj.reviewnote.mvp.contract.NoteTtsContract;
import com.jj.reviewnote.mvp.presenter.note.NoteTtsPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.NotewithImage;

/**
 * 朗读一个文本模块，模块的 image id 由 "curImage" 传入
 */
public class NoteTtsActivity extends MyBaseActivity<NoteTtsPresenter> implements NoteTtsContract.View {

    private TtsView ttsView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNoteTtsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noteTtsModule(new NoteTtsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_note_tts;
    }

    @Override
    public void initData() {
        String imageId = getIntent().getStringExtra("curImage");
        Image image = QueryManager.getManager().getImageQuery().getImageById(imageId);
        ttsView = (TtsView) findViewById(R.id.tts_view);
        // The view is initialised before any data is given, and initTTSView comes last, after the
        // text is set.
        ttsView.initView(this);
        NotewithImage notewithImage = QueryManager.getManager().getNoteWithImageQuery().getNoteWithImageByImageID(imageId);
        // The note link is optional; without it the view gets the text but no note id.
        if (notewithImage != null) {
            ttsView.initNoteMessage(notewithImage.getNotewithImage_noteId(), imageId);
        }
        ttsView.initData(MatcherUtils.filterHtmlCode(image.getImage_path_trans()));
        mPresenter.initTTSView(ttsView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the voice settings, which released the speech engine: start again with the new
        // voice.
        if (requestCode == 1) {
            // recreate restarts the activity, so initData runs again and builds a new view.
            recreate();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is released before super.onDestroy, while the activity is still alive.
        ttsView.onDestry();
        super.onDestroy();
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
