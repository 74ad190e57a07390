// Stand-in for the Aliyun OSS SDK's credential provider type. The local store needs no signature,
// so the client never asks it for one.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
