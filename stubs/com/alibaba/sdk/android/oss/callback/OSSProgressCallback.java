// Stand-in for the Aliyun OSS SDK's OSSProgressCallback: bytes done of the total for a transfer.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {

    void onProgress(T request, long currentSize, long totalSize);
}
