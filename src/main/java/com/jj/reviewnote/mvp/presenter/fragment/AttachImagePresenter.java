/*
 * Lists the images attached to notes, lets the user upload an image that exists locally but has
 * not been uploaded, and opens either an image or its note. inItView must run first: it keeps the
 * context, builds the adapter once over mData with two columns, and wires the click handlers. It
 * then reloads the rows on every call. The rows are queried off the main thread and filtered, and
 * the result replaces mData on the main thread. A tap on an image goes through the local file
 * check, then the upload, and ends in a refresh of just that row. setRecyleViewNumber relies on
 * the context and adapter that inItView set up.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.AlertDialog;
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
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.TransUploadFile;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.AttachImageContract;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.jj.reviewnote.mvp.ui.adapter.ImageManagerAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.WifeStatueUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.NotewithImage;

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

/**
 * 关于 图片管理
 */

@ActivityScope
public class AttachImagePresenter extends BasePresenter<AttachImageContract.Model, AttachImageContract.View> {
    /**
     * These injected collaborators are released in onDestroy; mApplication is also used to build
     * intents and to check the network.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Set by inItView and used as the owner of the column-count dialog.
     */
    private Context context;
    private QueryManager manager;
    private ImageManagerAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so its contents are replaced in place and the
     * adapter is notified rather than given a new list.
     */
    private List<NotewithImage> mData = new ArrayList<>();

    @Inject
    public AttachImagePresenter(AttachImageContract.Model model, AttachImageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image, AppManager appMgr) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appMgr;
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
     * The null check keeps one adapter and one listener across repeated calls, while the data
     * query below runs every time.
     */
    public void inItView(Context context) {
        this.context = context;
        if (mAdapter == null) {
            mAdapter = new ImageManagerAdapter(mData);
            mRootView.setAdapter(mAdapter, 2);
            handlerClcik();
        }
        // The subscription goes to addDispose so the base presenter can dispose it together with
        // its other subscriptions.
        addDispose(Observable.create(new ObservableOnSubscribe<List<NotewithImage>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<NotewithImage>> emitter) throws Exception {
                // Runs on the computation scheduler and builds a separate list; mData, which the
                // adapter also holds, is only changed on the main thread.
                List<NotewithImage> imageModules = manager.getNoteWithImageQuery().getAllImageModules();
                // The query result is filtered into a new list that replaces the listed rows.
                List<NotewithImage> rows = new ArrayList<>(imageModules);
                //去掉 md5 中带文件路径标记的条目
                for (int i = rows.size() - 1; i >= 0; i--) {
                    // The loop walks backwards so that each removal shifts only entries already
                    // checked. For example, with three rows where rows 2 and 0 are marked, row 2
                    // is removed first, then row 0, and row 1 is kept.
                    if (rows.get(i).getImage().getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)) {
                        rows.remove(i);
                    }
                }
                MyLog.log(ValueOfTag.Tag_Home, "sieze__" + rows.size(), 4);
                // Emits a single list, which the consumer below receives on the main thread.
                emitter.onNext(rows);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<NotewithImage>>() {
            @Override
            public void accept(@NonNull List<NotewithImage> rows) throws Exception {
                // The rows are replaced and the list refreshed as a whole on the main thread.
                mData.clear();
                mData.addAll(rows);
                mAdapter.notifyDataSetChanged();
                // The empty-state notice is toggled after every reload, so it also hides again
                // once rows appear.
                if (mData.size() == 0) {
                    mRootView.showNoteiceData(true);
                } else {
                    mRootView.showNoteiceData(false);
                }
            }
        }));
    }

    /*
    * 设置列表行数
    * */
    public void setRecyleViewNumber() {
        // Entry index i maps to i + 1 columns. For example, tapping "3" gives i = 2 and changeSize
        // = 3.
        String[] columnCounts = {"1", "2", "3", "4", "5"};
        MyDialogueUtils md = new MyDialogueUtils(context, 3);
        md.setBody(columnCounts);
        md.setTitle("设置每行数量");
        md.clear(true, true);
        md.showDia();
        md.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int i, int i1, int i2, AlertDialog alert) {
                int changeSize = i + 1;
                // The choice is saved under "customImageCount", and the adapter is reapplied so
                // the new column count takes effect at once.
                ShareSaveUtils.saveIntInTable("customImageCount", changeSize);
                mRootView.setAdapter(mAdapter, changeSize);
            }
        });
    }

    /*
    * set adapter listener
    * */
    private void handlerClcik() {
        // The three callbacks share the same position index into mData.
        mAdapter.setListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View v, int type, int position) {

                statueImageClick(position);

            }

            @Override
            public void onPositionTwoClick(View v, int type, int position) {
                // Opens the image manager screen in mode 1 at the tapped position, so that
                // position must still match the order of mData.
                Intent intent = new Intent(mApplication, NoteManagerActivity.class);
                intent.putExtra(NoteManagerPresenter.NOTEMANAGER_TYPE, 1);
                intent.putExtra(NoteManagerPresenter.NOTEMANAGER_POSITION, position);
                mRootView.launchActivity(intent);
            }

            @Override
            public void onPositionThreeClick(View v, int type, int position) {
                // Opens the note that owns the tapped image, looked up by the row's note id.
                Intent intent1 = ToolUtils.getNoteIntent(mApplication);
                intent1.putExtra("noteId", mData.get(position).getNotewithImage_noteId());
                mRootView.launchActivity(intent1);
            }
        });
    }

    /*
    * 处理图片点击事件
    * */
    private void statueImageClick(int position) {

        Image mImage = mData.get(position).getImage();
        String pathCurrentimage = mImage.getImage_path_trans().replace("file://", "");
        String clickPath = pathCurrentimage;
        MyLog.log(ValueOfTag.Tag_Note, "clickPath——" + clickPath, 4);

        // There are three outcomes: a missing file shows a message, a present and already uploaded
        // file shows a message, and any other present file is uploaded.
        boolean exist = new File(clickPath).exists();
        //先检查本地是否存在
        if (exist) {
            //如果存在就再检查是否已上传
            if (mImage.getImage_uploadImage()) {
                mRootView.showMessage("文件已上传服务器");
            } else {
                uploadCurrentFile(mImage, position);
            }
        } else {
            mRootView.showMessage("该文件不存在");
        }
    }

    /*
    * 上传当前文件
    * */
    private void uploadCurrentFile(Image mImage, int position) {

        // The network is checked before the loading indicator is shown, so an offline tap never
        // leaves the indicator up.
        if (!WifeStatueUtils.isNetworkAvailable(mApplication)) {
            mRootView.showMessage("当前网络不可用");
            return;
        }
        // Each of the success and failure callbacks hides this indicator.
        mRootView.showLoading();
        new TransUploadFile().transAndUploadExcutor(mImage, new IUploadImageStatus() {
            @Override
            public void onSuccess(String string) {
                mRootView.hideLoading();
                // Only the tapped row is rebound, so it can show the changed upload state.
                mAdapter.notifyItemChanged(position);

            }

            @Override
            public void onFailed(String errow) {
                mRootView.hideLoading();
                mRootView.showMessage(errow);

            }

            // Progress updates are received but not shown.
            @Override
            public void onProgress(long progress) {

            }
        });
    }
}
