// Stand-in for the Aliyun OSS SDK's ListObjectsResult.
package com.alibaba.sdk.android.oss.model;

import java.util.List;

/**
 * Has no truncation flag or next marker, unlike the SDK's result.
 */
public class ListObjectsResult {

    private final List<OSSObjectSummary> objectSummaries;

    public ListObjectsResult(List<OSSObjectSummary> objectSummaries) {
        this.objectSummaries = objectSummaries;
    }

    public List<OSSObjectSummary> getObjectSummaries() {
        return objectSummaries;
    }
}
