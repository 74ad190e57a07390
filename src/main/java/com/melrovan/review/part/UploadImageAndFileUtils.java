/*
 * Static helpers that upload a file to object storage and report progress and results through
 * IUploadImageStatus. Each upload creates a new AliUplodImage and uses MyApplication's context.
 */
package com.melrovan.review.part;

import android.content.Context;

import com.melrovan.review.MyApplication;
import com.melrovan.review.part.aliyun.AliUplodImage;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.partinterface.IUploadImage;

import java.io.File;

public class UploadImageAndFileUtils {

    private static IUploadImage uploadImageExcuter;
    private static Context context;
    private UploadImageAndFileUtils utils;

    /**
     * Stores an uploader and a context in static fields.
     */
    public static void inIt(Context mContext) {
        uploadImageExcuter = new AliUplodImage();
        context=mContext;
    }

    /**
     * The object key depends on the file name; see AliUplodImage.uploadImage.
     */
    public static void uploadImage(final File file, final IUploadImageStatus imageStatus) {
        IUploadImage uploadImageExcuter=new AliUplodImage();
        uploadImageExcuter.uploadImage(MyApplication.getContext(), file, imageStatus);
    }

    /**
     * Stored under a timestamped "data/" key; see AliUplodImage.upLoadFile.
     */
    public static void uploadFile(final File file, final IUploadImageStatus imageStatus) {
        new AliUplodImage().upLoadFile(MyApplication.getContext(), file, imageStatus);
    }


}
