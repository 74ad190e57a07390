// Stand-in for the Aliyun OSS SDK's HeadObjectResult.
package com.alibaba.sdk.android.oss.model;

public class HeadObjectResult {

    private final ObjectMetadata metadata;

    public HeadObjectResult(ObjectMetadata metadata) {
        this.metadata = metadata;
    }

    public ObjectMetadata getMetadata() {
        return metadata;
    }
}
