/*
 * Synchronizes local review Model rows with the server in a loop driven by a server response code.
 * excuteReviewMode stores the caller's callback and starts a pass. In each pass, cloudDataExcutor
 * sends the stored Model stamp and the number of rows from getAllNeedUploadModel, and the returned
 * code picks the next step. Code 100 ends with success, and 200 uploads the pending rows and ends.
 * Codes 201 and 202 download rows, merge them on a computation thread and start a new pass on the
 * main thread. The model_update flag is set to true on every row this class uploads or merges in.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.futils.cloud.logUtils.CloudLogHelper;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Model;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户数据同步
 */

public class CloudReviewModelData {
    private QueryManager queryManager = QueryManager.getManager();
    /**
     * Set on each excuteReviewMode call and read by every later asynchronous step, so a second
     * call made before the first pass ends sends the first pass's result to the newer callback.
     */
    private SubjectNetCloud.SuccessCallback successCallback;
    /**
     * Entity name written into every CloudLogHelper record made by this class.
     */
    private String curEntity = "ReviewModel";

    public void excuteReviewMode(SubjectNetCloud.SuccessCallback successCallback) {
        this.successCallback = successCallback;
        cloudDataExcutor();
    }

    private void cloudDataExcutor() {
        // Snapshot taken once per pass; the 200 branch uploads exactly this list, so rows changed
        // after this line wait for a later pass.
        final List<Model> needUploadData = queryManager.getModelQuery().getAllNeedUploadModel();
        // This stamp advances only after a full upload or an applied download, so a failed step
        // leaves it as it was and the next pass sends the same value.
        long timestamp = queryManager.getMessageLineQuery().getModelStamp();
        MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "noteWithImageSize  ___   " + needUploadData.size(), 14);
        ProxyNetCloudManager.getInstance().handReviewModelData(timestamp, needUploadData.size(), new SubjectNetCloud.HandleTypeData() {
            @Override
            public void onSuccess(int model_code) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "model_code_" + model_code, 12);
                // There is no default branch: a code other than 100, 200, 201 or 202 ends the pass
                // without calling successCallback.
                switch (model_code) {
                    case 100:
                        CloudLogHelper.insert100Log(curEntity);
                        successCallback.onSuccess();
                        break;
                    case 201:
                        //需要下载服务器上面的数据列表
                        downlandNoteList();
                        break;
                    // The upload path ends the pass with success after one request instead of
                    // asking the server again.
                    case 200:
                        uploadAllImageData(needUploadData);
                        break;
                    // Code 202 takes the same download path as 201 here.
                    case 202:
                        downlandNoteList();
                        break;
                }
            }

