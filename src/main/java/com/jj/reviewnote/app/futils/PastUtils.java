/*
 * Copies text to the system clipboard as plain text under a fixed label, using the application
 * context so callers need not pass one.
 */
package com.jj.reviewnote.app.futils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.melrovan.review.MyApplication;

public class PastUtils {

    public static void setClipboard(String data){
        ClipboardManager clipboard = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", data);
        clipboard.setPrimaryClip(clipData);
    }
}
