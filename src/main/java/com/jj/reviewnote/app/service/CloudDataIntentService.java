/*
 * IntentService whose worker thread hands each received intent to the private excute method,
 * ignoring the intent itself.
 */
package com.jj.reviewnote.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

public class CloudDataIntentService extends IntentService {

    public CloudDataIntentService() {
        super("CloudDataIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        excute();
    }

    private void excute() {

    }

}