            @Override
            public void onFailed(String msg) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, msg, 2);
                successCallback.onFailed(msg);
            }
        });
    }

    /**
     * Sends the entities serialized as they are, not their toPure copies, together with the
     * current stamp. On success it marks them synced and starts a fresh pass, but it does not
     * store the returned newestStamp.
     */
    private void insertData(List<Model> needUploadData) {
        final String uploadData = GsonUtils.objectToJson(needUploadData);
        long timeStamp = queryManager.getMessageLineQuery().getModelStamp();
        ProxyNetCloudManager.getInstance().uploadReviewModelListInsert(timeStamp, uploadData, new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long newestStamp) {
                CloudLogHelper.insert202Log(curEntity, needUploadData.size(), newestStamp, uploadData);
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload note data_insert_" + needUploadData.size(), 3);
                updateModels(needUploadData);
                cloudDataExcutor();
            }

            @Override
            public void onFailed(String msg) {
                CloudLogHelper.insertErrLog(curEntity, 202, 0, uploadData, msg);
                successCallback.onFailed(msg);
            }
        });
    }

    /**
     * Maps each row through toPure() into a new list in the same order; only this mapped list is
     * serialized, while updateModels later saves the original entities.
     */
    private List<Model> toPureModels(List<Model> needUploadData) {
        List<Model> pureData = new ArrayList<>();
        for (Model model : needUploadData) {
            pureData.add(model.toPure());
        }
        return pureData;
    }

    private void uploadAllImageData(List<Model> needUploadData) {
        final String uploadData = GsonUtils.objectToJson(toPureModels(needUploadData));
        ProxyNetCloudManager.getInstance().uploadAllReviewModels(uploadData, new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long newestStamp) {
                CloudLogHelper.insert200Log(curEntity, needUploadData.size(), newestStamp, uploadData);
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload image data__" + needUploadData.size(), 3);
                // Rows are flagged before the stamp is saved, and both happen before success is
                // reported.
                updateModels(needUploadData);
                // Stores the server's newest stamp so the next pass sends it instead of the stamp
                // used for this upload.
                queryManager.getMessageLineQuery().insertModelStamp(newestStamp);
                successCallback.onSuccess();
            }

            @Override
            public void onFailed(String msg) {
                // On failure neither the flags nor the stamp are touched, so the rows keep their
                // current model_update values.
                successCallback.onFailed(msg);
                CloudLogHelper.insertErrLog(curEntity, 200, 0, uploadData, msg);
            }
        });
    }

    private void downlandNoteList() {
        long timestamp = queryManager.getMessageLineQuery().getModelStamp();
        ProxyNetCloudManager.getInstance().downlandReviewModelList(timestamp, new SubjectNetCloud.DownlnadReviewModelListCallback() {
            @Override
            public void onSuccess(long newestStamp, final List<Model> downlandList) {
                // Hands off to downlandReiewModel, which moves the database work off this
                // callback's thread.
                downlandReiewModel(newestStamp, downlandList);
            }

            @Override
            public void onFailed(String msg) {
                CloudLogHelper.insertErrLog(curEntity, 201, 0, "", msg);
                successCallback.onFailed(msg);
            }
        });
    }

    /**
     * 下载并修改用户数据
     *
     * @param downlandList
     */
    private void downlandReiewModel(final long newestStamp, final List<Model> downlandList) {
        // Merges the rows, stores newestStamp and writes the log on a computation thread, then
        // emits one value so cloudDataExcutor runs on the Android main thread with the new stamp.
        // An exception thrown in these steps goes to the error consumer and ends the pass with
        // onFailed.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "downland data success__" + downlandList.size(), 2);

                handleDownlandReviewModelData(downlandList);
                // Saved only after every row has been merged; if merging throws, the stamp stays
                // at its old value.
                queryManager.getMessageLineQuery().insertModelStamp(newestStamp);
                CloudLogHelper.insert201Log(curEntity, downlandList.size(), newestStamp, GsonUtils.objectToJson(downlandList));
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String msg) throws Exception {
                        cloudDataExcutor();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        successCallback.onFailed(throwable.getMessage());
                    }
                });
    }

    /**
     * 处理下载数据,将data刷进事务处理
     *
     * @param downlandList
     */
    private void handleDownlandReviewModelData(List<Model> downlandList) {
        // Each downloaded row follows one rule: absent locally, it is inserted; present with
        // model_update false, it is left alone; otherwise it is overwritten. Example: server row
        // id 7 against a local id 7 whose flag is false keeps the local row and its flag.
        for (Model model : downlandList) {
            //从服务器上面下载下来的数据都是标记过的
            model.setModel_update(true);
            Model dbModel = queryManager.getModelQuery().getModelEntityById(model.getId());
            if (dbModel == null) {
                // The inserted row carries the model_update true set just above.
                queryManager.getModelQuery().insertExcutor(model);
                continue;
            }
            //本地有未上传的修改时不覆盖
            if (dbModel.getModel_update() == false) {
                continue;
            }
            queryManager.getModelQuery().updateExcutor(model);
        }
    }

    /**
     * 将model_update标记为true
     *
     * @param updateModels
     */
    private void updateModels(List<Model> updateModels) {
        // Marks each uploaded row model_update true and saves the whole entity as it was captured
        // for the pass.
        for (Model model : updateModels) {
            model.setModel_update(true);
            queryManager.getModelQuery().updateExcutor(model);
        }
    }
}
