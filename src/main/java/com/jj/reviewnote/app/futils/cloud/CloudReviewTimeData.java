/*
 * Synchronizes local review Time rows with the server in a loop that repeats until the server
 * answers 100 or a request fails. Each pass sends the stamp from getModelTimeStamp and the number
 * of rows from getNeedUploadTimes. Code 200 uploads toPure copies, saves the returned stamp and
 * starts another pass. Codes 201 and 202 download newer rows, merge them on a computation thread
 * and start another pass on the main thread. A downloaded Time that is new to the device is
 * inserted only when its parent Model exists locally.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.futils.cloud.logUtils.CloudLogHelper;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Time;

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

public class CloudReviewTimeData {
    private QueryManager queryManager = QueryManager.getManager();
    /**
     * Replaced on each excuteReviewMode call and read by every asynchronous step that follows.
     */
    private SubjectNetCloud.SuccessCallback successCallback;
    /**
     * Entity name written into every CloudLogHelper record made by this class.
     */
    private String curEntity = "Time";

    public void excuteReviewMode(SubjectNetCloud.SuccessCallback successCallback) {
        this.successCallback = successCallback;
        cloudDataExcutor();
    }

    private void cloudDataExcutor() {
        // Snapshot for this pass; the 200 branch uploads exactly this list.
        final List<Time> needUploadData = queryManager.getTimeQuery().getNeedUploadTimes();
        // The Time stamp is read and written through the model-time accessors of the message-line
        // query, apart from the Model stamp.
        long timestamp = queryManager.getMessageLineQuery().getModelTimeStamp();
        ProxyNetCloudManager.getInstance().handReviewTimeModelData(timestamp, needUploadData.size(), new SubjectNetCloud.HandleTypeData() {
            @Override
            public void onSuccess(int model_code) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "Time code" + model_code, 12);
                // There is no default branch: any other code ends the pass without calling
                // successCallback. Code 202 takes the same download path as 201.
                switch (model_code) {
                    case 100:
                        CloudLogHelper.insert100Log(curEntity);
                        successCallback.onSuccess();
                        break;
                    case 201:
                        downlandNoteList();
                        break;
                    case 200:
                        uploadAllReviewTimeList(needUploadData);
                        break;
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
     * Sends the entities serialized as they are, with the current stamp. On success it flags them
     * and starts a new pass, but it does not store the returned newestStamp.
     */
    private void insertData(final List<Time> needUploadData) {
        final String uploadData = GsonUtils.objectToJson(needUploadData);
        long timeStamp = queryManager.getMessageLineQuery().getModelTimeStamp();
        ProxyNetCloudManager.getInstance().uploadReviewTimeModelListInsert(timeStamp, uploadData, new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long newestStamp) {
                CloudLogHelper.insert202Log(curEntity, needUploadData.size(), newestStamp, uploadData);
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload Time data_insert_" + needUploadData.size(), 3);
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
     * Maps each row through toPure() into a new list in the same order; updateModels still saves
     * the original rows.
     */
    private List<Time> toPures(List<Time> needUploadData) {
        List<Time> pureTimes = new ArrayList<>();
        for (Time time : needUploadData) {
            pureTimes.add(time.toPure());
        }
        return pureTimes;
    }

    /**
     * After a successful upload this method starts a new pass instead of reporting success.
     * Example: 3 rows go up, the server returns stamp S, and the next pass sends S along with the
     * current pending count.
     */
    private void uploadAllReviewTimeList(final List<Time> needUploadData) {
        final String uploadData = GsonUtils.objectToJson(toPures(needUploadData));
        ProxyNetCloudManager.getInstance().uploadAllReviewTimeModels(uploadData, new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long newestStamp) {
                CloudLogHelper.insert200Log(curEntity, needUploadData.size(), newestStamp, uploadData);
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload Time data__" + needUploadData.size(), 3);
                updateModels(needUploadData);
                // Saved before the next pass so cloudDataExcutor reads this newest stamp.
                queryManager.getMessageLineQuery().insertModelTimeStamp(newestStamp);
                cloudDataExcutor();
            }

            @Override
            public void onFailed(String msg) {
                // On failure the flags and the stamp stay unchanged.
                successCallback.onFailed(msg);
                CloudLogHelper.insertErrLog(curEntity, 200, 0, uploadData, msg);
            }
        });
    }

    private void downlandNoteList() {
        long timestamp = queryManager.getMessageLineQuery().getModelTimeStamp();
        ProxyNetCloudManager.getInstance().downlandReviewTimeModelList(timestamp, new SubjectNetCloud.DownlnadReviewTimeModelListCallback() {
            @Override
            public void onSuccess(long newestStamp, final List<Time> downlandList) {
                downlnadModelTime(newestStamp, downlandList);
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
    private void downlnadModelTime(final long newestStamp, final List<Time> downlandList) {
        // Merges the rows, stores the stamp and logs on a computation thread, then runs
        // cloudDataExcutor on the Android main thread. A thrown exception is routed to onFailed
        // with its message.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "downland Time data success__" + downlandList.size(), 2);
                handleDownlandReviewModelData(downlandList);
                // The stamp is stored only after the merge finishes without throwing.
                queryManager.getMessageLineQuery().insertModelTimeStamp(newestStamp);
                CloudLogHelper.insert201Log(curEntity, downlandList.size(), newestStamp);
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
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
     * Follows the same rule as the Model merge, plus a parent check: a Time that is missing
     * locally is inserted only when a Model with its getModelID exists. Example: server Time id 12
     * with model id 4 is dropped when local Model 4 is absent, yet it is still counted in the size
     * written to the 201 log.
     */
    private void handleDownlandReviewModelData(List<Time> downlandList) {
        for (Time time : downlandList) {
            time.setTime_update(true);
            Time dbTime = queryManager.getTimeQuery().getTimeEntityById(time.getId());
            if (dbTime == null) {
                //本地没有对应的Model时不插入
                if (queryManager.getModelQuery().getModelEntityById(time.getModelID()) == null) {
                    continue;
                }
                queryManager.getTimeQuery().insertExcutor(time);
                continue;
            }
            //本地有未上传的修改时不覆盖
            if (!dbTime.getTime_update()) {
                continue;
            }
            queryManager.getTimeQuery().updateExcutor(time);
        }
    }

    /**
     * Marks every uploaded Time row as synced and saves it; it is reached only from the success
     * callbacks of the two upload requests.
     */
    private void updateModels(List<Time> updateModels) {
        for (Time time : updateModels) {
            time.setTime_update(true);
            queryManager.getTimeQuery().updateExcutor(time);
        }
    }


}
