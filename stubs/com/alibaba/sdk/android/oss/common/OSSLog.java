// Stand-in for the Aliyun OSS SDK's OSSLog switch.
package com.alibaba.sdk.android.oss.common;

public class OSSLog {

    private static boolean enabled;

    public static void enableLog() {
        // Only sets a flag in this stub; in the SDK this switch turns on its log output.
        enabled = true;
    }
}
