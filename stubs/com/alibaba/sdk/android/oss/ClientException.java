// Stand-in for the Aliyun OSS SDK's ClientException: a local failure (here: a file that cannot be
// read or written).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
