/*
 * Builds OSS clients for the Shanghai endpoint, with request signing done remotely through
 * ProxyNetManager.GetOssCode. getOss passes code 0 to it and getFileOss passes code 1. Each call
 * builds a new client, stores it in the static oss field and returns it. getC gives both clients
 * the same settings: 15 s timeouts, 5 concurrent requests, 2 retries and SDK logging turned on.
 */
package com.melrovan.review.part.aliyun;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.melrovan.review.MyApplication;

public class AliOss {

    private static OSS oss;
    public static OSS getOss(){
        // The SDK hands this provider the content of each request to sign and uses the string it
        // returns.
        OSSCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // signed remotely through the proxy server
                return ProxyNetManager.getInstance().GetOssCode(0, content);
            }
        };
        // A new client is built on every call; the static field keeps only the latest one.
        oss = new OSSClient(MyApplication.getContext(), "https://oss-cn-shanghai.aliyuncs.com", credentialProvider,getC());
        return oss;
    }

    /**
     * Differs from getOss only in the code passed to GetOssCode.
     */
    public static OSS getFileOss(){
        OSSCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // signed remotely through the proxy server
                return ProxyNetManager.getInstance().GetOssCode(1, content);
            }
        };
        oss = new OSSClient(MyApplication.getContext(), "https://oss-cn-shanghai.aliyuncs.com", credentialProvider,getC());
        return oss;
    }

        /**
         * Returns a new configuration on each call, so the two clients never share an instance.
         */
        private static ClientConfiguration getC(){
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            // Turns on the SDK's global logging each time a client is configured.
            OSSLog.enableLog();
            return conf;
        }

}
