/*
 * Hands each queued start to CloudManager's multi-table message upload on the worker thread; the
 * intent's contents are not read.
 */
package com.melrovan.review.cloud.service;

import android.app.IntentService;
import android.content.Intent;

import com.melrovan.review.cloud.worker.CloudManager;

/**
 * @Description: 多表操作
 */
public class MutileTableIntentService extends IntentService {
    public MutileTableIntentService() {
        super("MutileTableIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        CloudManager.getInstance().uploadMessageToMutileServer();
    }
}
