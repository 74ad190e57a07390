// Stand-in for the Aliyun OSS SDK's ObjectMetadata: length and content type of a stored object.
package com.alibaba.sdk.android.oss.model;

public class ObjectMetadata {

    private final long contentLength;
    private final String contentType;

    public ObjectMetadata(long contentLength, String contentType) {
        this.contentLength = contentLength;
        this.contentType = contentType;
    }

    public long getContentLength() {
        return contentLength;
    }

    public String getContentType() {
        return contentType;
    }
}
