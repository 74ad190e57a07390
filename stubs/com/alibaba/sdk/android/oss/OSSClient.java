// Stand-in for the Aliyun OSS SDK's OSSClient: keeps each object as the file <folder>/<bucket>/<key>
// on this machine, where <folder> is the system property "oss.store.dir" when it is set, else
// <app files dir>/oss. Put, get, head, list, delete and exists work on those files; async requests
// run on a worker thread and call back there. The endpoint is not contacted and nothing is signed.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class OSSClient implements OSS {

    private static final ExecutorService WORKER = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "oss-local");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final Context context;

    /**
     * Only the context is kept, to find the storage folder; the timeouts and retry count in the
     * configuration, which the SDK's client applies to its requests, have no effect here.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.context = context;
    }

    /** A request's work: gives the result or throws the SDK's exceptions. */
    private interface Work<T> {
        T run() throws ClientException, ServiceException;
    }

    private <R, T> OSSAsyncTask<T> async(final R request, final Work<T> work, final OSSCompletedCallback<R, T> callback) {
        return new OSSAsyncTask<>(WORKER.submit(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    result = work.run();
                } catch (ClientException e) {
                    callback.onFailure(request, e, null);
                    return;
                } catch (ServiceException e) {
                    callback.onFailure(request, null, e);
                    return;
                }
                callback.onSuccess(request, result);
            }
        }));
    }

    private File folder() {
        String set = System.getProperty("oss.store.dir");
        return set != null ? new File(set) : new File(context.getFilesDir(), "oss");
    }

    private File object(String bucket, String key) {
        return new File(new File(folder(), bucket), key);
    }

    private File existing(String bucket, String key) throws ServiceException {
        File file = object(bucket, key);
        if (!file.isFile()) {
            throw new ServiceException(404, "The specified key does not exist.", "NoSuchKey", "local", "localhost", key);
        }
        return file;
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException {
        File target = object(request.getBucketName(), request.getObjectKey());
        try {
            target.getParentFile().mkdirs();
            Files.copy(new File(request.getUploadFilePath()).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Progress is reported once, after the copy, with both sizes equal, and not at all for
            // an empty file, whereas the SDK reports repeatedly as bytes are sent.
            if (request.getProgressCallback() != null && target.length() > 0) {
                request.getProgressCallback().onProgress(request, target.length(), target.length());
            }
            return new PutObjectResult(md5(target));
        } catch (IOException e) {
            throw new ClientException("cannot store " + request.getUploadFilePath(), e);
        }
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return async(request, new Work<PutObjectResult>() {
            @Override
            public PutObjectResult run() throws ClientException {
                return putObject(request);
            }
        }, callback);
    }

    @Override
    public OSSAsyncTask<GetObjectResult> asyncGetObject(final GetObjectRequest request, OSSCompletedCallback<GetObjectRequest, GetObjectResult> callback) {
        return async(request, new Work<GetObjectResult>() {
            @Override
            public GetObjectResult run() throws ClientException, ServiceException {
                File file = existing(request.getBucketName(), request.getObjectKey());
                try {
                    GetObjectResult result = new GetObjectResult(new FileInputStream(file));
                    // Progress fires once with the full length before the caller reads the stream,
                    // whereas the SDK reports as the body is read.
                    if (request.getProgressListener() != null && file.length() > 0) {
                        request.getProgressListener().onProgress(request, file.length(), file.length());
                    }
                    return result;
                } catch (IOException e) {
                    throw new ClientException("cannot read " + request.getObjectKey(), e);
                }
            }
        }, callback);
    }

    @Override
    public OSSAsyncTask<HeadObjectResult> asyncHeadObject(final HeadObjectRequest request, OSSCompletedCallback<HeadObjectRequest, HeadObjectResult> callback) {
        return async(request, new Work<HeadObjectResult>() {
            @Override
            public HeadObjectResult run() throws ServiceException {
                File file = existing(request.getBucketName(), request.getObjectKey());
                // The content type is guessed from the key's file name, not taken from the type
                // given at upload as the SDK returns it.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                return new HeadObjectResult(new ObjectMetadata(file.length(), type != null ? type : "application/octet-stream"));
            }
        }, callback);
    }

    @Override
    public OSSAsyncTask<ListObjectsResult> asyncListObjects(final ListObjectsRequest request, OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        return async(request, new Work<ListObjectsResult>() {
            @Override
            public ListObjectsResult run() {
                File bucket = new File(folder(), request.getBucketName());
                List<String> keys = new ArrayList<>();
                // A bucket folder that does not exist lists as empty, whereas the SDK fails with a
                // NoSuchBucket service error.
                collect(bucket, "", keys);
                Collections.sort(keys);
                List<OSSObjectSummary> summaries = new ArrayList<>();
                for (String key : keys) {
                    if (key.startsWith(request.getPrefix()) && summaries.size() < request.getMaxKeys()) {
                        File file = new File(bucket, key);
                        summaries.add(new OSSObjectSummary(key, file.length(), new Date(file.lastModified())));
                    }
                }
                return new ListObjectsResult(summaries);
            }
        }, callback);
    }

    private static void collect(File dir, String path, List<String> keys) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, path + f.getName() + "/", keys);
            } else {
                keys.add(path + f.getName());
            }
        }
    }

    @Override
    public OSSAsyncTask<DeleteObjectResult> asyncDeleteObject(final DeleteObjectRequest request, OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> callback) {
        return async(request, new Work<DeleteObjectResult>() {
            @Override
            public DeleteObjectResult run() {
                object(request.getBucketName(), request.getObjectKey()).delete();
                return new DeleteObjectResult();
            }
        }, callback);
    }

    @Override
    public boolean doesObjectExist(String bucketName, String objectKey) {
        // Only checks for the local file and never throws, while the SDK sends a HEAD request and
        // can fail with client or service errors.
        return object(bucketName, objectKey).isFile();
    }

    private static String md5(File file) throws IOException {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
