/*
 * Shows short toasts on the application context, so callers need no activity.
 */
package com.melrovan.review.utils;

import android.widget.Toast;

import com.melrovan.review.MyApplication;

public class ToastUtils {

    public static void toast(String text) {
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
