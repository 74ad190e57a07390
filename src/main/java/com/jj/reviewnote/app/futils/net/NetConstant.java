/*
 * Chooses the server base address once, when the class loads, from the debug-build flag;
 * HostAccount appends "login" to it. These fields are not final, so assigning isTest later leaves
 * both derived addresses unchanged.
 */
package com.jj.reviewnote.app.futils.net;

import com.jj.reviewnote.app.futils.okhttp.ReviewApiUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;

public class  NetConstant {
    /**
     * OkGoUtils compares each reply's ResultCode against this value.
     */
    public static int RESULT_SUCCESS = 1;
    public static boolean isTest = ValueOfConstant.isBuildDebug;
    public static String IP =  ReviewApiUtils.userServer;
    public static String Test_IP =  ReviewApiUtils.testServer;
    public static String BaseHostIP = (isTest?Test_IP:IP)+"";
    public static String HostAccount = (isTest?Test_IP:IP)+"login";

}
