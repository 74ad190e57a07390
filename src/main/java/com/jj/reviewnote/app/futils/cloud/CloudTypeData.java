/*
 * Synchronizes the "Type" entities with the cloud in a loop that starts in cloudData and re-enters
 * handType until a server code ends the run. handType sends the local type stamp and the count of
 * types waiting for upload. The code the server returns picks a full upload, a download, or an
 * immediate finish. A download is merged into the local store on a computation thread, the new
 * stamp is saved, and handType runs again on the main thread to compare once more. The callback
 * given to cloudData is kept in a field and gets the outcome of the run.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.futils.cloud.logUtils.CloudLogHelper;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CloudTypeData {
    private QueryManager queryManager;
    /**
     * Passed to every CloudLogHelper call so that each log row is tagged with the entity it
     * belongs to.
     */
    private String curEntity;
    /**
     * Set by cloudData and read by every asynchronous step, so a second cloudData call on the same
     * instance replaces the callback of a run still in progress.
     */
    private SubjectNetCloud.SuccessCallback typeCloudCallback;
    public CloudTypeData(){
        queryManager = QueryManager.getManager();
        curEntity = "Type";
    }

    /**
     * The callback is stored before handType starts, because the server responses arrive
     * asynchronously and read it from the field.
     */
    public void cloudData(SubjectNetCloud.SuccessCallback successCallback){
        this.typeCloudCallback = successCallback;
        handType();
    }

    private void handType(){
        // The stamp is read again on each pass, so after a download has stored a new stamp the
        // next comparison sends that one.
        long curTypeStamp = queryManager.getMessageLineQuery().getTypeStamp();
        List<Type> needUploadType = queryManager.getTypeQuery().getNeedUploadType();
        // The server decides from the stamp and the pending count; the list captured here is the
        // one that code 200 uploads.
        ProxyNetCloudManager.getInstance().handTypeData(curTypeStamp, needUploadType.size(), new SubjectNetCloud.HandleTypeData() {
            @Override
            public void onSuccess(int code) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,"type_code_" + code, 12);
                // Codes 201 and 202 both start a download, and 100 logs and finishes without
                // writing anything. Any other code calls neither callback method.
                switch (code){
                    case 200:
                        // The full-upload path ends the run after its single request and does not
                        // call handType again.
                        uploadAllTypeData(needUploadType);
                        break;
                    case 201:
                        downlnadTypeList();
                        break;
                    case 100:
                        CloudLogHelper.insert100Log(curEntity);
                        typeCloudCallback.onSuccess();
                        break;
                    case 202:
                        downlnadTypeList();
                        break;
                }
            }

            @Override
            public void onFailed(String error) {
                typeCloudCallback.onFailed(error);
            }
        });
    }

    /**
     * Builds a new list of toPure copies, so the JSON for the full upload carries the copies while
     * the original entities are the ones flagged afterwards.
     */
    private List<Type> getPureType(List<Type> types){
        List<Type> pureType = new ArrayList<>();
        for (Type cur : types){
            pureType.add(cur.toPure());
        }
        return pureType;
    }

    /**
     * Sends the pending types exactly as they are, not through getPureType, together with the
     * current stamp. On success it marks them and restarts handType, which queries the pending
     * list again.
     */
    private void insertAllType(List<Type> needUploadType){
        long curTypeStamp = queryManager.getMessageLineQuery().getTypeStamp();
        String x = GsonUtils.objectToJson(needUploadType);
        ProxyNetCloudManager.getInstance().insertTypeDAta(curTypeStamp, x, new SubjectNetCloud.StampCallback() {
            @Override
            public void onSuccess(long newStamp) {
                CloudLogHelper.insert202Log(curEntity,needUploadType.size(),newStamp,x);
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,"insert data " + needUploadType.size(),2);
                updateTypeList(needUploadType);
                handType();
            }

            @Override
            public void onFailed(String error) {
                CloudLogHelper.insertErrLog(curEntity,202,needUploadType.size(),x,error);
                typeCloudCallback.onFailed(error);
            }
        });
    }

    /**
     * On success the types are marked and the stamp returned by the server is stored, so later
     * passes of handType compare from that stamp before the run is reported as finished.
     */
    private void uploadAllTypeData(List<Type> needUpdateTypes){
        String x = GsonUtils.objectToJson(getPureType(needUpdateTypes));
        ProxyNetCloudManager.getInstance().uploadAllType(x,new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long newStamp) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload data__" + needUpdateTypes.size(), 3);
                updateTypeList(needUpdateTypes);
                queryManager.getMessageLineQuery().insertTypeStamp(newStamp);
                CloudLogHelper.insert200Log(curEntity,needUpdateTypes.size(),newStamp,x);
                typeCloudCallback.onSuccess();
            }

            @Override
            public void onFailed(String error) {
                CloudLogHelper.insertErrLog(curEntity,200,needUpdateTypes.size(),x,error);
                typeCloudCallback.onFailed(error);
            }
        });
    }

    /**
     * Sets type_update to true on each entity and writes the entities back one at a time; an empty
     * list writes nothing.
     */
    private void updateTypeList(List<Type> needUpdateTypes){
        for (Type cur : needUpdateTypes){
            MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "insert data " + needUpdateTypes.size(), 2);
            cur.setType_update(true);
            queryManager.getTypeQuery().updateExcutor(cur);
        }
    }

    //0，获取时间戳
    private void downlnadTypeList(){
        long curTypeStamp = queryManager.getMessageLineQuery().getTypeStamp();
        // The stamp returned with the list is saved only after the merge, inside
        // handDownlandTypeData.
        ProxyNetCloudManager.getInstance().downlandTypeData(curTypeStamp, new SubjectNetCloud.DownlandTypeListCallback() {
            @Override
            public void onSuccess(long stamp, List<Type> types) {
                handDownlandTypeData(types,stamp);
            }

            @Override
            public void onFailed(String error) {
                // A failed download is logged with count 0 and an empty payload, because no data
                // arrived.
                CloudLogHelper.insertErrLog(curEntity,201,0,"",error);
                typeCloudCallback.onFailed(error);
            }
        });
    }

    /**
     * The merge, the stamp save and the log run on a computation thread, and the result is
     * observed on the Android main thread, where handType starts the next comparison. An exception
     * in subscribe goes to the error consumer, which logs it and fails the run.
     */
    private void handDownlandTypeData(List<Type> downlandTypes, long stamp){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "downland data success__" + downlandTypes.size(), 2);
                handleDownlandTypeData(downlandTypes);
                // Saved after the merge, so a merge that throws leaves the old stamp in place for
                // the next attempt.
                queryManager.getMessageLineQuery().insertTypeStamp(stamp);
                CloudLogHelper.insert201Log(curEntity,downlandTypes.size(), stamp, GsonUtils.objectToJson(downlandTypes));
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String callback) throws Exception {
                        //let's go back and compare again.
                        handType();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        CloudLogHelper.insertErrLog(curEntity,201,downlandTypes.size(),"",throwable.getMessage());
                        typeCloudCallback.onFailed(throwable.getMessage());
                    }
                });
    }

    /**
     * Every downloaded type is flagged true before the check. A type missing locally is inserted,
     * a local type whose flag is false is left untouched, and a local type whose flag is true is
     * overwritten. Example: if local A is false and local B is true, and the server sends A, B and
     * C, then A is kept, B is replaced and C is inserted.
     */
    private void handleDownlandTypeData(List<Type> downlandTypes){
        for (Type downland : downlandTypes){
            Type local = queryManager.getTypeQuery().getTheTypeEntityById(downland.getId());
            downland.setType_update(true);
            if (local == null){
                queryManager.getTypeQuery().insertExcutor(downland);
            }else {
                if (!local.getType_update()){
                    continue;
                }
                queryManager.getTypeQuery().updateExcutor(downland);
            }
        }
    }

}
