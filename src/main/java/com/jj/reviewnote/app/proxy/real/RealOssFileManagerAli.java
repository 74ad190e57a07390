/*
 * Implements storage-file operations against the Alibaba Cloud OSS client from AliOss. Every
 * operation works on the fixed bucket "reviewimage": listing keys under a prefix, uploading,
 * downloading into a local file, checking that an object exists, and deleting. Each method builds
 * an SDK request, passes it to an asynchronous SDK call, and turns the SDK's completion callback
 * into calls on the caller's listener with fixed or string-resource error text. Upload and
 * download share the curPercent and curTime fields, which throttle progress reports. The existence
 * check has two stages: a blocking doesObjectExist on a computation thread, then an async head
 * request that confirms the object has content.
 */
package com.jj.reviewnote.app.proxy.real;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.part.aliyun.AliOss;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RealOssFileManagerAli implements SubjectOssFileManager {

    /**
     * This list is replaced on each successful listing, so the callback receives only the entries
     * of that listing.
     */
    private List<OssFileManagerEntity> ossFileManagerEntityList = new ArrayList<>();
    /**
     * Highest percentage reported so far. A progress report goes out only when the new percent is
     * above it, and upload and download both read and raise this one value within an instance.
     */
    private long curPercent = 0;
    /**
     * Time of the last progress report, first set when the instance is created; progress arriving
     * 500 ms or less after it is dropped.
     */
    private long curTime = System.currentTimeMillis();

    /**
     * Builds one entity per listed object from its key, its last-modified time in epoch
     * milliseconds and its size, then passes the list to the callback. The trailing
     * waitUntilFinished blocks the calling thread until the listing task completes, unlike the
     * other SDK calls here, which return at once.
     */
    @Override
    public void getUserFileEntity(final String find, final ProxyOssFileManager.OssFileCallback ossFileCallback) {

        ListObjectsRequest listObjects = new ListObjectsRequest("reviewimage");
        listObjects.setPrefix(find);
        // Only one page is requested, so when more than 1000 keys match the prefix, only the first
        // 1000 reach the callback.
        listObjects.setMaxKeys(1000);

        AliOss.getOss().asyncListObjects(listObjects, new OSSCompletedCallback<ListObjectsRequest, ListObjectsResult>() {
            @Override
            public void onSuccess(ListObjectsRequest request, ListObjectsResult result) {
                MyLog.log(ValueOfTag.Ali_AyncListObjects, "success --- " + result.getObjectSummaries().size(), 4);
                ossFileManagerEntityList = new ArrayList<>();
                for (int i = 0; i < result.getObjectSummaries().size(); i++) {
                    OSSObjectSummary objectSummary = result.getObjectSummaries().get(i);
                    OssFileManagerEntity ossFileManagerEntity = new OssFileManagerEntity(objectSummary.getKey(), objectSummary.getLastModified().getTime());
                    // Every entity built from this listing is flagged as a server entry.
                    ossFileManagerEntity.setServer(true);
                    ossFileManagerEntity.setSize(objectSummary.getSize());
                    ossFileManagerEntityList.add(ossFileManagerEntity);
                }
                ossFileCallback.getDatabaseDataSuccess(ossFileManagerEntityList);
            }

            @Override
            public void onFailure(ListObjectsRequest request, ClientException clientException, ServiceException serviceException) {
                MyLog.log(ValueOfTag.Ali_AyncListObjects, "Failed", 4);
                // The two exceptions are checked independently, so if both were non-null, onFailed
                // would run twice: first with the local-network string resource, then with the
                // service string resource.
                if (clientException != null) {

                    clientException.printStackTrace();
                    ossFileCallback.onFailed(MyApplication.getContext().getString(R.string.err_local_net));
                }
                if (serviceException != null) {
                    ossFileCallback.onFailed(MyApplication.getContext().getString(R.string.err_service));
                }
            }
        }).waitUntilFinished();
    }

    /**
     * The prefix is "data/" followed by whatever name MatcherUtils.getNameFromEmail returns for
     * the signed-in author's email. There is no trailing slash, so for a derived name "ann" the
     * prefix "data/ann" also matches keys under "data/anna".
     */
    @Override
    public void getUserFileEntity(ProxyOssFileManager.OssFileCallback callback) {
        getUserFileEntity("data/" + MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail())  , callback);
    }

    /**
     * Uploads the local file to key objectPath. On success the listener gets a URL made by
     * appending objectPath to a fixed base address. On failure it gets a message prefixed
     * "localError" for a client error, or "ServerError:" plus the service error code otherwise.
     */
    @Override
    public void upLoadFile(File file, final String objectPath, final IUploadImageStatus uploadImage) {
        PutObjectRequest put = new PutObjectRequest("reviewimage", objectPath, file.getPath());
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                // Each SDK progress callback schedules one emission on a computation thread and
                // observes it on the main thread, so the throttle check and uploadImage.onProgress
                // run on the Android main thread.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        emitter.onNext("data ");
                    }
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(@NonNull String s) throws Exception {
                                // Integer percent: 512 of 2048 bytes gives 512*100/2048 = 25. Both
                                // conditions must hold, so a 25% report arriving only 300 ms after
                                // the previous report is dropped, and so is any percent not above
                                // curPercent.
                                long per = currentSize * 100 / totalSize ;
                                if (per > curPercent && (System.currentTimeMillis()  - curTime)> 500){
                                    curPercent = per;
                                    curTime = System.currentTimeMillis();
                                    uploadImage.onProgress(per);
                                }

                            }
                        });
            }
        });

        AliOss.getOss().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                uploadImage.onSuccess("https://oss-files.example/" + objectPath);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    uploadImage.onFailed("localError" + clientException.getMessage());
                } else {
                    // Reached whenever clientException is null; the error code is then read from
                    // serviceException.
                    uploadImage.onFailed("ServerError:" + serviceException.getErrorCode());
                }
            }
        });
    }

    /**
     * Downloads the object at key ossUrl and copies its stream into toFile through a 2048-byte
     * buffer. onSuccess is called only after the copy loop ends at end of stream and both streams
     * are closed.
     */
    @Override
    public void downLnadFile(String ossUrl, final File toFile, final SubjectOssFileManager.DownlandFileListenser downlandFileListenser) {
        GetObjectRequest get = new GetObjectRequest("reviewimage", ossUrl);
        get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
            @Override
            public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                // Same percent formula and 500 ms throttle as the upload. Here the listener is
                // called directly on the thread the SDK uses for progress, with no switch to the
                // main thread.
                long per = currentSize * 100 / totalSize ;
                if (per > curPercent && (System.currentTimeMillis()  - curTime)> 500){
                    curPercent = per;
                    curTime = System.currentTimeMillis();
                    downlandFileListenser.onProgress(per);
                }
            }
        });

        AliOss.getOss().asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                InputStream inputStream = result.getObjectContent();
                byte[] buffer = new byte[2048];
                try {
                    // FileOutputStream creates or truncates toFile. A path that cannot be opened,
                    // or any read or write error, lands in the catch and is reported with a fixed
                    // message.
                    FileOutputStream outputStream = new FileOutputStream(toFile);
                    int len = 0;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                    outputStream.close();
                    inputStream.close();
                    downlandFileListenser.onSuccess();
                } catch (IOException e) {
                    e.printStackTrace();
                    downlandFileListenser.onFailed("数据下载目标路径异常");
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // As in the listing, the client and service checks are independent, and each one
                // that is set calls onFailed with its own message.
                if (clientException != null) {
                    clientException.printStackTrace();
                    downlandFileListenser.onFailed("本地网络异常"+clientException.getMessage());
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    downlandFileListenser.onFailed("服务器异常");
                }
            }
        });
    }

    /**
     * Stage one: doesObjectExist is a blocking call, so it runs on a computation thread, and its
     * "yes" or "no" is handled on the main thread. Only "yes" goes on to the content-length check.
     */
    @Override
    public void checkFileExist(final String objectKey, final SubjectOssFileManager.CheckFileExistStatue checkFileExistStatue) {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                if (AliOss.getOss().doesObjectExist("reviewimage", objectKey)){
                    emitter.onNext("yes");
                }else emitter.onNext("no");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // "no" is passed straight to onFailed. An exception thrown by
                        // doesObjectExist is reported to onFailed as "other".
                        if (s.contains("yes")){
                            checkFileLength(objectKey, checkFileExistStatue);
                        }else checkFileExistStatue.onFailed("no");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        checkFileExistStatue.onFailed("other");
                    }
                });

    }

    /**
     * 检查文件是否完整
     */
    private void checkFileLength(String objectKey, final CheckFileExistStatue checkFileExistStatue) {
        HeadObjectRequest request = new HeadObjectRequest("reviewimage", objectKey);
        // Stage two: a head request fetches only the object's metadata. A content length of 0 is
        // reported as "too short", so an existing but empty object counts as a failure.
        AliOss.getOss().asyncHeadObject(request, new OSSCompletedCallback<HeadObjectRequest, HeadObjectResult>() {
            @Override
            public void onSuccess(HeadObjectRequest request, HeadObjectResult result) {
                MyLog.log(ValueOfTag.Tag_AliyunOss,"object Size: " + result.getMetadata().getContentLength(), 4);
                MyLog.log(ValueOfTag.Tag_AliyunOss,"object Content Type: " + result.getMetadata().getContentType(), 4);

                if(result.getMetadata().getContentLength()>0)checkFileExistStatue.onSuccess();
                else checkFileExistStatue.onFailed("too short");
            }
            @Override
            public void onFailure(HeadObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Request exception
                if (clientException != null) {
                    // Local network anomalies.
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // Service exception.
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // Unlike the other failure handlers in this class, this one always makes exactly
                // one onFailed call, with "other", whichever exception is set.
                checkFileExistStatue.onFailed("other");
            }
        });
    }

    /**
     * Deletes the object with key ossKeyUrl from the bucket. The client and service errors are
     * checked separately, each with its own fixed message.
     */
    @Override
    public void deleteOssFile(String ossKeyUrl, final OssDeleteFileCallback callback) {
        DeleteObjectRequest delete = new DeleteObjectRequest("reviewimage", ossKeyUrl);
        AliOss.getOss().asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {

                    clientException.printStackTrace();
                    callback.onFailed("本地网络异常");
                }
                if (serviceException != null) {
                    callback.onFailed("服务器数据异常");
                }
            }
        });
    }
}
