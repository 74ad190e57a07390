/*
 * Uploads local files to the "reviewimage" bucket under keys built from the author's email name or
 * from timestamps. uploadImage, upLoadFile and upLoadFileGuid go through upLoadExcuter, which puts
 * the file asynchronously and reports percent progress, a public URL or an error string to
 * IUploadImageStatus. The uploadImage2 variants go through upLoadExcuter2, which blocks the caller
 * and returns 1 on success, 2 on a client exception and 3 on a service exception. Every request
 * gets its client from AliOss.getOss.
 */
package com.melrovan.review.part.aliyun;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.socks.library.KLog;
import com.melrovan.review.MyApplication;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.partinterface.IUploadImage;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;

import java.io.File;

public class AliUplodImage implements IUploadImage {
    @Override
    public void uploadImage(Context context, File file, final IUploadImageStatus uploadImage) {
        // Names ending in "rename" go straight into the user folder. Other names get their own
        // "file_"+short-UUID folder, so "a.jpg" becomes NoteFile/<name>/file_<uuid>/a.jpg and
        // files with the same name do not collide.
        if (file.getName().endsWith("rename")) {
            upLoadExcuter(file, "NoteFile/" + MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail()) + "/" + file.getName(), uploadImage);
        } else {
            upLoadExcuter(file, "NoteFile/" + MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail()) + "/" + "file_" + UUIDUtils.getShortUUId() + "/" + file.getName(), uploadImage);
        }
    }

    /**
     * Blocks until the upload finishes and returns the code from upLoadExcuter2; the key is the
     * user folder plus the file name.
     */
    public int uploadImage2(File file){
        return upLoadExcuter2(file, "NoteFile/" + MatcherUtils.getNameFromEmail( MyApplication.getAuthor().getEmail()) + "/" + file.getName());
    }


    /**
     * The caller supplies the whole object key.
     */
    public int uploadImage2(File file,String namePath){
        return upLoadExcuter2(file, namePath);
    }

    /**
     * Uses the given name as the last key segment instead of the file's own name.
     */
    public int uploadImage2AndRename(Context context, File file,String name){
        return upLoadExcuter2(file, "NoteFile/" + MatcherUtils.getNameFromEmail( MyApplication.getAuthor().getEmail()) + "/" + name);
    }


    @Override
    public void upLoadFile(Context context, File file, final IUploadImageStatus uploadImage) {
        // The key is "data/" plus the file name, a yyMMddHHmm stamp, "UserDatabase" and the epoch
        // milliseconds, so each upload becomes a separate object.
        upLoadExcuter(file, "data/" + file.getName() + TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis(), "yyMMddHHmm") + "UserDatabase" + System.currentTimeMillis(), uploadImage);
    }

    public void upLoadFileGuid(Context context, File file, final IUploadImageStatus uploadImage){
        // Fixed object key, so each call writes over the same object.
        MyLog.log(ValueOfTag.Tag_DataCloud,"data/"+"sb53"+".database."+"180105",5);
        upLoadExcuter(file, "data/"+"sb53"+".database."+"180105",uploadImage);
    }


    private void upLoadExcuter(final File file, final String objectFile, final IUploadImageStatus uploadImage) {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("reviewimage", objectFile, file.getPath());
// 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);

                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 25.
                long percent = 100 * currentSize / totalSize;
                uploadImage.onProgress(percent);

            }
        });

        // Returns at once; the result arrives through the callback below.
        AliOss.getOss().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                KLog.i("url-image" + "http://reviewimage.oss-cn-shanghai.aliyuncs.com/" + objectFile);
                // The public URL is built from the bucket host and key, not taken from the result.
                uploadImage.onSuccess("http://reviewimage.oss-cn-shanghai.aliyuncs.com/" + objectFile);
            }

            // A client exception, such as a network error, takes priority; the service error code
            // is used only when there is no client exception.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    uploadImage.onFailed("localError");
                } else {
                    // 服务异常
                    uploadImage.onFailed("ServerError:" + serviceException.getErrorCode());
                }
            }
        });
    }

    /**
     * Synchronous put: logs the ETag and returns 1 on success, 2 on ClientException and 3 on
     * ServiceException.
     */
    @Override
    public int upLoadExcuter2(final File file, final String objectFile) {

        PutObjectRequest put = new PutObjectRequest("reviewimage", objectFile, file.getPath());

        try {
            PutObjectResult putResult = AliOss.getOss().putObject(put);
            MyLog.log(ValueOfTag.Tag_Type_Ruler,putResult.getETag(),4);
            return 1;
        } catch (ClientException e) {
            return 2;
        } catch (ServiceException e) {
            return 3;
        }
    }


}
