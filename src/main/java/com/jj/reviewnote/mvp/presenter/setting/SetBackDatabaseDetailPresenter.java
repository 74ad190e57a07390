/*
 * Lists database backups, both from the server and from local files, and restores the one the user
 * picks. initData binds an adapter to the shared mData list once, clears the list and starts
 * loadServerData. Whether that request succeeds or fails, it continues into loadLocalData, which
 * scans the local database folder on a computation thread and then, on the main thread, appends
 * local files that no listed entry already matches. Clicking an item opens a confirm dialog:
 * server entries go through downlandDta and then transDatatoDatabase, local entries go straight to
 * transDatatoDatabase, and a successful restore ends in a dialog asking the user to restart.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.PathUtils;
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
import io.reactivex.disposables.Disposable;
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

/**
 * 数据库备份详情
 */

@ActivityScope
public class SetBackDatabaseDetailPresenter extends BasePresenter<BackDatabaseDetailContract.Model,
        BackDatabaseDetailContract.View> implements IAddDisPose {
    /**
     * Local file name of the backup being restored; downlandDta sets it and the download success
     * callback reads it again, so it holds the name of the last item chosen.
     */
    String objectFileName = "";
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Saved by initData and used later to build dialogs, so showSwitchDialogue and remindUserClose
     * depend on initData having run first.
     */
    private Context context;
    /**
     * Backing list of the adapter: every load changes this one instance in place and then notifies
     * the adapter, so the field must not be reassigned.
     */
    private List<OssFileManagerEntity> mData = new ArrayList<>();
    private SetBackDatabaseDetailAdapter mAdapter;
    /**
     * Upper limit on how many local files one loadLocalData pass appends; server entries do not
     * count toward it.
     */
    private int mDataCount = 20;

    @Inject
    public SetBackDatabaseDetailPresenter(BackDatabaseDetailContract.Model model, BackDatabaseDetailContract.View rootView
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

    public void initData(final Context context) {
        this.context = context;
        // The adapter and its click listener are created only on the first call; later calls reuse
        // them and just reload the data.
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
        // Clearing before the reload stops entries from an earlier call from piling up when
        // loadLocalData merges.
        mData.clear();
        mRootView.showRefreshLoading();
        loadServerData();
    }

    private void loadServerData() {
        // The presenter is passed as the IAddDisPose, so the request's disposable is registered
        // through addDispose2.
        ProxyGroupManager.getInstance().ListObject_39(this, new CommonInterface<BaseResultModel<List<OssFileManagerEntity>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<OssFileManagerEntity>> data) {
                // Server results replace whatever mData held. On failure mData keeps its contents
                // and only the error message is shown, and both paths still merge in local files.
                SetBackDatabaseDetailPresenter.this.mData.clear();
                mData.addAll(data.getData());
                loadLocalData();
            }

            @Override
            public void onFailed(String err) {
                mRootView.showMessage(err);
                loadLocalData();

            }
        });
    }


    private void loadLocalData() {
        Observable observable = Observable.create(new ObservableOnSubscribe<List<OssFileManagerEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OssFileManagerEntity>> e) throws Exception {
                // listFiles returns null when the folder is missing or can't be read; in that case
                // an empty list is emitted, so the consumer still hides the refresh indicator.
                File[] backDatabseFiles = new File(PathUtils.getDataBasePath()).listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        // The pattern matches names that start with a dot and contain no
                        // whitespace, such as ".nomedia", and those files are skipped.
                        Pattern pattern = Pattern.compile("^\\.\\S+$");//开头为.的隐藏文件
                        Matcher matcher = pattern.matcher(pathname.getName());
                        if (matcher.matches()) {
                            return false;
                        }
                        // Only files whose name contains the account part taken from the current
                        // user's email are listed, so other accounts' backups in the same folder
                        // stay hidden.
                        String account = MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail());
                        return pathname.getName().contains(account);
                    }
                });
                List<OssFileManagerEntity> localFiles = new ArrayList<>();
                if (null != backDatabseFiles) {
                    for (File file : backDatabseFiles) {
                        // Skips directories and any entry that no longer exists after listing.
                        if (!file.exists() || file.isDirectory()) {
                            continue;
                        }
                        OssFileManagerEntity ossFileManagerEntity = new OssFileManagerEntity();
                        ossFileManagerEntity.setSize(file.length());
                        ossFileManagerEntity.setCreatTime(file.lastModified());
                        // Marks the entry as local, so clicking it restores the file directly
                        // instead of downloading it.
                        ossFileManagerEntity.setServer(false);
                        ossFileManagerEntity.setFileName(file.getName());
                        localFiles.add(ossFileManagerEntity);
                    }
                    // Sorting here, before the consumer applies its cap, means the cap keeps the
                    // first mDataCount files in this comparator's order.
                    Collections.sort(localFiles, new SortListUtils.SortByOssObjectTime());
                }
                // The sorted local files are handed to the consumer, which updates the list.
                e.onNext(localFiles);

            }
        });
        Consumer consumer = new Consumer<List<OssFileManagerEntity>>() {
            @Override
            public void accept(List<OssFileManagerEntity> localFiles) throws Exception {
                // Drops local files whose middle name part already appears in a listed entry, so
                // the same backup is not shown twice.
                List<OssFileManagerEntity> newFiles = new ArrayList<>();
                for (OssFileManagerEntity entity : localFiles) {
                    if (!checkExistData(entity.getFileName())) {
                        newFiles.add(entity);
                    }
                }
                // Adds at most mDataCount files: with 25 new files the loop runs 20 times, with 7
                // it runs 7 times.
                for (int i = 0; i < (newFiles.size() >= mDataCount ? mDataCount : newFiles.size()); i++) {
                    mData.add(newFiles.get(i));
                }
                // Re-sorts the merged list so server and local entries follow the same time order.
                Collections.sort(mData, new SortListUtils.SortByOssObjectTime());
                mAdapter.notifyDataSetChanged();
                mRootView.hidRefrehLoading();
            }
        };
        // The folder scan runs on the computation scheduler, while mData and the adapter are only
        // touched on the main thread.
        addDispose(observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer));

    }

    /**
     * A name counts as already present when it splits on dots into exactly three parts and some
     * entry in mData contains the middle part; for "UserDatabase.abc.db" it looks for "abc". Names
     * with any other number of parts never count as present.
     */
    private boolean checkExistData(String fileName) {
        String[] strings = fileName.split("\\.");
        if (strings.length != 3) {
            return false;
        }
        for (OssFileManagerEntity fileManagerEntity : mData) {
            if (fileManagerEntity.getFileName().contains(strings[1])) {
                return true;
            }
        }
        return false;
    }


    private void handleItemClick(final Context context, final int position) {
        // The position is fixed when the dialog is built, and mData is only read at that position
        // when the user confirms.
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1, new
                MyDialogueUtilsListenser() {
                    @Override
                    public void onPositiveClick(String str) {
                        mRootView.showLoading();
                        OssFileManagerEntity ossFileManagerEntity = mData.get(position);
                        if (ossFileManagerEntity.isServer()) {
                            downlandDta(ossFileManagerEntity);
                        } else {
                            transDatatoDatabase(ossFileManagerEntity.getFileName());
                        }

                    }

                    // The negative button opens the account switch dialog only for one hard-coded
                    // account; for any other user this handler does nothing.
                    @Override
                    public void onNegetiveClick(String str) {
                        //隐去切换账号
                        if (MyApplication.getAuthor().getEmail().equals("owner@mail.example")) {
                            showSwitchDialogue();
                        }
                    }
                });
        myDialogueUtils.setTitle(mApplication.getString(R.string.note_dia_back_title));//设置标题
        myDialogueUtils.setBody(mApplication.getString(R.string.set_down_message));
        myDialogueUtils.setFoot(mApplication.getString(R.string.set_cancel), mApplication.getString(R.string.set_done));
        myDialogueUtils.showDia();

    }

    private void showSwitchDialogue() {
        // Type 2 dialog whose button callbacks receive a string; its listener is registered only
        // after showDia is called.
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 2);
        myDialogueUtils.setTitle("账号信息");//设置标题
        myDialogueUtils.setBody("data");//设置内容
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.setBody(28);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String str) {
                // Saves the entered account under "userAccount" so that cancelling later can
                // reload the same account.
                ShareSaveUtils.saveStringInTable("userAccount", str);
                getUserInfo(str);
            }

            @Override
            public void onNegetiveClick(String str) {
                // Cancel reloads the account saved by an earlier confirm.
                String userAcount = ShareSaveUtils.getStringFromTable("userAccount");
                getUserInfo(userAcount);
            }
        });
    }

    private void getUserInfo(String str) {
        ProxyOssFileManager proxyOssFileManager = new ProxyOssFileManager();
        // Lists the files under the "data/" prefix for the given account; on success mData is
        // replaced with them, sorted by time.
        proxyOssFileManager.getUserFileEntity("data/" + str, new ProxyOssFileManager.OssFileCallback() {
            @Override
            public void getDatabaseDataSuccess(final List<OssFileManagerEntity> ossFileManagerEntityList) {
                Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        // The list is swapped on the computation thread, and the adapter is
                        // notified afterwards on the main thread.
                        mData.clear();
                        mData.addAll(ossFileManagerEntityList);
                        Collections.sort(mData, new SortListUtils.SortByOssObjectTime());
                        e.onNext("-data-");
                    }
                });
                Consumer consumer = new Consumer<String>() {
                    @Override
                    public void accept(String value) throws Exception {
                        mAdapter.notifyDataSetChanged();
                        mRootView.showMessage("数据加载成功");
                    }
                };
                observable.subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(consumer);
            }

            @Override
            public void onFailed(String err) {
                mRootView.showMessage("failed");
            }
        });
    }


    private void downlandDta(OssFileManagerEntity ossFileManagerEntity) {
        // For a three-part name containing "UserDatabase", such as "data/UserDatabase.abc.db", the
        // local name becomes "UserDatabase.abc.database". Any other name falls back to the current
        // account name plus ".database".
        String[] strings = ossFileManagerEntity.getFileName().split("\\.");
        if (ossFileManagerEntity.getFileName().contains("UserDatabase") && strings.length == 3) {
            objectFileName = strings[0] + "." + strings[1] + ".database";
            objectFileName = objectFileName.replace("data/", "");
        } else {
            String account = MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail());
            objectFileName = account + ".database";
        }
        // If that three-part backup is already in the local folder, the download is skipped and
        // the local copy is restored; the fallback name is always downloaded.
        if (new File(ValueOfConstant.LocalDatabasePath + "/" + objectFileName).exists() && ossFileManagerEntity.getFileName().contains("UserDatabase") && strings.length == 3) {
            MyLog.log(ValueOfTag.Tag_BackUp, "loadLocalDatabase", Log.ERROR);
            transDatatoDatabase(objectFileName);
            return;
        }
        String address = "http://storage.example/" + ossFileManagerEntity.getFileName();
        MyLog.log(ValueOfTag.Tag_BackUp, address, Log.INFO);
        // Builds the download target from the local database folder and objectFileName, the same
        // name transDatatoDatabase opens afterwards.
        File downlandFile = BackUpUtils.getFilePath(ValueOfConstant.LocalDatabasePath, objectFileName);
        ProxyOssFileManager proxyOssFileManager = new ProxyOssFileManager();
        proxyOssFileManager.downLnadFile(ossFileManagerEntity.getFileName(), downlandFile, new SubjectOssFileManager.DownlandFileListenser() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_BackUp, "downlandSuccess", Log.INFO);
                // The restore starts only after the download completes, and the loading indicator
                // stays up until transDatatoDatabase reports back.
                transDatatoDatabase(objectFileName);
            }

            @Override
            public void onFailed(String err) {
                MyLog.log(ValueOfTag.Tag_BackUp, "downlandErr" + err, Log.INFO);
                mRootView.hideLoading();
                mRootView.showMessage("err:" + err);
            }

            @Override
            public void onProgress(long progress) {
                MyLog.log(ValueOfTag.Tag_BackUp, "downlandProgres--" + progress, Log.INFO);
            }
        });
    }

    private void transDatatoDatabase(String fileName) {
        // Resolves the bare file name inside ValueOfConstant.LocalDatabasePath; both callers pass
        // only a name, not a path.
        File file = new File(ValueOfConstant.LocalDatabasePath + "/" + fileName);
        BackUpUtils backUpUtils = new BackUpUtils();
        backUpUtils.transToDatabaseFolderRx(file, new BackUpUtils.TransferDataListenser() {
            @Override
            public void onFail(String message, int code) {
                MyLog.log(ValueOfTag.Tag_BackUp, "transFailed__" + message, Log.WARN);
                mRootView.hideLoading();
                mRootView.showMessage("err" + message);
            }

            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_BackUp, "transSuccess", Log.WARN);
                mRootView.hideLoading();
                // Hides the loading indicator before the restart prompt appears.
                remindUserClose();
            }
        });
    }

    private void remindUserClose() {
        // Both button callbacks reopen this same dialog, and it is shown with no footer and
        // without cancel, so after a restore the prompt stays until the app is closed.
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1, new
                MyDialogueUtilsListenser() {
                    @Override
                    public void onPositiveClick(String str) {
                        remindUserClose();

                    }

                    @Override
                    public void onNegetiveClick(String str) {
                        remindUserClose();
                    }
                });
        myDialogueUtils.setTitle("温馨提示");//设置标题
        myDialogueUtils.setBody("数据恢复成功，请从后台关闭软件后，重新进入！\n\nps:就是调出任务管理器，从后台强制关闭软件！");
        myDialogueUtils.setNoFoot();
        myDialogueUtils.showDiaNoCancel();
    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
