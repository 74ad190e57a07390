/*
 * Turns content shared into the app through an Intent into a list of tagged strings, then sends
 * the user either to note creation or to Excel import. handShareImageExcutor first checks an
 * account right. It then parses the Intent on a computation thread, filling the static
 * outStringList through handShareImage and its per-type helpers. Back on the main thread it hides
 * the loading view and picks a route with checkIsInputExcel. initContext must be called first,
 * because the dialogs, Intents and URI-to-file conversions all use that context.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.NoteHandShareContract;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.setting.SetExcelPresenter;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatHActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetExcelActivity;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.utils.InternationalUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 能接受分享的文本、图片和文件
 */


@ActivityScope
public class NoteHandSharePresenter extends BasePresenter<NoteHandShareContract.Model, NoteHandShareContract.View> implements IAddDisPose {
    /**
     * Public and static, so the entries outlive this presenter and can be read by any class; each
     * entry is a path or text behind a prefix (ADD_TEXT, IMAGE_PATH_TAG or FILE_PATHTAG) that
     * marks its kind, and the list is cleared at the start of every run.
     */
    public static List<String> outStringList = new ArrayList<>();
    /**
     * Null until initContext is called.
     */
    private Context context;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter; the other four references are kept until onDestroy nulls
     * them.
     */
    @Inject
    public NoteHandSharePresenter(NoteHandShareContract.Model model, NoteHandShareContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Must run before handShareImageExcutor or showSetExcelDia, since both build Intents and
     * dialogs from this context.
     */
    public void initContext(Context context) {
        this.context = context;
    }


    /**
     * Entry point for a received share Intent: nothing is parsed and no loading view is shown
     * unless the right check passes; otherwise the result is always a navigation or, on error,
     * only a log line.
     */
    public void handShareImageExcutor(Intent intent) {

        if (!UpdateAccountHelper.checkHasImageRight()) {
            UpdateAccountHelper.showDialogue(context, InternationalUtils.getString(R.string.ho_update));//能插入图片
            return;
        }


        mRootView.showLoading();
        // The subscription is registered through addDispose so it is tied to the presenter's
        // lifetime.
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.
                    NonNull ObservableEmitter<String> emitter) throws Exception {
                // Clearing first means a second share replaces the first one's entries instead of
                // adding to them.
                outStringList.clear();
                handShareImage(intent);
                // Holds the loading view for at least half a second before the single "success"
                // item is emitted; the stream is never completed and only this one onNext drives
                // the routing below.
                Thread.sleep(500);
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.
                mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                mRootView.hideLoading();
                // An Intent with a null type still reaches here with an empty list and goes on to
                // note creation.
                if (checkIsInputExcel()) {
                    showSetExcelDia();
                } else {
                    toNoteCreat();
                }

            }
        }, new Consumer<Throwable>() {
            // An exception thrown while parsing ends up here: the loading view is hidden and the
            // failure is logged, but the screen stays open and nothing is launched.
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                mRootView.hideLoading();
                MyLog.log(ValueOfTag.Tag_HandShare, "share failed " + throwable, Log.WARN);
            }
        }));


    }

    /**
     * Offers two rows with no cancel: row 0 hands the first entry, still carrying its FILE_PATHTAG
     * prefix, to SetExcelActivity under "data" and closes this screen; row 1 takes the same path
     * as a normal share.
     */
    private void showSetExcelDia() {

        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 3);
        myDialogueUtils.setTitle("创建一个艾宾浩斯复习模式");
        myDialogueUtils.setBody(new String[]{"使用该Excel文件导入成笔记", "将该Excel当文件添加"});
        myDialogueUtils.clear(true,true);
        myDialogueUtils.showDiaNoCancel();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int id, int type, AlertDialog diaog) {
                if (position == 0) {
                    Intent intent = new Intent(context, SetExcelActivity.class);
                    intent.putExtra("data", outStringList.get(0));
                    mRootView.launchActivity(intent);
                    mRootView.killMyself();
                } else {
                    //添加到笔记
                    toNoteCreat();
                }

            }
        });


    }

    /**
     * The shared items are not put in the Intent; the note screen only gets type "share" and
     * relies on the entries left in outStringList.
     */
    private void toNoteCreat() {
        mRootView.killMyself();
        Intent intent = new Intent(context, NoteCreatHActivity.class);
        intent.putExtra("type", "share");
        mRootView.launchActivity(intent);
    }

    /**
     * True only for exactly one entry ending in ".xls", checked case-sensitively: a lone "a.xls"
     * gives the dialog, while "a.xlsx", "A.XLS" or two .xls files go straight to note creation.
     */
    private boolean checkIsInputExcel() {

        if (outStringList.size() == 1 && outStringList.get(0).endsWith(".xls")) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Chooses a handler from the action and MIME type; a null type returns before anything is
     * added.
     */
    private void handShareImage(Intent intent) {
        String action = intent.getAction();
        String type = intent.getType();
        if (type == null) {
            return;
        }

        // With a single SEND, only "text/plain" counts as text, any "image/" type counts as an
        // image, and every other type is treated as a file.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                MyLog.log(ValueOfTag.Tag_HandShare, "single text", 1);
                handleSendText(intent); // Handle text being sent
            } else if (type.startsWith("image/")) {
                MyLog.log(ValueOfTag.Tag_HandShare, "single image", 1);
                handleSendImage(intent); // Handle single image being sent
            } else {
                MyLog.log(ValueOfTag.Tag_HandShare, "single file", 1);
                handSelectFile(intent);
            }

        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            MyLog.log(ValueOfTag.Tag_HandShare, "multiple file", 1);
            handleSendMultipleImages(intent); // Handle multiple images being sent
        } else if (Intent.ACTION_PICK.equals(action)) {
            mRootView.showMessage("getData");
        }

    }

    /**
     * A missing EXTRA_TEXT leaves the list unchanged.
     */
    private void handleSendText(Intent intent) {
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (sharedText != null) {
            MyLog.log(ValueOfTag.Tag_HandShare, "single text " + sharedText, Log.DEBUG);
            outStringList.add(CreatNoteTPresenter.ADD_TEXT + sharedText);
        }
    }

    /**
     * The shared URI is turned into a local File, and its path is stored behind the image tag; a
     * null stream extra adds nothing.
     */
    private void handleSendImage(Intent intent) {
        Uri imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (imageUri != null) {
            File file = SetExcelPresenter.uriToFileApiQ(imageUri, context);
            MyLog.log(ValueOfTag.Tag_HandShare, "single image " + file.getPath(), Log.DEBUG);
            outStringList.add(CreatNoteTModel.IMAGE_PATH_TAG + file.getPath());
        }
    }

    /**
     * Non-image single shares over 30 * 1024 * 1024 = 31,457,280 bytes are dropped without any
     * message; the log shows the size in whole MiB by integer division, so a 5.9 MiB file logs as
     * 5.
     */
    private void handSelectFile(Intent intent) {
        Uri imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (imageUri != null) {
            File file = SetExcelPresenter.uriToFileApiQ(imageUri, true, context);
            MyLog.log(ValueOfTag.Tag_HandShare, "multi file lenth " + file.length() / 1024 / 1024, Log.WARN);
            MyLog.log(ValueOfTag.Tag_HandShare, "single file " + file.getPath(), Log.DEBUG);
            if (file.length() > 30 * 1024 * 1024) {
                return;
            }
            outStringList.add(GetAllFilesNew.FILE_PATHTAG + file.getPath());
        }
    }


    /**
     * Each URI is checked for being an image: images are added with no size limit, other files get
     * the 30 MiB limit. A non-image over the limit returns from the method, so with [photo, 40 MiB
     * pdf, doc] only the photo entry is kept and the doc is never looked at.
     */
    private void handleSendMultipleImages(Intent intent) {
        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        File file;
        if (imageUris == null) {
            return;
        }

        for (Uri imageUri : imageUris) {
            if (SetExcelPresenter.checkIsImageFromUri(imageUri, context)) {
                file = SetExcelPresenter.uriToFileApiQ(imageUri,
                        false, context);
                MyLog.log(ValueOfTag.Tag_HandShare, "multil file " + file.getPath(), Log.DEBUG);
                outStringList.add(CreatNoteTModel.IMAGE_PATH_TAG + file.getPath());
            } else {
                file = SetExcelPresenter.uriToFileApiQ(imageUri,
                        true, context);
                MyLog.log(ValueOfTag.Tag_HandShare, "multil file " + file.getPath(), Log.DEBUG);
                MyLog.log(ValueOfTag.Tag_HandShare, "multi file lenth " + file.length() / 1024 / 1024, Log.WARN);
                if (file.length() > 30 * 1024 * 1024) {
                    return;
                }
                outStringList.add(GetAllFilesNew.FILE_PATHTAG + file.getPath());
            }

        }
    }

    /**
     * Lets code that only holds an IAddDisPose register disposables with this presenter.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }

}
