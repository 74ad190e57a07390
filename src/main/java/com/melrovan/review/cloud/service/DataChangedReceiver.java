/*
 * Receives the DATA_CHANGED_RECEIVE broadcast that CloudMessageHandler sends when a data sync may
 * start. It applies a further 1 s throttle before logging the start of the data service.
 */
package com.melrovan.review.cloud.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.utils.ShareSaveUtils;

import timber.log.Timber;

/**
 * 云同步合并的接口
 */
public class DataChangedReceiver extends BroadcastReceiver {

    public static String DATA_CHANGED_RECEIVE = "com.melrovan.review.DATA_CHANGED_RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (checkTimeImageDuring()) {
            Timber.tag(ValueOfTag.Tag_DataCloud).i("# Begin Data Service!");
            Timber.tag(ValueOfTag.Tag_DataCloud).i(Thread.currentThread().getName() + " : ");
        } else {
            Timber.tag(ValueOfTag.Tag_DataCloud).i("# Time is Short!");
        }
    }

    private boolean checkTimeImageDuring() {
        // Locking on this receiver makes the read-compare-write of the stored time atomic among
        // calls on the same instance; the check passes after more than 1000 ms since
        // "DataCloudTimdDuring".
        synchronized (DataChangedReceiver.this) {
            long nowTime = System.currentTimeMillis();
            if (nowTime - ShareSaveUtils.getLongFromTable("DataCloudTimdDuring") > 1 * 1000) {
                ShareSaveUtils.saveLongInTable("DataCloudTimdDuring", nowTime);
                return true;
            }
            return false;
        }
    }
}
