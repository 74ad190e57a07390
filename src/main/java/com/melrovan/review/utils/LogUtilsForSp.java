/*
 * Stores a text value in the test preference file under a key built from UUIDUtils.getUUId plus
 * test.
 */
package com.melrovan.review.utils;

import com.melrovan.review.MyApplication;

public class LogUtilsForSp {

    public static void saveInfo(int t,String w){
        SharedPreferencesUtils.saveInfo(MyApplication.getContext(), UUIDUtils.getUUId()+"test",w,"test");
    }

}
