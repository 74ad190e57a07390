/*
 * Forwards a message to xUtils LogUtils at info level.
 */
package com.melrovan.review.utils;

import com.lidroid.xutils.util.LogUtils;

public class MyLogUtils {



    public static void log(String wo){
        LogUtils.i(wo);

    }
}
