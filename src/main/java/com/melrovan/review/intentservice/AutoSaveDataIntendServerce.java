/*
 * IntentService whose worker thread takes the class name; each queued intent is consumed without
 * any further action.
 */
package com.melrovan.review.intentservice;

import android.app.IntentService;
import android.content.Intent;

public class AutoSaveDataIntendServerce extends IntentService {
    public AutoSaveDataIntendServerce() {
        super("AutoSaveDataIntendServerce");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
