/*
 * Runs the file moves needed after notes are created. Each image the image query reports as
 * needing upload is passed to TransUploadFile. transFileToBackUpFolder is static, so callers can
 * run it directly without starting the service.
 */
package com.jj.reviewnote.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.utils.TransUploadFile;
import com.melrovan.review.dao.base.QueryManager;

import java.util.List;

import de.greenrobot.daoreview.Image;

/**
 * 功能：生成数据库完成后，需要执行的转移动作，如图片转移
 */

public class CreatNoteCompleteIntentService extends IntentService {


    public CreatNoteCompleteIntentService() {
        super("CreatNoteCompleteIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        transFileToBackUpFolder();
    }

    public static void transFileToBackUpFolder() {
        TransUploadFile tool = TransUploadFile.getInstance();
        // Images are handed to the TransUploadFile singleton in list order; an empty list does
        // nothing.
        List<Image> imageList = QueryManager.getManager().getImageQuery().getImageListNeedUpload();
        for (Image imagePath : imageList) {
            tool.transFile(imagePath);
        }
    }
}
