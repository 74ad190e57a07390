/*
 * Runs the image upload on the IntentService worker thread when CloudMessageHandler.upLoadImage
 * starts it; queued starts are handled one at a time, and the service stops itself once its queue
 * is empty.
 */
package com.melrovan.review.cloud.service;

import android.app.IntentService;
import android.content.Intent;

import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.cloud.worker.CloudManager;

import timber.log.Timber;

/**
 * @Description: 上传文件服务
 */
public class ImageUploadIntentService extends IntentService {

    public ImageUploadIntentService() {
        super("ImageUploadIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.tag(ValueOfTag.Tag_ImageComand).i("Begin upload image service!");
        CloudManager.getInstance().uploadImage2Server();
    }
}
