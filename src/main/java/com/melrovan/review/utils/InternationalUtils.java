/*
 * Looks up a string resource by id through the application context, so callers need no Context of
 * their own.
 */
package com.melrovan.review.utils;

import com.melrovan.review.MyApplication;

public class InternationalUtils  {

    public static String getString(int id){
        return MyApplication.getContext().getResources().getString(id);
    }

}
