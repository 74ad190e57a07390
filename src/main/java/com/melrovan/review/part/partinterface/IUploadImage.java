/*
 * Contract for uploading a file: two methods report through an IUploadImageStatus callback, and
 * upLoadExcuter2 instead returns an int for a named upload.
 */
package com.melrovan.review.part.partinterface;

import android.content.Context;

import com.melrovan.review.part.bmobutils.IUploadImageStatus;

import java.io.File;

public interface IUploadImage {

    void uploadImage(Context context, final File file, final IUploadImageStatus iUploadImageStatus);

    void upLoadFile(Context context, final File file, final IUploadImageStatus iUploadImageStatus);

    int upLoadExcuter2(File file, String uploadName);
}
