/*
 * Uploads a backup of the local database, either after asking the server for a total-time value or
 * directly, and relays success, failure and progress to one UploadDatabaseStatue. Both entry
 * points store the context and callback in fields before backupDatabase reads them.
 */
package com.jj.reviewnote.app.futils.cloud;

import android.content.Context;

import com.jj.reviewnote.app.futils.BackUpDatabaseUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetManager;

public class UploadDatabaseUtils {
    private Context context;
    private UploadDatabaseStatue uploadDatabaseStatue;
    public interface UploadDatabaseStatue{
        void onSuccess();
        void onFailed(String error);
        void onProgress(String data);
    }
    public UploadDatabaseUtils(){}
    /**
     * Fetches the user's total time from the server. If the fetch fails, the caller is told and no
     * backup is made.
     */
    public void uploadDatabase(Context context, UploadDatabaseStatue uploadDatabaseStatue){
        this.context = context;
        this.uploadDatabaseStatue = uploadDatabaseStatue;
        ProxyNetManager.getInstance().GetUserCloudDataDuringTime(new SubjectNetManager.GetUserCloudDataDuringTimeCallback() {
            @Override
            public void onSuccess(long totalTime) {
                backupDatabase(totalTime);
            }

            @Override
            public void onFailed(String error) {
                uploadDatabaseStatue.onFailed(error);
            }
        });
    }

    /**
     * 没有时间限制，直接上传
     * */
    public void uploadDatabaseNoFilter(Context context, UploadDatabaseStatue uploadDatabaseStatue){
        this.context = context;
        this.uploadDatabaseStatue = uploadDatabaseStatue;
        // 10000 passes the threshold in backupDatabase, so the backup always proceeds.
        backupDatabase(10000);
    }

    public void backupDatabase(long totalTime){
        // Any value below 24 fails with "no time" before a backup starts; for example 23 fails and
        // 24 proceeds.
        if (totalTime < 24){
            uploadDatabaseStatue.onFailed("no time");
            return;
        }
        BackUpDatabaseUtils backUpDatabaseUtils = new BackUpDatabaseUtils();
        // The three backup outcomes are passed straight through to the stored callback.
        backUpDatabaseUtils.backUpDatabaseAndUpload(context, new BackUpDatabaseUtils.UpLoadFileStatue() {
            @Override
            public void onSuccess(String data) {
                uploadDatabaseStatue.onSuccess();
            }

            @Override
            public void onFailed(String error) {
                uploadDatabaseStatue.onFailed(error);
            }

            @Override
            public void onProgress(String data) {
                uploadDatabaseStatue.onProgress(data);
            }
        });
    }

}
