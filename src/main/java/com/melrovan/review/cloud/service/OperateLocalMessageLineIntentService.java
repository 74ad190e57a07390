/*
 * Calls CloudManager.operateLoacalMessageLine on the IntentService worker thread, one queued start
 * at a time, without reading the intent.
 */
package com.melrovan.review.cloud.service;

import android.app.IntentService;
import android.content.Intent;

import com.melrovan.review.cloud.worker.CloudManager;

public class OperateLocalMessageLineIntentService extends IntentService{

    public OperateLocalMessageLineIntentService(){
        super("OperateLocalMessageLineIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        //处理本地的消息
        CloudManager.getInstance().operateLoacalMessageLine();
    }
}
