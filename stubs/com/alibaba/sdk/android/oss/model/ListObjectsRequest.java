// Stand-in for the Aliyun OSS SDK's ListObjectsRequest: keys of a bucket that start with a prefix.
package com.alibaba.sdk.android.oss.model;

public class ListObjectsRequest {

    private final String bucketName;
    private String prefix = "";
    private int maxKeys = 100;

    public ListObjectsRequest(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public int getMaxKeys() {
        return maxKeys;
    }

    public void setMaxKeys(int maxKeys) {
        this.maxKeys = maxKeys;
    }
}
