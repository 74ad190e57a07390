/*
 * Runs CloudManager.tranImage on the IntentService worker thread, one queued start at a time; the
 * intent carries no data used here.
 */
package com.melrovan.review.cloud.service;

import android.app.IntentService;
import android.content.Intent;

import com.melrovan.review.cloud.worker.CloudManager;

public class TransImageToFolderIntentService extends IntentService {
    public TransImageToFolderIntentService() {
        super("TransImageToFolderIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // 转移所有的图片
        CloudManager.getInstance().tranImage();
    }
}
