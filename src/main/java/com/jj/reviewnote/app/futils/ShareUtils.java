/*
 * Tells the MobSDK library that the user granted its privacy policy.
 */
package com.jj.reviewnote.app.futils;

import com.mob.MobSDK;

public class ShareUtils {
    public static void initShareData() {
        MobSDK.submitPolicyGrantResult(true, null);
    }
}
