// Stand-in for the Aliyun OSS SDK's OSSObjectSummary: one listed object.
package com.alibaba.sdk.android.oss.model;

import java.util.Date;

/**
 * Has no ETag, owner or storage class, unlike the SDK's summary.
 */
public class OSSObjectSummary {

    private final String key;
    private final long size;
    private final Date lastModified;

    public OSSObjectSummary(String key, long size, Date lastModified) {
        this.key = key;
        this.size = size;
        this.lastModified = lastModified;
    }

    public String getKey() {
        return key;
    }

    public long getSize() {
        return size;
    }

    public Date getLastModified() {
        return lastModified;
    }
}
