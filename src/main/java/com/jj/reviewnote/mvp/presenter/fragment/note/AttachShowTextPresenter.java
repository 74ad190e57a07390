/*
 * Shows one text attachment of a note and switches its display mode. initData stores the image in
 * curImage, shows its transformed text in a TextReviewView, and restores one of four view modes
 * from an integer status saved per image id under the "TextStatue" table. curImage is read by
 * saveTextStatue, getTextStatue and the one-argument initWriteView, so initData must run before
 * any of them. initTTsView sets up the speech view and passes this presenter in as its
 * IAddDisPose, so the view's Rx subscriptions reach BasePresenter.addDispose through addDispose2.
 * editNoteTextPart opens a part-edit screen for a result, but only after a permission check.
 */
package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.UpdateUtils;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.review.SystemReviewBlockUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.NoteWriteView;
import com.jj.reviewnote.app.view.TextReviewView;
import com.jj.reviewnote.app.view.ttsview.TtsView;
import com.jj.reviewnote.mvp.contract.AttachShowTextContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditPartActivity;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AttachShowTextPresenter extends BasePresenter<AttachShowTextContract.Model, AttachShowTextContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private QueryManager queryManager;

    /**
     * Image whose text is on screen. It is null until initData runs.
     */
    private Image curImage;

    @Inject
    public AttachShowTextPresenter(AttachShowTextContract.Model model, AttachShowTextContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Taken from the QueryManager singleton rather than injected, and cleared in onDestroy.
        queryManager = QueryManager.getManager();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and drops the injected references, so the destroyed presenter
        // does not hold them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.queryManager = null;

    }

    public void initData(Image image, TextReviewView textReviewView) {
        curImage = image;
        // String.replace removes every occurrence of CreatNoteTPresenter.ADD_TEXT from the stored
        // text before display. The callback sends each message from the review blocks to the
        // view's top message area.
        textReviewView.initView(image.getImage_path_trans().replace(CreatNoteTPresenter.ADD_TEXT, ""), new SystemReviewBlockUtils.ItemClickCallback() {
            @Override
            public void shoData(String message) {
                mRootView.showTopMessage(message);
            }
        });

        // The saved mode is applied only after the text view has been filled.
        initStatueView(getTextStatue());
    }

    /**
     * Stores the mode under the current image's id. The values 0 to 3 are the cases that
     * initStatueView handles.
     */
    public void saveTextStatue(int statue) {
        MyLog.log(ValueOfTag.Tag_NoteWrite, "saveStatue ______    " + curImage.getId() + "__" + statue, 4);
        ShareSaveUtils.saveIntInTable(curImage.getId(), statue, "TextStatue");
    }

    private int getTextStatue() {
        int statue = ShareSaveUtils.getIntFromTable(curImage.getId(), "TextStatue");
        MyLog.log(ValueOfTag.Tag_NoteWrite, "textStatue" + curImage.getId() + " —————— " + statue, 6);
        // A stored -1 is turned into 0, the normal mode. For example, reading -1 for image 7 shows
        // the normal view.
        return statue == -1 ? 0 : statue;
    }

    private void initStatueView(int statue) {
        // A value outside 0 to 3 matches no case and leaves the view as it is.
        switch (statue) {
            case 0:
                mRootView.showNormal();
                break;
            case 1:
                mRootView.showBlock();
                break;
            case 2:
                mRootView.showWriteView();
                break;
            case 3:
                mRootView.showTTsView();
                break;

        }

    }

    /**
     * Fills the write view with text supplied by the caller.
     */
    public void initWriteView(NoteWriteView view, String noteTxt) {
        view.initView(noteTxt);


    }

    /**
     * Fills the write view with curImage's full transformed text. Unlike initData, it does not
     * strip ADD_TEXT.
     */
    public void initWriteView(NoteWriteView view) {
        view.initView(curImage.getImage_path_trans());


    }

    public void initTTsView(AppCompatActivity activity, TtsView view, Image image) {
        view.initView(activity);
        if (image != null) {
            // Finds the note linked to this image by image id. The note and image ids are handed
            // to the view only when such a link exists.
            NotewithImage notewithImage = QueryManager.getManager().getNoteWithImageQuery().getNoteWithImageByImageID(image.getId());
            if (notewithImage != null) {
                view.initNoteMessage(notewithImage.getNotewithImage_noteId(), notewithImage.getNotewithImage_imageId());
            }

        }
        view.hidBackIcon();
        // The speech view receives the transformed text after MatcherUtils.filterHtmlCode has
        // processed it.
        view.initData(MatcherUtils.filterHtmlCode(image.getImage_path_trans()));
        view.initAddDisPose(this);
    }

    /**
     * Lets the speech view, which only knows IAddDisPose, hand its disposables to
     * BasePresenter.addDispose.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }

    /**
     * If the permission check calls onPositiveClick, the account purchase intent is started from
     * the application context. If it calls continueDo, NoteEditPartActivity is launched with the
     * text under the "data" extra and request code 12335, which the result handler must match.
     */
    public void editNoteTextPart(String data) {
        new UpdateUtils().checkHasPremissionCreatNote(mApplication, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String password) {
                mApplication.startActivity(ToolUtils.getAccountBuyIntent(mApplication));
            }

            @Override
            public void continueDo() {
                Intent intent = new Intent(mApplication, NoteEditPartActivity.class);
                intent.putExtra("data", data);
                mRootView.launchActivityForResult(intent, 12335);

            }
        });
    }
}
