/*
 * Builds a snapshot of the device name and local database counts, serializes it to JSON, sends it
 * in one request, and passes the outcome to the caller's callback.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.futils.okhttp.entity.UploadSqliteImage;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyDevicesUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;

public class CloudUserLocalImage {
    private QueryManager queryManager;
    public CloudUserLocalImage(){
        queryManager = QueryManager.getManager();
    }

    /**
     * The snapshot is taken on the calling thread before the request goes out. On failure the
     * caller is notified before the failure is logged.
     */
    public void cloudExcutor(SubjectNetCloud.SuccessCallback successCallback){
        UploadSqliteImage uploadSqliteImage = getUserImage();
        String uploadPostRequest = GsonUtils.objectToJson(uploadSqliteImage);
        ProxyNetCloudManager.getInstance().uploadUserSqlImage(uploadPostRequest, new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload cloud statue success",2);
                successCallback.onSuccess();
            }

            @Override
            public void onFailed(String error) {
                successCallback.onFailed(error);
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload cloud data failed",2);
            }
        });
    }

    /**
     * Fills a single UploadSqliteImage from the device name and six queries on the shared
     * QueryManager, one value per setter.
     */
    private UploadSqliteImage getUserImage(){
        UploadSqliteImage uploadSqliteImage = new UploadSqliteImage();
        uploadSqliteImage.setDevice(MyDevicesUtils.getDeviceName());
        uploadSqliteImage.setTypeCount(queryManager.getTypeQuery().getAllTypesPure());
        uploadSqliteImage.setNoteCount(queryManager.getNoteQuery().loadAllNoteCount());
        uploadSqliteImage.setNoteWithImageCount(queryManager.getNoteWithImageQuery().loadAllCount());
        uploadSqliteImage.setImageCount(queryManager.getImageQuery().getAllCount());
        uploadSqliteImage.setModelCount(queryManager.getModelQuery().getAllModelCount());
        uploadSqliteImage.setTimeCount(queryManager.getTimeQuery().loadAllTime());
        return uploadSqliteImage;
    }
}
