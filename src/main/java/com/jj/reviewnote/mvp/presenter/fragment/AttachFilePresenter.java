/*
 * Lists the attached files kept in the local image table, keeping only entries whose path
 * HolderUtils classifies as type 2 or 3, and handles three per-row clicks: upload the file, open
 * it or offer to download it, and open the note it belongs to. inItView must be called first,
 * because it stores the Context used for dialogs and intents, creates the adapter and click
 * handlers once, and reloads the list off the main thread. mData is shared by the adapter and
 * every click handler and is indexed by adapter position. Uploads and downloads report back
 * through callbacks that hide the loading view and redraw only the affected row.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.selectfiles.OpenFileUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.TransUploadFile;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.AttachFileContract;
import com.jj.reviewnote.mvp.ui.activity.note.NotePdfActivity;
import com.jj.reviewnote.mvp.ui.adapter.AttachMusicAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.okgo.IDownlandStatus;
import com.melrovan.review.part.okgo.OkGoDownland;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.WifeStatueUtils;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.Image;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AttachFilePresenter extends BasePresenter<AttachFileContract.Model, AttachFileContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * QueryManager.getManager() is read once in the constructor and serves both the image queries
     * and the note-with-image lookup.
     */
    private QueryManager manager;
    /**
     * The adapter holds this exact list object, so reloads must change it in place with
     * clear/addAll and never assign a new list.
     */
    private List<Image> mData = new ArrayList<>();
    private AttachMusicAdapter mAdapter;
    /**
     * Set only by inItView; until that call it is null, and both the download dialog and the PDF
     * intent use it.
     */
    private Context context;

    @Inject
    public AttachFilePresenter(AttachFileContract.Model model, AttachFileContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        manager = QueryManager.getManager();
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
     * The adapter and click handlers are created once, but the load below runs on every call and
     * replaces the contents of mData on the main thread.
     */
    public void inItView(Context context) {
        this.context = context;
        // A non-null adapter means the adapter and listeners are already set up; this keeps repeat
        // calls from registering click handlers twice.
        if (mAdapter == null) {
            mAdapter = new AttachMusicAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handlerClcik();
        }
        // Filled on the computation thread and read only in the main-thread consumer, after onNext
        // has been delivered.
        final List<Image> result = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // Runs on a computation thread; mData is then filled and read on the main thread
                // only after onNext, which keeps the adapter from seeing a half-filled list.
                List<Image> list1 = manager.getImageQuery().getAllFileModules();
                MyLog.log(ValueOfTag.Tag_Attach, "" + list1.size(), 2);
                List<Image> list = new ArrayList<>();
                // Keeps the rows whose transformed path HolderUtils.getFileType reports as 2 or 3;
                // every other type is dropped before it reaches the UI.
                for (int i = 0; i < list1.size(); i++) {
                    Image image = list1.get(i);
                    MyLog.log(ValueOfTag.Tag_Attach, image.getImage_path_trans(), 3);
                    int type = HolderUtils.getFileType(image.getImage_path_trans());
                    if (type == 2 || type == 3) {
                        list.add(image);
                    }
                }
                result.addAll(list);
                // Emits a single item whose text the consumer ignores; it only signals that result
                // is complete.
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                // The view may have been detached while the query was running, so the list is left
                // untouched.
                if (mRootView == null) {
                    return;
                }
                // Replaces the contents in place so the adapter, which shares this list, sees the
                // new rows after notifyDataSetChanged.
                mData.clear();
                mData.addAll(result);
                mAdapter.notifyDataSetChanged();
                // An empty result shows the no-data notice; any rows hide it again.
                if (mData.size() == 0) {
                    mRootView.showNoteiceData(true);
                } else {
                    mRootView.showNoteiceData(false);
                }
            }
        });
    }

    private void statueImageClick(final int position) {
        Image image = mData.get(position);
        String clickPath = image.getImage_path_trans().replace("file://", "");
        MyLog.log(ValueOfTag.Tag_Note, "clickPath——" + clickPath, 4);
        File currentFile = new File(clickPath);
        if (currentFile.exists()) {
            if (image.getImage_uploadImage()) {
                mRootView.showMessage("文件已上传服务器");
            } else {
                uploadCurrentFile(image, position);
            }
        } else {
            mRootView.showMessage("该文件不存在");
        }
    }

    private void uploadCurrentFile(Image image, final int position) {
        // The network check runs before showLoading, so no loading view is shown when the upload
        // cannot start.
        if (!WifeStatueUtils.isNetworkAvailable(mApplication)) {
            mRootView.showMessage("当前网络不可用");
            return;
        }
        mRootView.showLoading();
        new TransUploadFile().transAndUploadExcutor(image, new IUploadImageStatus() {
            @Override
            public void onSuccess(String msg) {
                mRootView.hideLoading();
                // Redraws only the clicked row; the list is not reloaded from the database.
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailed(String msg) {
                mRootView.hideLoading();
                mRootView.showMessage(msg);
            }

            // Progress is ignored, so the loading view stays until success or failure.
            @Override
            public void onProgress(long currentProgress) {

            }
        });
    }

    private void handlerClcik() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View thisView, int actionId, int position) {
                // Action one starts the upload path.
                statueImageClick(position);
            }

            @Override
            public void onPositionTwoClick(View thisView, int actionId, int position) {
                // Action two opens the local copy: a .pdf goes to NotePdfActivity with its
                // absolute path in the "path" extra, and any other type goes through
                // OpenFileUtils. If the file is missing, a download is offered only when the
                // record is marked as uploaded; otherwise a not-found message is shown.
                String path = mData.get(position).getImage_path_trans().replace("file://", "");
                File file = new File(path);
                if (file.exists()) {
                    if (file.getName().endsWith(".pdf")) {
                        Intent mIntent = new Intent(context, NotePdfActivity.class);
                        mIntent.putExtra("path", file.getAbsolutePath());
                        mRootView.launchActivity(mIntent);
                    } else {
                        OpenFileUtils.openFile(mApplication, file);
                    }
                } else {
                    Image image = mData.get(position);
                    if (image.getImage_uploadImage()) {
                        showDownlandDialogue(image, position);
                    } else {
                        mRootView.showMessage(mApplication.getString(R.string.note_detail_contfindfile));
                    }
                }
            }

            @Override
            public void onPositionThreeClick(View thisView, int actionId, int position) {
                Intent it = ToolUtils.getNoteIntent(mApplication);
                // Action three looks up the note linked to this image's id and opens the note
                // screen with that note id in the "noteId" extra.
                it.putExtra("noteId", manager.getNoteWithImageQuery().getNoteWithImageByImageID(mData.get(position).getId()).getNote().getId());
                mRootView.launchActivity(it);
            }
        });
    }


    /**
     * Shows a confirmation dialog built on the Context stored by inItView; the download starts
     * only from the positive button.
     */
    public void showDownlandDialogue(final Image url, final int position) {
        final MyDialogueUtils util = new MyDialogueUtils(context, 1);
        util.setTitle("文件下载");
        util.setBody("该文件存储在远程服务器中，您是否要将该文件下载到本地？");
        util.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        util.showDia();
        util.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                dowanlandTheFile(url, position);
            }
        });
    }

    private void dowanlandTheFile(final Image image, final int position) {

        mRootView.showLoading();
        // The file name comes from the stored local path, so the downloaded copy keeps the same
        // name under StaticValue.DES_PATH + "/downlandImage".
        final String fileName = MatcherUtils.getFileNameFromPath(image.getImage_path_trans());
        new OkGoDownland().downLnadFile(image.getImage_url(), StaticValue.DES_PATH + "/downlandImage", fileName, new IDownlandStatus() {
            @Override
            public void onSuccess() {
                if (mRootView != null) {
                    mRootView.showMessage("文件下载成功");
                }
                MyLog.log(ValueOfTag.Tag_ImageShow, "downland image success", 3);
                image.setImage_path_trans("file:///" + StaticValue.DES_PATH + "/downlandImage/" + fileName);
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                // Saving the new path lets the next inItView reload find the file locally and open
                // it directly.
                manager.getImageQuery().update(image);
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String msg) {
                MyLog.log(ValueOfTag.Tag_ImageShow, "downland image failed", 3);
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                mRootView.showMessage("文件下载失败");
            }
        });
    }
}
