/*
 * Synchronizes local ReviewNote rows with the server through a loop driven by response codes and
 * keyed by the ReviewNote stamp. Each pass loads rows with loadAllNeedUploadData and sends their
 * count with the stored stamp. Code 100 ends with success, and 200 uploads toPure copies in
 * batches. Code 201 downloads and merges newer rows, and 202 sends the raw rows through
 * insertData; after either, a new pass starts. No scheduler is used, so the work after each
 * network callback runs on whatever thread that callback arrives on.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.futils.cloud.logUtils.CloudLogHelper;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.dao.query.ReviewNoteQuery;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

public class CloudReviewNoteData {
    private QueryManager queryManager = QueryManager.getManager();
    /**
     * Replaced on each excuteReviewMode call and read by every later step of the pass.
     */
    private SubjectNetCloud.SuccessCallback successCallback;
    private String curEntity = "ReviewNote";
    private long mExcuteBeginTime;

    public void excuteReviewMode(SubjectNetCloud.SuccessCallback successCallback) {
        this.successCallback = successCallback;
        cloudDataExcutor();
    }

    private void cloudDataExcutor() {
        mExcuteBeginTime=System.currentTimeMillis();
        // Snapshot for this pass; both the 200 and 202 branches upload exactly this list.
        final List<ReviewNote> notewithImages = queryManager.getReviewNoteQuery().loadAllNeedUploadData();
        long timestamp = queryManager.getMessageLineQuery().getReviewNoteStamp();
        MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Review, "ReviewNote_code_Stamp" + TimeUtilsNew.getAllStringTimelByLong(timestamp / 1000), 1);
        ProxyNetCloudManager.getInstance().handReviewNoteModelData(timestamp, notewithImages.size(), new SubjectNetCloud.HandleTypeData() {
            @Override
            public void onSuccess(int model_code) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Review, "ReviewNote_code_" + model_code, 2);
                // Here 202 goes to insertData. Codes other than the four listed match no case and
                // leave the pass without any callback.
                switch (model_code) {
                    case 100:
                        CloudLogHelper.insert100Log(curEntity);
                        successCallback.onSuccess();
                        break;
                    case 200:
                        uploadAllReviewNoteData(notewithImages);
                        break;
                    case 201:
                        downlandNoteList();
                        break;
                    case 202:
                        insertData(notewithImages);
                        break;
                }
            }

            @Override
            public void onFailed(String msg) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Review, msg, 2);
                successCallback.onFailed(msg);
            }
        });
    }

    /**
     * The stamp sent here comes from getReviewNoteStamp, and insertData does
     * not store newestStamp.
     */
    private void insertData(final List<ReviewNote> needUploadData) {
        final String uploadData = GsonUtils.objectToJson(needUploadData);
        long timeStamp = queryManager.getMessageLineQuery().getReviewNoteStamp();
        ProxyNetCloudManager.getInstance().uploadReviewNoteModelListInsert(timeStamp, uploadData, new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long newestStamp) {
                CloudLogHelper.insert202Log(curEntity, needUploadData.size(), newestStamp, uploadData);
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Review, "upload ReviewNote data_insert_" + needUploadData.size(), 3);
                updateModels(needUploadData);
                // Starts a new pass, which reloads the pending rows and lets the server choose the
                // next step again.
                cloudDataExcutor();
            }

            @Override
            public void onFailed(String msg) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Review, "upload ReviewNote failed" + msg, 3);
                CloudLogHelper.insertErrLog(curEntity, 202, 0, uploadData, msg);
                successCallback.onFailed(msg);
            }
        });
    }

    /**
     * Maps each note through toPure() into a new list in the same order; updateModels still saves
     * the original notes.
     */
    private List<ReviewNote> toPures(List<ReviewNote> needUploadData) {
        List<ReviewNote> pures = new ArrayList<>();
        for (ReviewNote note : needUploadData) {
            pures.add(note.toPure());
        }
        return pures;
    }

    /**
     * Each call uploads one batch. On success the batch is flagged and saved and the returned
     * stamp is stored. If the batch size equals ReviewNoteQuery.REVIEW_NOTE_MAX, the method calls
     * itself on a freshly loaded list; otherwise the pass ends. Example: with a cap of 500, a
     * 500-row batch triggers another load and upload, while a 499-row batch ends with onSuccess.
     */
    private void uploadAllReviewNoteData(final List<ReviewNote> needUploadData) {
        final String uploadData = GsonUtils.objectToJson(toPures(needUploadData));
        ProxyNetCloudManager.getInstance().uploadAllReviewNoteModels(uploadData, new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long newestStamp) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Review, "upload ReviewNote data__" + needUploadData.size(), 3);
                updateModels(needUploadData);
                queryManager.getMessageLineQuery().insertReviewNoteStamp(newestStamp);
                CloudLogHelper.insert200Log(curEntity, needUploadData.size(), newestStamp, uploadData);
                //一次上传数量达到上限时继续上传剩余数据
                if (needUploadData.size() == ReviewNoteQuery.REVIEW_NOTE_MAX) {
                    // Reloaded only after updateModels has saved this batch, so the query sees the
                    // flags just written.
                    List<ReviewNote> needUploadNotes = queryManager.getReviewNoteQuery().loadAllNeedUploadData();
                    uploadAllReviewNoteData(needUploadNotes);
                } else {
                    successCallback.onSuccess();
                }
            }

            @Override
            public void onFailed(String msg) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Review, "upload ReviewNote data failed__" + msg, 3);
                // The callback fires before the error log is written here, while insertData logs
                // first.
                successCallback.onFailed(msg);
                CloudLogHelper.insertErrLog(curEntity, 200, 0, uploadData, msg);
            }
        });
    }

    /**
     * 下载reviewNote
     */
    private void downlandNoteList() {
        long timestamp = queryManager.getMessageLineQuery().getReviewNoteStamp();
        ProxyNetCloudManager.getInstance().downlandReviewNoteModelList(timestamp, new SubjectNetCloud.DownlnadReviewNoteModelListCallback() {
            @Override
            public void onSuccess(long newestStamp, final List<ReviewNote> downlandList) {
                // The merge, stamp save and log run directly in this callback, with no switch to a
                // computation thread as in the Model and Time classes; then a new pass starts.
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Review, "downland ReviewNote success__" + downlandList.size(), 2);
                handleDownlandReviewModelData(downlandList);
                // Stored after the merge so the next pass asks with this newest stamp.
                queryManager.getMessageLineQuery().insertReviewNoteStamp(newestStamp);
                CloudLogHelper.insert201Log(curEntity, downlandList.size(), newestStamp);
                cloudDataExcutor();
            }

            @Override
            public void onFailed(String msg) {
                CloudLogHelper.insertErrLog(curEntity, 201, 0, "", msg);
                successCallback.onFailed(msg);
            }
        });
    }

    /**
     * A note new to this device is inserted only if its parent Note, looked up by getNoteId,
     * exists. An existing note is kept when its flag is Boolean FALSE and overwritten otherwise,
     * including when its flag is null. Example: a server note whose note id has no local Note is
     * skipped and not stored.
     */
    private void handleDownlandReviewModelData(List<ReviewNote> downlandList) {
        for (ReviewNote note : downlandList) {
            note.setReviewNote_update(true);
            ReviewNote dbNote = queryManager.getReviewNoteQuery().getReviewNoteByID(note.getId());
            if (dbNote == null) {
                //本地没有对应的Note时不插入
                if (queryManager.getNoteQuery().getNoteEntityById(note.getNoteId()) == null) {
                    continue;
                }
                queryManager.getReviewNoteQuery().insert(note);
                continue;
            }
            // An existing review note is replaced by the server copy; as with Model and
            // Time, local rows with pending edits are kept.
            if (Boolean.FALSE.equals(dbNote.getReviewNote_update())) {
                continue;
            }
            queryManager.getReviewNoteQuery().updateExcutor(note);
        }
    }

    /**
     * Logs each note's id, flag and time, then sets ReviewNote_update to true and saves it; the
     * logged flag is the value before this change.
     */
    private void updateModels(List<ReviewNote> updateModels) {
        for (ReviewNote note : updateModels) {
            MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Review, "detail message getId " + note.getId(), 6);
            MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Review, "detail message getReviewNote_update " + note.getReviewNote_update(), 6);
            MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Review, "detail message getReviewNote_time " + note.getReviewNote_time(), 6);
            MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Review, "detail message getReviewNote_time " + TimeUtilsNew.getAllStringTimelByLong((note.getReviewNote_time())), 6);
            note.setReviewNote_update(true);
            queryManager.getReviewNoteQuery().updateExcutor(note);
        }
    }


}
