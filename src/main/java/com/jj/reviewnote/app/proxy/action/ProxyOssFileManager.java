/*
 * Routes file-storage calls to a SubjectOssFileManager delegate: listing a user's files, deleting,
 * uploading, downloading and existence checks. It also adds helpers that build the remote path
 * before an upload. By default the delegate is a RealOssFileManagerAli, and the second constructor
 * lets another implementation be supplied. The delegate sits in a static field that each
 * constructor overwrites, so building a new proxy changes the delegate for all instances,
 * including the one getInstance returns.
 */
package com.jj.reviewnote.app.proxy.action;

import com.jj.reviewnote.app.proxy.real.RealOssFileManagerAli;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.TimeUtilsNew;

import java.io.File;
import java.util.List;

public class ProxyOssFileManager implements SubjectOssFileManager {

    private static ProxyOssFileManager proxyOssFileManager;
    private static SubjectOssFileManager subjectOssFileManager;

    // The proxy instance is kept apart from the delegate so the proxy never delegates to itself
    public static SubjectOssFileManager getInstance() {
        if (proxyOssFileManager == null) {
            proxyOssFileManager = new ProxyOssFileManager();
        }
        return proxyOssFileManager;
    }

    public ProxyOssFileManager() {
        subjectOssFileManager = new RealOssFileManagerAli();
    }

    public ProxyOssFileManager(SubjectOssFileManager subjectOssFileManager_) {
        subjectOssFileManager = subjectOssFileManager_;
    }

    @Override
    public void getUserFileEntity(OssFileCallback ossFileCallback) {
        subjectOssFileManager.getUserFileEntity(ossFileCallback);
    }

    @Override
    public void getUserFileEntity(String userMail, OssFileCallback ossFileCallback) {
        subjectOssFileManager.getUserFileEntity(userMail, ossFileCallback);
    }

    @Override
    public void deleteOssFile(String diId, OssDeleteFileCallback ossDeleteFileCallback) {
        subjectOssFileManager.deleteOssFile(diId, ossDeleteFileCallback);
    }
    @Override
    public void upLoadFile(File file,String root,IUploadImageStatus iUploadImageStatus) {
        subjectOssFileManager.upLoadFile(file, root, iUploadImageStatus);
    }
    @Override
    public void downLnadFile(String name, File file, DownlandFileListenser downlandFileListenser) {
        subjectOssFileManager.downLnadFile(name, file, downlandFileListenser);
    }

    @Override
    public void checkFileExist(String name, CheckFileExistStatue checkFileExistStatue) {
        subjectOssFileManager.checkFileExist(name, checkFileExistStatue);
    }

    /**
     * 业务函数
     */
    public void uploadDatabase(File file, IUploadImageStatus iUploadImageStatus) {
        // Key is "data/", then the file name, then the current time in the pattern yyMMddHHmm,
        // then "UserDatabase", then epoch millis. For example "data/notes.db" is followed by those
        // two stamps, so repeated uploads of one file get distinct keys.
        String path ="data/" + file.getName() + TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis(), "yyMMddHHmm")
                + "UserDatabase" + System.currentTimeMillis();
        subjectOssFileManager.upLoadFile(file, path, iUploadImageStatus);
    }

    /**
     * 业务函数
     */
    public void uploadImage(File file, IUploadImageStatus iUploadImageStatus) {
        // Key is "NoteFile/", the name derived from the current author's email, "/", and the file
        // name, so the same file name from the same author maps to the same key each time.
        String path = "NoteFile/" + MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail()) + "/"
                + file.getName();
        subjectOssFileManager.upLoadFile(file, path, iUploadImageStatus);
    }

    public void upLoadFileGuid(File file, IUploadImageStatus iUploadImageStatus){
        // Fixed key: every call uploads to the same path, unlike uploadDatabase, which adds
        // timestamps.
        String path="data/"+"sb53.database.180105";
        MyLog.log(ValueOfTag.Tag_DataCloud,path,5);
        subjectOssFileManager.upLoadFile(file, path, iUploadImageStatus);
    }

    /**
     * Listing callback: onFailed carries an error message, and getDatabaseDataSuccess carries the
     * list of file entries.
     */
    public interface OssFileCallback {
        void onFailed(String message);

        void getDatabaseDataSuccess(List<OssFileManagerEntity> ossFileManagerEntityList);
    }
}
