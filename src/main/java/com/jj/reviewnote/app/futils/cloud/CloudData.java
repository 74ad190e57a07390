/*
 * Runs one cloud sync as a chain of asynchronous upload stages and reports a single outcome to the
 * caller on the Android main thread. After checking the signed-in author and cloud permission, it
 * asks for a reload command. It then uploads type, note, image, review mode, review time, review
 * note and user image data in that order, and each stage starts only from the previous stage's
 * success callback. The run record in cloudStatueEntity, the start time, the failure flag and the
 * caller's callback live in the singleton, so each new run replaces the previous run's state.
 * Every stage failure and the final success upload the run record, and uploadCloudStatueData
 * decides what the caller hears.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.futils.cloud.logUtils.CloudStatueEntity;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyDevicesUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CloudData {
    //上传云端文件类型的最大数量
    public static final int CloudTypeMax = 50;
    //最大允许的 复习模式配置数量
    public static final int CloudModelMax = 20;
    //笔记最多上传的数量
    public static final int CloudNoteMaxSize = 5;
    //复习时间最多上传的数量
    public static final int CloudTimeMax = 20;
    //图片最多上传的数量
    public static final int CloudImageMax = 5;
    //复习笔记数量最多条目
    public static final int CloudReviewNoteMax = 100;

    /**
     * Replaced at the start of each run and serialized to JSON when uploaded; it is public and
     * static, so other code can read or change the current record.
     */
    public static CloudStatueEntity cloudStatueEntity;
    /**
     * Epoch milliseconds when the current run began; the final stage subtracts it, so a start of
     * 1000 and a finish of 4500 give a cast time of 3500.
     */
    private long beginCloudTime = 0;
    /**
     * Reset to false at each run start and set true by any failing stage; it stops
     * uploadCloudStatueData from reporting success after a failure.
     */
    private boolean cloudStageFailed = false;

    /**
     * volatile makes the double-checked locking in getSingleton publish a fully built instance.
     */
    private static volatile CloudData singleton;

    private CloudData(){
    }


    public static CloudData getSingleton(){
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each building an instance.
        if(singleton == null){
            synchronized (CloudData.class){
                if (singleton == null){
                    singleton = new CloudData();
                }
            }
        }
        return singleton;
    }


    /**
     * The current run's caller callback; each run overwrites it, and the stage callbacks and the
     * log upload all report through it.
     */
    private SubjectNetCloud.SuccessCallback mSuccessCallback;


    public void excuteCloudDataActivity(SubjectNetCloud.SuccessCallback successCallback){


        // The chain runs on a computation thread; its callback-based result is turned into a
        // string item so that it can be delivered on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<String> e) throws Exception {

                excuteCloudDataActivityRx(new SubjectNetCloud.SuccessCallback() {
                    @Override
                    public void onSuccess() {

                        // Success is encoded as the string "rxsuccess".
                        e.onNext("rxsuccess");
                    }

                    @Override
                    public void onFailed(String data) {
                        // Failure is encoded as "failed" followed by the stage's message.
                        e.onNext("failed"+data);
                    }
                });
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String  data) throws Exception {

                        // Any item not starting with "rxsuccess" is treated as failure, and the
                        // whole string is passed on with its prefix, so "no author" reaches the
                        // caller as "failedno author".
                        if(data.startsWith("rxsuccess")){
                            successCallback.onSuccess();
                        }else{
                            successCallback.onFailed(data);
                        }

                    }
                });

    }

    private void excuteCloudDataActivityRx(SubjectNetCloud.SuccessCallback successCallback){
        // Stored first, because every later stage callback reports through this field rather than
        // through the parameter.
        mSuccessCallback = successCallback;


        // A fresh record per run, stamped with the formatted start time.
        cloudStatueEntity = new CloudStatueEntity();
        cloudStatueEntity.setBeginTime(TimeUtilsNew.getAllStringTimelByLong(System.currentTimeMillis()));
        MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,"cloud data begin",0);
        //开始时间
        beginCloudTime = System.currentTimeMillis();
        // Cleared so that a failure in an earlier run cannot suppress this run's success.
        cloudStageFailed = false;

        MyUserServer author = MyApplication.getAuthor();
        // Without a signed-in author the run stops here, and no record is uploaded.
        if(author == null){
            successCallback.onFailed("no author");
            return;
        }

        // Only a granted permission for the author's email continues the chain; a refusal is
        // reported with the prefix "no permission_".
        ProxyNetCloudManager.getInstance().checkCloudPermission(author.getEmail(), new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {

                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,"has cloud permission",3);
                requestReuploadCommand();
            }

            @Override
            public void onFailed(String data) {

                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,data,3);
                mSuccessCallback.onFailed("no permission_"+data);
            }
        });
    }

    public void requestReuploadCommand(){

        // Either outcome continues to the type stage; the reload command only decides whether
        // local state is cleared first.
        ProxyNetCloudManager.getInstance().requestReloadCommand(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {

                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,"clear local data",0);
                QueryManager queryManager = QueryManager.getManager();
                // clearUploadAllData and clearAllStamp are called before the type stage is
                // started, so they run ahead of every upload stage.
                queryManager.getSqlQuery().clearUploadAllData();
                queryManager.getMessageLineQuery().clearAllStamp();
                cloudTypeData();
            }

            @Override
            public void onFailed(String data) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,"no clear local data",0);

                cloudTypeData();
            }
        });
    }

    /**
     * 上传类型数据
     */

    private void cloudTypeData(){
        // Each stage uses a new helper instance, so no stage state carries over between runs.
        CloudTypeData cloudTypeData = new CloudTypeData();
        cloudTypeData.cloudData(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {

                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,"cloud type data success",1);
                cloudNoteData();

            }

            @Override
            public void onFailed(String data) {

                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,data,1);

                // The flag must be set before uploadCloudStatueData, so that the log insert's
                // success callback sees it and stays silent.
                cloudStageFailed = true;
                uploadCloudStatueData();

                // The caller may be notified twice: once here, and once more from
                // uploadCloudStatueData if its log upload fails.
                mSuccessCallback.onFailed(data);
            }
        });

    }

    /**
     * Second stage; success moves on to image upload, and failure follows the same flag, record
     * and report steps as the type stage.
     */
    private void cloudNoteData(){
        CloudNoteData cloudNoteData = new CloudNoteData();
        cloudNoteData.cloudNote(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,"cloud note data success",1);
                cloudImage();
            }

            @Override
            public void onFailed(String data) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,data,1);

                cloudStageFailed = true;
                uploadCloudStatueData();

                mSuccessCallback.onFailed(data);
            }
        });

    }

    /**
     * Third stage; success moves on to review mode data.
     */
    private void cloudImage(){
        CloudImageData cloudImageData = new CloudImageData();
        cloudImageData.cloudImage(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {

                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,"cloud image data success",1);
                cloudReviewModel();
            }

            @Override
            public void onFailed(String data) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,data,1);
                cloudStageFailed = true;
                uploadCloudStatueData();

                mSuccessCallback.onFailed(data);
            }
        });

    }

    /**
     * Fourth stage; success moves on to review time data.
     */
    private void cloudReviewModel(){

        CloudReviewModelData cloudReviewModelData = new CloudReviewModelData();
        cloudReviewModelData.excuteReviewMode(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,"cloud reviewModel data success",1);

                cloudReviewTimeModel();

            }

            @Override
            public void onFailed(String data) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,data,1);
                cloudStageFailed = true;
                uploadCloudStatueData();
                mSuccessCallback.onFailed(data);
            }
        });
    }

    /**
     * Fifth stage; success moves on to review note data.
     */
    private void cloudReviewTimeModel(){

        CloudReviewTimeData cloudReviewTimeData = new CloudReviewTimeData();
        cloudReviewTimeData.excuteReviewMode(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,"cloud ReviewTime data success",1);

                cloudReviewNoteData();

            }

            @Override
            public void onFailed(String data) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,data,1);
                cloudStageFailed = true;
                uploadCloudStatueData();
                mSuccessCallback.onFailed(data);
            }
        });
    }

    /**
     * Sixth stage; success moves on to the final user image stage.
     */
    private void cloudReviewNoteData(){

        CloudReviewNoteData cloudReviewNoteData = new CloudReviewNoteData();
        cloudReviewNoteData.excuteReviewMode(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,"cloud ReviewNote data success",1);
                cloudUserData();
            }

            @Override
            public void onFailed(String data) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,data,1);
                cloudStageFailed = true;
                uploadCloudStatueData();
                mSuccessCallback.onFailed(data);
            }
        });
    }
    /**
     * The final stage. On success it records the end time and elapsed milliseconds. On failure it
     * records a cast time of -1 and reports the failure to the caller.
     */
    private void cloudUserData(){

        final CloudUserLocalImage cloudUserLocalImage = new CloudUserLocalImage();
        cloudUserLocalImage.cloudExcutor(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                // Elapsed time is measured only on success, from the time saved at the start of
                // the run.
                long castTime = System.currentTimeMillis()-beginCloudTime;
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,"cloud data end ---"+ castTime,0);
                cloudStatueEntity.setEndTime(TimeUtilsNew.getAllStringTimelByLong(System.currentTimeMillis()));
                cloudStatueEntity.setCastTime(castTime);
                uploadCloudStatueData();

            }

            @Override
            public void onFailed(String data) {
                // A cast time of -1 marks the failed final stage in the record; no end time is set
                // on this path.
                cloudStatueEntity.setCastTime(-1);
                cloudStageFailed = true;
                uploadCloudStatueData();
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,data,1);
                mSuccessCallback.onFailed(data);
            }
        });
    }

    /**
     * Uploads the run record as JSON and then passes the upload's outcome to the caller. So a
     * whole-chain success is reported only if this log insert also succeeds; after a failed
     * stage, a successful log insert is not reported.
     */
    private  void uploadCloudStatueData(){

        // With no signed-in author, the record is not uploaded and the caller receives onSuccess
        // whatever cloudStageFailed holds.
        if(MyApplication.getAuthor() == null){
            mSuccessCallback.onSuccess();
            return;
        }

        // The author's email and the device name are written into the record just before it is
        // serialized.
        cloudStatueEntity.setUserEmail(MyApplication.getAuthor().getEmail());
        cloudStatueEntity.setDevice(MyDevicesUtils.getDeviceName());

        // The step list is kept at up to 20 items; at 21 or more it is emptied entirely before
        // upload rather than trimmed.
        if(cloudStatueEntity.getCloudSteps().size()>20){
            cloudStatueEntity.getCloudSteps().clear();
        }

        String jsonEntity = GsonUtils.objectToJson(cloudStatueEntity);
        //当前后台 存储 CloudStatueEntity 数据的表的名字
        String maxTableName = "CloudStatueV1";

        // The record is inserted as JSON into the CloudStatueV1 table.
        ProxyNetCloudManager.getInstance().insertLog(maxTableName, jsonEntity, new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,"upload CloudStatueEntity success", 0);

                // After a failed stage the insert's success is not reported, because that stage
                // already reports its own failure.
                if(mSuccessCallback !=null && !cloudStageFailed){
                    mSuccessCallback.onSuccess();
                }

            }

            @Override
            public void onFailed(String data) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,data,1);
                // A failed insert is always passed on, so even a fully successful chain ends in
                // onFailed when its record cannot be stored.
                if(mSuccessCallback !=null){
                    mSuccessCallback.onFailed(data);
                }

            }
        });

    }

}
