// Stand-in for the Aliyun OSS SDK's OSSCustomSignerCredentialProvider: the app signs request text
// itself; the local store asks for no signature.
package com.alibaba.sdk.android.oss.common.auth;

public abstract class OSSCustomSignerCredentialProvider implements OSSCredentialProvider {

    public abstract String signContent(String content);
}
