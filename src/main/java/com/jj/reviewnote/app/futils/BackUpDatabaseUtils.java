/*
 * Chooses between a local database backup and a cloud upload, and carries out the upload path. On
 * that path the database is exported through BackUpUtils and uploaded through ProxyOssFileManager.
 * Then the file's MD5, its storage path and the device name and ID are registered with the server
 * through ProxyGroupManager. Progress and results go to the UpLoadFileStatue listener kept in a
 * field. backUpDatabaseAndUpload sets that field, and the upload callbacks call it without a null
 * check.
 */
package com.jj.reviewnote.app.futils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.service.BackUpDatabaselIntentService;
import com.jj.reviewnote.app.service.UploadDatabaseIntentService;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.PathUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.MD5Utils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.UUIDUtils;
import com.melrovan.review.utils.WifeStatueUtils;
import com.melrovan.review.value.ValueOfSp;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class BackUpDatabaseUtils {
    /**
     * Only handBackupDatabase checks this for null. The upload chain expects
     * backUpDatabaseAndUpload to have set it.
     */
    private UpLoadFileStatue upLoadFileStatue;

    /**
     * With no network, the backup service is started. Online, the upload service is started only
     * when the daily check passes, and otherwise the backup service is started. The listener gets
     * onSuccess with an empty string right after the service starts, not when the upload ends.
     */
    public void handBackupDatabase(Context applicationContext) {
        if (!WifeStatueUtils.isNetworkAvailable(applicationContext)) {
            applicationContext.startService(new Intent(applicationContext, BackUpDatabaselIntentService.class));
        } else {
            boolean isTime = isTimeUploadDatabase();
            if (isTime) {//距上次上传超过一天则上传
                applicationContext.startService(new Intent(applicationContext, UploadDatabaseIntentService.class));
                if (upLoadFileStatue != null) {
                    upLoadFileStatue.onSuccess("");
                }
            } else {
                applicationContext.startService(new Intent(applicationContext, BackUpDatabaselIntentService.class));

            }
        }
    }

    /**
     * The new time is saved before any upload happens. For example, a stored time 25 hours old
     * returns true and resets the clock, so another call within the next day returns false even if
     * that upload fails.
     */
    private boolean isTimeUploadDatabase() {
        long preTime = ShareSaveUtils.getLongFromTable(ValueOfSp.UUPLOAD_DATABASE);
        long curTime = System.currentTimeMillis();
        if (curTime - preTime > 86400000L) {
            ShareSaveUtils.saveLongInTable(ValueOfSp.UUPLOAD_DATABASE, curTime);
            return true;
        }
        return false;
    }


    /**
     * Stores the listener first because every later callback reports through it. An export failure
     * passes its message on, and a success moves on to the upload.
     */
    public void backUpDatabaseAndUpload(Context applicationContext, UpLoadFileStatue upLoadFileStatue) {
        this.upLoadFileStatue = upLoadFileStatue;
        BackUpUtils backUpUtils = new BackUpUtils();
        backUpUtils.checkOutDatabase(new BackUpUtils.TransFileListenser() {
            @Override
            public void onSuccess(String fileName) {
                uploadDatabase(fileName);
            }

            @Override
            public void onFail(String errMsg, int type) {
                upLoadFileStatue.onFailed(errMsg);
            }
        });
    }

    /**
     * The file is expected in the database directory under the exported name. If it is missing,
     * the listener gets the localized no-file error and nothing is uploaded.
     */
    private void uploadDatabase(String fileName) {
        String filePath = PathUtils.getDataBasePath() + "/" + fileName;
        File file = new File(filePath);
        if (!file.exists()) {
            upLoadFileStatue.onFailed(MyApplication.getContext().getString(R.string.home_err_no_file_exist));
            return;
        }
        ProxyOssFileManager proxyImageManager = new ProxyOssFileManager();
        // Progress is forwarded as a decimal string. The returned URL goes on to the registration
        // step, and only after that succeeds does the listener get onSuccess.
        proxyImageManager.uploadDatabase(file, new IUploadImageStatus() {
            @Override
            public void onSuccess(String success) {
                MyLog.log(ValueOfTag.Tag_UploadDataBase, "success" + "", 1);
                MyLog.log(ValueOfTag.Tag_UploadDataBase, "success" + "_" + success, 1);
                uploadTheBackupMsg(file, success);
            }

            @Override
            public void onFailed(String err) {
                MyLog.log(ValueOfTag.Tag_UploadDataBase, "failed" + "", 1);
                MyLog.log(ValueOfTag.Tag_UploadDataBase, "failed" + "_" + err, 1);
                upLoadFileStatue.onFailed(err);
            }

            @Override
            public void onProgress(long progress) {
                MyLog.log(ValueOfTag.Tag_UploadDataBase, "progress" + progress, 1);
                upLoadFileStatue.onProgress(progress + "");
            }

        });

    }


    /**
     * The MD5 is taken from the local file. The fixed storage URL prefix is stripped so that only
     * the relative object path is sent. The IAddDisPose here discards the Disposable, so the
     * request is not tied to any lifecycle.
     */
    private void uploadTheBackupMsg(File file, String success) {
        String md5 = MD5Utils.getFileMD5(file);
        String replace = success.replace("https://storage.example/", "");
        IAddDisPose iAddDisPose = new IAddDisPose() {
            @Override
            public void addDispose2(Disposable v) {
            }
        };
        MyLog.log(ValueOfTag.Tag_UploadDataBase, "uploadTheBackupMsg -   - " + replace, 1);
        ProxyGroupManager.getInstance().addOssData(iAddDisPose, getDeviceName(), getDeviceId(), md5, replace, new CommonInterface<BaseResultModel<String>>() {
            @Override
            public void onSuccess(BaseResultModel<String> model) {
                MyLog.log(ValueOfTag.Tag_UploadDataBase, "uploadTheBackupMsg - success", 1);
                upLoadFileStatue.onSuccess(success);
            }

            @Override
            public void onFailed(String message) {
                MyLog.log(ValueOfTag.Tag_UploadDataBase, "uploadTheBackupMsg - failed - " + message, 1);
                upLoadFileStatue.onFailed(message);
            }
        });
    }

    private String getDeviceId() {
        // A missing ID is replaced by a new UUID saved under MMKVUtils.key, so later calls return
        // the same ID.
        String deviceIDString = MMKVUtils.getDeviceIDString();
        if (deviceIDString == null) {
            deviceIDString = UUIDUtils.getUUId();
            MMKVUtils.saveString(MMKVUtils.key, deviceIDString);
        }
        return deviceIDString;
    }

    private String getDeviceName() {
        // Gives "manufacturer-model", using the two Build fields joined by a hyphen.
        return Build.MANUFACTURER + "-" + Build.MODEL;
    }

    /**
     * Receives the upload outcome. onSuccess gets the uploaded file URL, or an empty string from
     * handBackupDatabase. onProgress gets the byte progress as a string.
     */
    public interface UpLoadFileStatue {
        public void onSuccess(String url);

        public void onFailed(String message);

        public void onProgress(String progress);

    }
}
