/*
 * Sends an implicit broadcast carrying the UPDATE_WIDGE action string through whatever Context the
 * caller passes in.
 */
package com.melrovan.review.utils;

import android.content.Context;
import android.content.Intent;

public class SnedBroadCastUtils {
    public static void sendUpdateWidgeBroadCaset(Context context){
        context.sendBroadcast(new Intent("com.melrovan.review.UPDATE_WIDGE"));
    }
}
