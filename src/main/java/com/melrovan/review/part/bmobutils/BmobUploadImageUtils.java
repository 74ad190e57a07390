package com.melrovan.review.part.bmobutils;

import android.content.Context;

import cn.bmob.v3.datatype.BmobFile;
import cn.bmob.v3.listener.UploadFileListener;

import com.melrovan.review.part.partinterface.IUploadImage;

import java.io.File;

public class BmobUploadImageUtils implements IUploadImage{

    @Override
    public void uploadImage(Context activity, File file, final IUploadImageStatus uploadImage) {
        // This is final so the callback can read the URL, which is only available after the upload
        // finishes.
        final BmobFile bmobFile = new BmobFile(file);
        bmobFile.uploadblock(activity, new UploadFileListener() {
            @Override
            public void onSuccess() {
                uploadImage.onSuccess(bmobFile.getUrl());
            }

            @Override
            public void onFailure(int i, String s) {
                uploadImage.onFailed(s);
            }

            // Progress is ignored, so callers only learn of success or failure.
            @Override
            public void onProgress(Integer value) {
                // 返回的上传进度（百分比）
            }
        });
    }

    /**
     * This method is empty, so uploadFileListener is never called.
     */
    @Override
    public void upLoadFile(Context activity, File file, IUploadImageStatus uploadFileListener) {

    }

    /**
     * Bmob names its uploads itself, so an upload under a chosen name is answered as a local
     * failure (2), as AliUplodImage answers a client error.
     */
    @Override
    public int upLoadExcuter2(File file, String uploadName) {
        return 2;
    }
}
