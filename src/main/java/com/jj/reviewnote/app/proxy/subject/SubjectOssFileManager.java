/*
 * Declares the operations the app uses on remote file storage: checking whether a file exists,
 * listing a user's stored files (for the current user or for a given email), deleting, uploading
 * and downloading. Each operation returns void and reports through a callback, and downloads also
 * receive onProgress(long) updates.
 */
package com.jj.reviewnote.app.proxy.subject;

import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;

import java.io.File;

/**
 * 功能：文件管理
 */

public interface SubjectOssFileManager {

    interface  BaseCallback{
        void onSuccess();
        void onFailed(String str);
    }


    interface CheckFileExistStatue extends BaseCallback {

    }

    /**
     * Has the same methods as BaseCallback but is not a subtype, so a BaseCallback instance cannot
     * be passed to deleteOssFile.
     */
    interface OssDeleteFileCallback {

        void onSuccess();
        void onFailed(String str);

    }

    interface DownlandFileListenser{
        void onProgress(long progress);
        void onSuccess();
        void onFailed(String failed);
    }

    void  checkFileExist( String fileName ,CheckFileExistStatue statue);

    void  getUserFileEntity( ProxyOssFileManager.OssFileCallback callback);

    void  getUserFileEntity(String email,  ProxyOssFileManager.OssFileCallback callback);

    void deleteOssFile( String objectName, OssDeleteFileCallback callback) ;

    void  upLoadFile(File uploadFile, String key, IUploadImageStatus uploadStatus);

    void downLnadFile(String fileName, File downlandFile, DownlandFileListenser downlandFileListenser);
}
