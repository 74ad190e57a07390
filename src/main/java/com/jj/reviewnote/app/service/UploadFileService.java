/*
 * Runs a single attachment upload as an Android service and reports the result through
 * notifications and EventBus. A bind stores the image id from the intent's "data" extra in the
 * static fileData and starts the upload. A start command reuses whatever id fileData already
 * holds. HandUploadImageData does the upload, and its callbacks drive a percentage notification
 * during the transfer and a completion notice at the end, after which the service stops itself.
 * ServiceHelp is the binder that hands the running service to bound clients.
 */
package com.jj.reviewnote.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.service.funUtils.HandUploadImageData;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.NoticeUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.R;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;

import org.simple.eventbus.EventBus;

public class UploadFileService extends Service {
    private ServiceHelp mHelper = new ServiceHelp();
    /**
     * Static, so the id outlives a single service instance; the literal "null" is the marker that
     * makes uploadFile do nothing.
     */
    public static String fileData = "null";//Image的Id
    public static int NOTEICE_FILE_ID = 98;
    public static String x = ValueOfTag.Tag_ImageComand;


    public class ServiceHelp extends Binder {
        public UploadFileService getMainService() {
            return UploadFileService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        MyLog.log(x, "onBind", 2);
        fileData = intent.getStringExtra("data");
        MyLog.log(ValueOfTag.Tag_ImageComand, "service--imageid--" + fileData, 4);
        uploadFile();
        return mHelper;
    }

    @Override
    public void onCreate() {

        super.onCreate();

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyLog.log(ValueOfTag.Tag_ImageComand, "service-onStartCommand-imageid--" + fileData, 4);
        // The start intent is not read here, so this uploads the id left by an earlier onBind, or
        // nothing while fileData still holds the "null" default.
        uploadFile();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public boolean onUnbind(Intent intent) {

        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }


    private void uploadFile() {
        // Any id containing the text "null" is skipped, which covers the initial value.
        if (!fileData.contains("null")) {

            HandUploadImageData.getInstance().handleData(fileData, UploadFileService.this,
                    new IUploadImageStatus() {
                        @Override
                        public void onSuccess(String imageid) {
                            // imageid is the uploaded image's id, or an empty string when
                            // HandUploadImageData finds the image already uploaded.
                            EventBus.getDefault().post(imageid, "Ev_FileUploadSuccess");
                            // Uses id 98 + 100 = 198, which differs from the progress
                            // notification's id 98.
                            NoticeUtils.showNoteice(getString(R.string.serviceclickshowdetail), getString(R.string.completeuploadfile), NOTEICE_FILE_ID + 100,true);
                            stopService();

                        }

                        @Override
                        public void onFailed(String msg) {
                            NoticeUtils.showNoteice(getString(R.string.serviceuploadfile), getString(R.string.completeuploadfile), NOTEICE_FILE_ID + 100,true);
                            stopService();
                        }

                        @Override
                        public void onProgress(long percent) {
                            updateNofication(percent);
                        }
                    });

        }
    }

    private void updateNofication(long percent) {
        // Always posts under id 98; a percent of 42 gives the text "42%".
        NoticeUtils.showNoteice("上传笔记附件", percent + "%", NOTEICE_FILE_ID,false);
    }

    public void stopService() {
        MyLog.log(ValueOfTag.Tag_ImageComand, "stopUploadFileService", 9);
        // Removes the foreground notification, if any, before the service stops itself; both
        // success and failure end here.
        stopForeground(true);
        stopSelf();
    }

}
