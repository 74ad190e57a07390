/*
 * checkIsTimeCloud returns true, and stores the current time, only when the stored time is more
 * than 3000 ms old: stored at 10,000, called at 13,500 gives true. startFirstCloudService does
 * nothing.
 */
package com.jj.reviewnote.app.service.funUtils;

import com.melrovan.review.utils.ShareSaveUtils;

public class StartCloudServiceUtils {

    private static boolean checkIsTimeCloud(){
        long start = ShareSaveUtils.getLongFromTable("CloudDataIntentService2343");
        if(System.currentTimeMillis()-start>3000L){
            ShareSaveUtils.saveLongInTable("CloudDataIntentService2343",System.currentTimeMillis());
            return true;

        }
        return false;
    }

    public static void startFirstCloudService(){
    }

}
