/*
 * Downloads a database file from OSS storage through ProxyOssFileManager to a fixed
 * "DownlandDatabase" file in the app's files directory. It then passes that file to BackUpUtils to
 * move into the database folder and reports the outcome to a RequestListenser. Three entry points
 * choose the remote file: the current user's data URL, the fixed origin database, or the first
 * entry from the user's sorted OSS file listing. The steps are chained through callbacks, so a
 * successful download calls transData, which then reports success or failure.
 */
package com.melrovan.review.functionutils;

import android.content.Context;

import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.SortListUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.value.StaticValue;
import com.melrovan.review.value.ValueTest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class DownlandDatabaseUtils {

    /**
     * Static and overwritten by every entry point. Callbacks read it when they fire, so a second
     * download started before the first finishes takes over the first one's reports.
     */
    private static RequestListenser<Integer> listenser;

    /**
     * The logged-in user's data URL is used, but only its last path segment becomes the remote
     * name.
     */
    public static void downLandDatabse(Context context, RequestListenser<Integer> listenser) {
        DownlandDatabaseUtils.listenser = listenser;
        MyLog.log(ValueOfTag.Tag_Login, MyApplication.getAuthor().getDataUrl(), 5);
        downLandDatabse(context, MyApplication.getAuthor().getDataUrl());
    }

    public static void downOriginDatabase(Context context, RequestListenser<Integer> listenser) {
        DownlandDatabaseUtils.listenser = listenser;
        // The origin path goes through the same last-segment split as a user URL.
        downLandDatabse(context, ValueTest.ORIGIN_DATABASE);
    }

    public static void downLandDatabse(final Context context, String path) {
        // Keeps only the last path segment and prefixes "data/", so "a/b/x.db" becomes
        // "data/x.db"; a path with no slash is used whole.
        String[] sp = path.split("/");
        String str = "data/" + sp[sp.length - 1];
        String path_to = StaticValue.DES_PATH;
        // The download itself goes to path_det below, not into this directory.
        FileUtils.creatFir(path_to);
        // A fixed local target, so each download replaces the same file, which transData then
        // reads back by the same path.
        String path_det = context.getFilesDir() + "/DownlandDatabase";
        ProxyOssFileManager manager = new ProxyOssFileManager();
        manager.downLnadFile(str, new File(path_det), new SubjectOssFileManager.DownlandFileListenser() {
            @Override
            public void onSuccess() {

                MyLog.log(ValueOfTag.Tag_FileDownland, "success_", 3);
                transData(context);
            }

            @Override
            public void onFailed(String reason) {
                MyLog.log(ValueOfTag.Tag_FileDownland, "failed_" + reason, 3);
                toast(reason);
                // Here the listener is called without a null check, so callers must pass a
                // non-null one.
                listenser.onFailed();

            }

            @Override
            public void onProgress(long progress) {
                MyLog.log(ValueOfTag.Tag_FileDownland, "downlandProgres--" + progress, 4);
            }
        });
    }

    /**
     * Reads the fixed local file and hands it to BackUpUtils.transToDatabaseFolder, which reports
     * through onSuccess(1) or onFailed on the shared listener.
     */
    private static void transData(Context context) {
        //get the file
        String path = context.getFilesDir() + "/DownlandDatabase";
        File file = new File(path);
        if (!file.exists()) {
            MyLog.log(ValueOfTag.Tag_FileDownland, "file not exist", 5);
            listenser.onFailed();
        }
        BackUpUtils utils = new BackUpUtils();
        utils.transToDatabaseFolder(file, new BackUpUtils.TransferDataListenser() {
            @Override
            public void onFail(String message, int position) {
                MyLog.log(ValueOfTag.Tag_FileDownland, "failed_" + message, 5);
                toast(message);
                listenser.onFailed();

            }

            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_FileDownland, "success_", 3);
                // The one callback that tolerates a null listener.
                if (listenser != null) listenser.onSuccess(1);
                toast("数据迁移成功");

            }
        });
    }

    private static void toast(final String message) {
    }


    /**
     * Lists the user's OSS files and downloads the first one after sorting. An empty listing or a
     * listing failure falls back to the origin database name. The names chosen here are used as
     * remote keys directly, without the "data/" prefix.
     */
    public static void downlandDatabaseByOssSearch(final Context context, RequestListenser<Integer> listenser) {
        DownlandDatabaseUtils.listenser = listenser;
        ProxyOssFileManager manager = new ProxyOssFileManager();
        manager.getUserFileEntity(new ProxyOssFileManager.OssFileCallback() {
            @Override
            public void getDatabaseDataSuccess(final List<OssFileManagerEntity> ossFileManagerEntityList) {

                Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {

                        // Sorts the list passed to the callback in place, by
                        // SortListUtils.SortByOssObjectTime, before the first entry is taken.
                        Collections.sort(ossFileManagerEntityList, new SortListUtils.SortByOssObjectTime());
                        if (ossFileManagerEntityList.size() > 0)
                            e.onNext(ossFileManagerEntityList.get(0).getFileName());
                        else {
                            e.onNext(ValueTest.ORIGIN_DATABASE_NAME);
                        }
                    }
                });
                /**数据库下载，在子线程中执行**/
                Consumer consumer = new Consumer<String>() {
                    @Override
                    public void accept(String fileName) throws Exception {
                        MyLog.log(ValueOfTag.Tag_FileDownland, "successGetTheFileNameFirst_" + fileName, 3);
                        downlandDatabaseNew(fileName, context);

                    }
                };
                // The sort and pick run on the computation scheduler, and the download is started
                // from the io scheduler, so the listing callback returns at once.
                observable.subscribeOn(Schedulers.computation()).observeOn(Schedulers.io()).subscribe(consumer);
            }

            @Override
            public void onFailed(String message) {
                downlandDatabaseNew(ValueTest.ORIGIN_DATABASE_NAME, context);
            }
        });
    }

    /**
     * Like downLandDatabse(Context, String), except that fileName is used unchanged as the remote
     * key.
     */
    private static void downlandDatabaseNew(final String fileName, final Context context) {
        MyLog.log(ValueOfTag.Tag_FileDownland, "successGetTheFileName_" + fileName, 3);
        String path_det = context.getFilesDir() + "/DownlandDatabase";
        FileUtils.creatFir(StaticValue.DES_PATH);
        ProxyOssFileManager manager = new ProxyOssFileManager();
        manager.downLnadFile(fileName, new File(path_det), new SubjectOssFileManager.DownlandFileListenser() {
            @Override
            public void onSuccess() {

                MyLog.log(ValueOfTag.Tag_FileDownland, "success_", 1);
                transData(context);
            }

            @Override
            public void onFailed(String reason) {
                MyLog.log(ValueOfTag.Tag_FileDownland, "failed_" + reason, 3);
                toast(reason);
                listenser.onFailed();

            }

            @Override
            public void onProgress(long progress) {
                MyLog.log(ValueOfTag.Tag_FileDownland, "downlandProgres--" + progress, 4);
            }
        });
    }


}
