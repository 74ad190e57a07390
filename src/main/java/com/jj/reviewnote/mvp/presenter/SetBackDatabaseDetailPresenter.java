/*
 * Lists database backups for the restore screen and restores the one the user confirms. initData
 * resets the shared mData list and first asks the remote store for the user's files, keeping the
 * first mDataCount after sorting by object time. Then, whether that step succeeded or failed, it
 * scans the local backup folder and adds up to mDataCount more files that do not duplicate a
 * listed entry. Finally it sorts the merged list and refreshes the adapter. Tapping an item opens
 * a confirm dialog: a remote entry is downloaded or reused from disk, a local one is restored
 * directly, and both paths end in transDatatoDatabase.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.SortListUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;
import com.jj.reviewnote.mvp.ui.adapter.SetBackDatabaseDetailAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SetBackDatabaseDetailPresenter
        extends BasePresenter<BackDatabaseDetailContract.Model, BackDatabaseDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private SetBackDatabaseDetailAdapter mAdapter;
    /**
     * Entries shown by the adapter: remote entries are added first, then local ones, until the
     * final sort. The adapter is built on this same list, so it is never reassigned, only cleared,
     * filled and sorted in place.
     */
    private List<OssFileManagerEntity> mData = new ArrayList<>();

    /**
     * Cap applied separately to the remote part and the local part, so one refresh from initData
     * can show up to 40 entries. For example, 25 remote files give 20 shown.
     */
    private int mDataCount = 20;
    /**
     * Dialog context saved by initData. showSwitchDialogue needs it because that method is reached
     * only from a dialog callback.
     */
    private Context context;
    /**
     * Local file name of the backup being restored. downlandDta sets it, and the download callback
     * reads it back.
     */
    String objectFileName = "";

    @Inject
    public SetBackDatabaseDetailPresenter(BackDatabaseDetailContract.Model model
            , BackDatabaseDetailContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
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
     * May be called again to refresh. The adapter and click listener are made once, but mData is
     * cleared each time before reloading.
     */
    public void initData(Context context) {
        this.context = context;
        if (mAdapter == null) {
            mAdapter = new SetBackDatabaseDetailAdapter(mData);
            mRootView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    handleItemClick(context, position);
                }
            });
        }
        mData.clear();
        mRootView.showRefreshLoading();
        loadServerData();
    }

    /**
     * loadLocalData runs only after the remote step finishes, whether that step succeeded or
     * failed, because its duplicate check reads the remote entries already in mData.
     */
    private void loadServerData() {
        ProxyOssFileManager manager = new ProxyOssFileManager();
        manager.getUserFileEntity(new ProxyOssFileManager.OssFileCallback() {
            @Override
            public void getDatabaseDataSuccess(final List<OssFileManagerEntity> ossFileManagerEntityList) {
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        // Sorting before the cap decides which mDataCount remote files are kept.
                        Collections.sort(ossFileManagerEntityList, new SortListUtils.SortByOssObjectTime());
                        for (int i = 0; i < (ossFileManagerEntityList.size() >= mDataCount ? mDataCount
                                : ossFileManagerEntityList.size()); i++) {
                            mData.add(ossFileManagerEntityList.get(i));
                        }
                        // The emitted string only signals completion. Both subscribe and observe
                        // use the main thread, so this step runs there too.
                        e.onNext("-data-");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                loadLocalData();
                            }
                        });
            }

            @Override
            public void onFailed(String message) {
                loadLocalData();
            }
        });
    }

    private void loadLocalData() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                BackUpUtils.makeRootDirectory(ValueOfConstant.LocalDatabasePath);
                // Keeps only non-hidden names that contain the user name taken from the signed-in
                // author's email.
                File[] files = new File(ValueOfConstant.LocalDatabasePath).listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        // skip hidden files
                        Pattern pattern = Pattern.compile("^\\.\\S+$");
                        // A name made of a dot followed by non-space characters, such as .nomedia,
                        // is rejected before the user-name check.
                        Matcher matcher = pattern.matcher(pathname.getName());
                        if (matcher.matches()) {
                            return false;
                        }
                        String userName = MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail());
                        if (pathname.getName().contains(userName)) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
                // listFiles returns null if the folder cannot be read. An empty array lets the
                // method continue and still refresh the list.
                if (files == null) {
                    files = new File[0];
                }
                List<OssFileManagerEntity> ossFileManagerEntityList = new ArrayList<>();
                for (File file : files) {
                    if (file.exists() && !file.isDirectory()) {
                        OssFileManagerEntity ossFileManagerEntity = new OssFileManagerEntity();
                        ossFileManagerEntity.setSize(file.length());
                        ossFileManagerEntity.setCreatTime(file.lastModified());
                        ossFileManagerEntity.setServer(false);
                        ossFileManagerEntity.setFileName(file.getName());
                        // A local file whose middle name part already appears in a listed entry is
                        // left out, so the same backup is not shown twice.
                        if (checkExistData(ossFileManagerEntity.getFileName())) {
                        } else {
                            ossFileManagerEntityList.add(ossFileManagerEntity);
                        }
                    }
                }

                Collections.sort(ossFileManagerEntityList, new SortListUtils.SortByOssObjectTime());
                for (int i = 0; i < (ossFileManagerEntityList.size() >= mDataCount ? mDataCount
                        : ossFileManagerEntityList.size()); i++) {
                    mData.add(ossFileManagerEntityList.get(i));
                }
                // Re-sorting the merged list interleaves the remote and local entries by time for
                // display.
                Collections.sort(mData, new SortListUtils.SortByOssObjectTime());
                e.onNext("-data-");
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Every initData refresh reaches this point, and it shows the remote and
                        // local entries together.
                        mAdapter.notifyDataSetChanged();
                        mRootView.hidRefrehLoading();
                    }
                });

    }

    /**
     * Returns true when objectName has exactly three dot-separated parts and its middle part
     * occurs in any current entry's name. For example, a.b.c gives the middle part b, so an entry
     * named x.b.database matches; a name such as a.b returns false at once.
     */
    private boolean checkExistData(String objectName) {
        String userID = "";
        String[] str = objectName.split("\\.");
        if (str.length == 3) {
            userID = str[1];
        } else {
            return false;
        }
        for (OssFileManagerEntity ossFileManagerEntity : mData) {
            String fileName = ossFileManagerEntity.getFileName();
            if (fileName.contains(userID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * position is captured now but read from mData only when the user confirms, so it indexes the
     * list as it stands at that moment.
     */
    private void handleItemClick(Context context, final int position) {
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String inputMessage) {
                // The loading state is hidden later by the download or restore callbacks, on
                // success and on failure alike.
                mRootView.showLoading();
                OssFileManagerEntity ossFileManagerEntity = mData.get(position);
                if (ossFileManagerEntity.isServer()) {
                    downlandDta(ossFileManagerEntity);
                } else {
                    transDatatoDatabase(ossFileManagerEntity.getFileName());
                }
            }

            @Override
            public void onNegetiveClick(String inputMessage) {
                // The account switch dialog opens only when the author's email equals this one
                // fixed address; for any other account, cancel does nothing more here.
                if (MyApplication.getAuthor().getEmail().equals("account@mail.example")) {
                    showSwitchDialogue();
                }
            }
        });
        dialogueUtils.setTitle(mApplication.getString(R.string.note_dia_back_title));
        dialogueUtils.setBody(mApplication.getString(R.string.set_down_message));
        dialogueUtils.setFoot(mApplication.getString(R.string.set_cancel)
                , mApplication.getString(R.string.set_done));
        dialogueUtils.showDia();
    }

    /**
     * Dialog type 2 takes typed input. Confirm stores it under userAccount and loads that account;
     * cancel reloads the account stored earlier.
     */
    private void showSwitchDialogue() {
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 2);
        dialogueUtils.setTitle("账号信息");
        dialogueUtils.setBody("data");
        dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel)
                , InternationalUtils.getString(R.string.ho_sure));
        dialogueUtils.setBody(28);
        dialogueUtils.showDia();
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String inputMessage) {
                ShareSaveUtils.saveStringInTable("userAccount", inputMessage);
                getUserInfo(inputMessage);
            }

            @Override
            public void onNegetiveClick(String inputMessage) {
                String userid = ShareSaveUtils.getStringFromTable("userAccount");
                getUserInfo(userid);
            }
        });
    }

    /**
     * Replaces mData entirely with the remote files under data/ plus the given id. This path
     * applies no mDataCount cap and adds no local files.
     */
    private void getUserInfo(String userID) {
        ProxyOssFileManager manager = new ProxyOssFileManager();
        manager.getUserFileEntity("data/" + userID, new ProxyOssFileManager.OssFileCallback() {
            @Override
            public void getDatabaseDataSuccess(final List<OssFileManagerEntity> ossFileManagerEntityList) {
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        mData.clear();
                        mData.addAll(ossFileManagerEntityList);
                        Collections.sort(mData, new SortListUtils.SortByOssObjectTime());
                        e.onNext("-data-");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                mAdapter.notifyDataSetChanged();
                                mRootView.showMessage("数据加载成功");
                            }
                        });

            }

            @Override
            public void onFailed(String message) {
                mRootView.showMessage("failed");
            }
        });
    }

    /**
     * Chooses the local name first, then either restores an existing local copy or downloads into
     * that name. For example, data/UserDatabase.abc.xyz splits into three parts and becomes
     * UserDatabase.abc.database; any other name falls back to the email's user name plus
     * .database.
     */
    private void downlandDta(final OssFileManagerEntity ossFileManagerEntity) {
        String[] str = ossFileManagerEntity.getFileName().split("\\.");
        if (ossFileManagerEntity.getFileName().contains("UserDatabase")
                && str.length == 3) {
            objectFileName = (str[0] + "." + str[1] + ".database").replace("data/", "");
        } else {
            String account = MyApplication.getAuthor().getEmail();
            objectFileName = MatcherUtils.getNameFromEmail(account) + ".database";
        }
        // A local copy is reused only for three-part UserDatabase names; the fallback name is
        // always downloaded again.
        if (new File(ValueOfConstant.LocalDatabasePath + "/" + objectFileName).exists()
                && ossFileManagerEntity.getFileName().contains("UserDatabase")
                && str.length == 3) {
            MyLog.log(ValueOfTag.Tag_BackUp, "loadLocalDatabase", 6);
            transDatatoDatabase(objectFileName);
        } else {
            // This path is only written to the log; the download itself is requested by object
            // name.
            String path = "http://files.review.example/" + ossFileManagerEntity.getFileName();
            MyLog.log(ValueOfTag.Tag_BackUp, path, 4);
            File file = BackUpUtils.getFilePath(ValueOfConstant.LocalDatabasePath, objectFileName);
            ProxyOssFileManager manager = new ProxyOssFileManager();
            // The restore runs only after a successful download, and objectFileName is read at
            // that time.
            manager.downLnadFile(ossFileManagerEntity.getFileName(), file, new SubjectOssFileManager.DownlandFileListenser() {
                @Override
                public void onSuccess() {
                    MyLog.log(ValueOfTag.Tag_BackUp, "downlandSuccess", 4);
                    transDatatoDatabase(objectFileName);
                }

                @Override
                public void onFailed(String message) {
                    MyLog.log(ValueOfTag.Tag_BackUp, "downlandErr" + message, 4);
                    mRootView.hideLoading();
                    mRootView.showMessage("err:" + message);
                }

                @Override
                public void onProgress(long progress) {
                    MyLog.log(ValueOfTag.Tag_BackUp, "downlandProgres--" + progress, 4);
                }
            });
        }
    }

    /**
     * Both outcomes hide the loading state started in the confirm dialog and report the result to
     * the view.
     */
    private void transDatatoDatabase(String fileName) {
        File file = new File(ValueOfConstant.LocalDatabasePath + "/" + fileName);
        BackUpUtils utils = new BackUpUtils();
        utils.transToDatabaseFolderRx(file, new BackUpUtils.TransferDataListenser() {
            @Override
            public void onFail(String message, int code) {
                MyLog.log(ValueOfTag.Tag_BackUp, "transFailed__" + message, 5);
                mRootView.hideLoading();
                mRootView.showMessage("err" + message);
            }

            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_BackUp, "transSuccess", 5);
                mRootView.hideLoading();
                mRootView.showMessage(mApplication.getString(R.string.set_recover_success));
            }
        });
    }
}
