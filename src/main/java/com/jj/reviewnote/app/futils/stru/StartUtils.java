/*
 * Offers a launch check that always returns false and ignores the activity.
 */
package com.jj.reviewnote.app.futils.stru;

import android.app.Activity;

public class StartUtils {

    /**
     * 目前总是返回false*/
    public static boolean launchActivity(Activity activity){
        return false;
    }

}
