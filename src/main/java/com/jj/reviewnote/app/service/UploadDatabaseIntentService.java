/*
 * Backs up the local database, uploads the backup file, and passes the uploader's success value to
 * ProxyNetUerManager.updateUser. onHandleIntent runs backUpDatabaseAndUpload with a listener that
 * acts only on success, handing the value to updateAccount. BackUpUtils.checkOutDatabase yields a
 * file name. Off Wi-Fi, the upload is re-dispatched through checkLength's Observable; on Wi-Fi it
 * starts directly, and both paths reach uploadDatabase. uploadDatabase resolves the name under the
 * external storage review/database directory and reports through the listener in upLoadFileStatue,
 * which backUpDatabaseAndUpload must set first.
 */
package com.jj.reviewnote.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.jj.reviewnote.app.futils.BackUpDatabaseUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.WifeStatueUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class UploadDatabaseIntentService extends IntentService {

    /**
     * Set by backUpDatabaseAndUpload and read by uploadDatabase, which has no listener parameter
     * of its own.
     */
    private BackUpDatabaseUtils.UpLoadFileStatue upLoadFileStatue;

    public UploadDatabaseIntentService() {
        // Names the worker thread on which onHandleIntent runs.
        super("UploadDatabaseIntentService");
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        // Failure and progress reports are ignored; only a successful upload leads to
        // updateAccount.
        backUpDatabaseAndUpload(this, new BackUpDatabaseUtils.UpLoadFileStatue() {
            @Override
            public void onSuccess(String account) {
                updateAccount(account);
            }

            @Override
            public void onFailed(String message) {

            }

            @Override
            public void onProgress(String message) {
            }
        });
    }

    // 备份本地数据库
    public void backUpDatabaseAndUpload(final Context context, final BackUpDatabaseUtils.UpLoadFileStatue upLoadFileStatue) {
        this.upLoadFileStatue = upLoadFileStatue;
        BackUpUtils checkUtils = new BackUpUtils();
        checkUtils.checkOutDatabase(new BackUpUtils.TransFileListenser() {
            @Override
            public void onSuccess(String fileName) {
                // Both branches end in uploadDatabase with the same name; off Wi-Fi the call first
                // goes through checkLength.
                if (!WifeStatueUtils.isWife()) {
                    checkLength(context,fileName);
                    return;
                }
                uploadDatabase(fileName);

            }

            @Override
            public void onFail(String fileName, int type) {
                // The failure is reported with the file name, not an error text.
                upLoadFileStatue.onFailed(fileName);
            }

        });
    }

    private void checkLength(Context context,final String name) {
        // Emits one "success" value, which makes the consumer start the upload.
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                e.onNext("success");
            }
        });

        Consumer<String> subscriber = new Consumer<String>() {

            @Override
            public void accept(String o) throws Exception {
                String fileName = Environment.getExternalStorageDirectory().toString() + "/review/database/";
                uploadDatabase(name);
            }
        };

        // Subscribes on io and delivers to the consumer on a computation thread, so the upload
        // starts off the calling thread.
        observable.subscribeOn(Schedulers.io()).
                observeOn(Schedulers.computation()).subscribe(subscriber);
    }

    // 准备上传数据库
    private void uploadDatabase(String fileName) {

        // fileName is a bare name: "db1", for example, resolves to the external storage directory
        // followed by /review/database/db1.
        String fileNameAll = Environment.getExternalStorageDirectory().toString() + "/review/database/" + fileName;
        File file = new File(fileNameAll);
        // A missing file is reported with a localized message, and nothing is uploaded.
        if (!file.exists()) {
            upLoadFileStatue.onFailed(MyApplication.getContext().getString(R.string.home_err_no_file_exist));
            return;
        }

        ProxyOssFileManager manager = new ProxyOssFileManager();
        // Uploader callbacks are forwarded to the stored listener; percent becomes a string, so 42
        // becomes "42".
        manager.uploadDatabase(file,new IUploadImageStatus() {
            @Override
            public void onSuccess(String file) {
                upLoadFileStatue.onSuccess(file);
            }

            @Override
            public void onFailed(String error) {
                upLoadFileStatue.onFailed(error);
            }

            @Override
            public void onProgress(long percent) {
                upLoadFileStatue.onProgress("" + percent);
            }
        });
    }

    // 更新当前账号,oss地址
    private void updateAccount(String oss) {
        // Sends the uploaded value with ValueOfConstant.UserDataUrl; the outcome is only logged.
        ProxyNetUerManager.getInstance().updateUser(ValueOfConstant.UserDataUrl,oss, new SubjectNetUserManager.UpdateStatue() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_DataCloud,"Success upload the local database!", 6);
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.log(ValueOfTag.Tag_DataCloud,"Failed upload the local database!", 6);
            }
        });
    }

}
