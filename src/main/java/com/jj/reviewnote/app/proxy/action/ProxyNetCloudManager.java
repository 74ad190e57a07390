/*
 * Exposes the cloud-sync operations of SubjectNetCloud through one shared object and forwards
 * every call, with its arguments unchanged, to a single RealNetCloudManager. getInstance creates
 * the proxy and the real manager together on first use and keeps both in static fields, so all
 * callers share one delegate. Every method returns void, so results reach the caller only through
 * the callback argument, and the real manager decides when and on which thread they arrive. The
 * operations are grouped by record kind: type, note, image, review model, review time model and
 * review note model. Each group has a hand, upload-all, download and insert step, and the groups
 * are followed by logging, permission, user-image and reload calls.
 */
package com.jj.reviewnote.app.proxy.action;

import com.jj.reviewnote.app.proxy.real.RealNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;

public class ProxyNetCloudManager implements SubjectNetCloud{

    /**
     * Single proxy shared by all callers; it stays null until getInstance first runs.
     */
    private static ProxyNetCloudManager proxyNetCloudManager;
    /**
     * Delegate that receives every forwarded call. It is assigned only inside getInstance, so the
     * methods below rely on getInstance having run before any of them is called.
     */
    private static RealNetCloudManager realNetCloudManager;


    /**
     * Builds the proxy and its delegate together on the first call and returns the same proxy
     * afterwards; because both are set in one branch, a proxy obtained here always has a delegate.
     */
    public static ProxyNetCloudManager getInstance(){
        if (proxyNetCloudManager==null){
            proxyNetCloudManager=new ProxyNetCloudManager();
            realNetCloudManager=new RealNetCloudManager();
        }
        return proxyNetCloudManager;
    }
    /**
     * userId and postType are passed straight through; what each postType value selects is decided
     * by the real manager, not here.
     */
    @Override
    public void handTypeData(long userId, int postType, HandleTypeData handleTypeData) {
        realNetCloudManager.handTypeData(userId, postType, handleTypeData);
    }

    @Override
    public void uploadAllType(String postUrl, UploadAllTypeStatue uploadAllTypeStatue) {
            realNetCloudManager.uploadAllType(postUrl, uploadAllTypeStatue);
    }

    @Override
    public void downlandTypeData(long userId, DownlandTypeListCallback downlandTypeListCallback) {
        realNetCloudManager.downlandTypeData(userId, downlandTypeListCallback);
    }

    /**
     * Inserts a single type by name and reports through a StampCallback, unlike the list-insert
     * methods below, which report through UploadAllTypeStatue.
     */
    @Override
    public void insertTypeDAta(long userId, String typeName, StampCallback stampCallback) {
        realNetCloudManager.insertTypeDAta(userId, typeName, stampCallback);
    }

    @Override
    public void handNoteData(long userId, int postType, HandleTypeData handleTypeData) {
        realNetCloudManager.handNoteData(userId, postType, handleTypeData);
    }

    @Override
    public void uploadAllNote(String url, UploadAllTypeStatue uploadAllTypeStatue) {
        realNetCloudManager.uploadAllNote(url, uploadAllTypeStatue);
    }

    /**
     * This download is keyed by a stamp value rather than a user id, unlike the other download
     * methods here; the value is passed on unchanged.
     */
    @Override
    public void downlandNoteList(long stamp, DownlandNoteListCallback downlandNoteListCallback) {
        realNetCloudManager.downlandNoteList(stamp, downlandNoteListCallback);
    }

    /**
     * jsonData arrives as an already serialized string; no parsing or checking happens here.
     */
    @Override
    public void uploadNoteListInsert(long userId, String jsonData, UploadAllTypeStatue uploadAllTypeStatue) {
        realNetCloudManager.uploadNoteListInsert(userId, jsonData, uploadAllTypeStatue);
    }

    /**
     * Image, review model, review time model and review note model each repeat the four-step
     * pattern used for notes: hand data with a type code, upload all to a URL, download a list for
     * a user, and insert a JSON list.
     */
    @Override
    public void handImageData(long userId, int type, HandleTypeData handleTypeData) {
        realNetCloudManager.handImageData(userId, type, handleTypeData);
    }

    @Override
    public void uploadAllImage(String url, UploadAllTypeStatue uploadAllTypeStatue) {
        realNetCloudManager.uploadAllImage(url, uploadAllTypeStatue);
    }

