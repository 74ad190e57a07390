/*
 * Runs CloudManager's handleMessageLine on the IntentService worker thread each time an intent
 * arrives, logging the start under the data-cloud tag.
 */
package com.melrovan.review.cloud.service;

import android.app.IntentService;
import android.content.Intent;

import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.cloud.worker.CloudManager;

import timber.log.Timber;

public class CloudWorkIntentService extends IntentService {

	public CloudWorkIntentService() {
		super("CloudWorkIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Timber.tag(ValueOfTag.Tag_DataCloud).i("Begin Data Cloud Service");
		CloudManager.getInstance().handleMessageLine();
	}
}