    @Override
    public void downlandImageList(long userId, DownlnadImageListCallback downlnadImageListCallback) {
        realNetCloudManager.downlandImageList(userId, downlnadImageListCallback);
    }

    @Override
    public void uploadImageListInsert(long userId, String jsonData, UploadAllTypeStatue uploadAllTypeStatue) {
        realNetCloudManager.uploadImageListInsert(userId, jsonData, uploadAllTypeStatue);
    }

    @Override
    public void handReviewModelData(long userId, int type, HandleTypeData handleTypeData) {
        realNetCloudManager.handReviewModelData(userId, type, handleTypeData);
    }

    @Override
    public void uploadAllReviewModels(String url, UploadAllTypeStatue uploadAllTypeStatue) {
        realNetCloudManager.uploadAllReviewModels(url, uploadAllTypeStatue);
    }

    @Override
    public void downlandReviewModelList(long userId, DownlnadReviewModelListCallback downlnadReviewModelListCallback) {
        realNetCloudManager.downlandReviewModelList(userId, downlnadReviewModelListCallback);
    }

    @Override
    public void uploadReviewModelListInsert(long userId, String jsonData, UploadAllTypeStatue uploadAllTypeStatue) {
        realNetCloudManager.uploadReviewModelListInsert(userId, jsonData, uploadAllTypeStatue);
    }

    @Override
    public void handReviewTimeModelData(long userId, int type, HandleTypeData handleTypeData) {
        realNetCloudManager.handReviewTimeModelData(userId,type, handleTypeData);
    }

    @Override
    public void uploadAllReviewTimeModels(String url, UploadAllTypeStatue uploadAllTypeStatue) {
        realNetCloudManager.uploadAllReviewTimeModels(url, uploadAllTypeStatue);
    }

    @Override
    public void downlandReviewTimeModelList(long userId, DownlnadReviewTimeModelListCallback downlnadReviewTimeModelListCallback) {
        realNetCloudManager.downlandReviewTimeModelList(userId, downlnadReviewTimeModelListCallback);
    }

    @Override
    public void uploadReviewTimeModelListInsert(long userId, String jsonData, UploadAllTypeStatue uploadAllTypeStatue) {
        realNetCloudManager.uploadReviewTimeModelListInsert(userId, jsonData, uploadAllTypeStatue);
    }

    @Override
    public void handReviewNoteModelData(long userId, int type, HandleTypeData handleTypeData) {
        realNetCloudManager.handReviewNoteModelData(userId, type, handleTypeData);
    }

    @Override
    public void uploadAllReviewNoteModels(String url, UploadAllTypeStatue uploadAllTypeStatue) {
        realNetCloudManager.uploadAllReviewNoteModels(url, uploadAllTypeStatue);
    }

    @Override
    public void downlandReviewNoteModelList(long userId, DownlnadReviewNoteModelListCallback downlnadReviewNoteModelListCallback) {
        realNetCloudManager.downlandReviewNoteModelList(userId, downlnadReviewNoteModelListCallback);
    }

    @Override
    public void uploadReviewNoteModelListInsert(long userId, String jsonData, UploadAllTypeStatue uploadAllTypeStatue) {
        realNetCloudManager.uploadReviewNoteModelListInsert(userId, jsonData, uploadAllTypeStatue);
    }

    /**
     * Error-log entry keyed by errorCode; insertNormalLog below takes a tag instead and reports
     * through the same SuccessCallback type.
     */
    @Override
    public void insertLog(String errorCode, String log, SuccessCallback successCallback) {
        realNetCloudManager.insertLog(errorCode, log, successCallback);
    }

    @Override
    public void insertNormalLog(String tag, String str, SuccessCallback successCallback) {
        realNetCloudManager.insertNormalLog(tag, str, successCallback);
    }

    @Override
    public void checkCloudPermission(String errorCode, SuccessCallback successCallback) {
        realNetCloudManager.checkCloudPermission(errorCode, successCallback);
    }

    @Override
    public void uploadUserImage(String userEmail, String imagePath, SuccessCallback successCallback) {
        realNetCloudManager.uploadUserImage(userEmail, imagePath, successCallback);
    }

    @Override
    public void uploadUserSqlImage(String userEmail, SuccessCallback successCallback) {
        realNetCloudManager.uploadUserSqlImage(userEmail, successCallback);
    }

    /**
     * Takes nothing but the callback; the request itself is built entirely by the real manager.
     */
    @Override
    public void requestReloadCommand(SuccessCallback successCallback) {
        realNetCloudManager.requestReloadCommand(successCallback);
    }
}
