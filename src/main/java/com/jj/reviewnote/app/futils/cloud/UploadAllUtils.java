/*
 * Runs a full sync as a fixed chain of four asynchronous stages: image upload, then
 * HomeBaseFuncUtils work, then the database backup upload, then the CloudData server sync. Each
 * stage is started from the finish callback of the stage before it. beginCloud checks for an
 * author and a network, refuses to start while the busy flag is set, and stores the context,
 * trigger type and status callback in fields that the later stages read. A database upload failure
 * does not stop the chain, and the caller gets onFinish whether the server stage succeeds or
 * fails.
 */
package com.jj.reviewnote.app.futils.cloud;

import android.content.Context;

import com.jj.reviewnote.app.futils.cloud.logUtils.HomeBaseFuncUtils;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.utils.WifeStatueUtils;

public class UploadAllUtils {
    /**
     * A lazily created singleton with no locking in getInstance; all sync state lives on this one
     * instance.
     */
    public static UploadAllUtils uploadAllUtils;
    private CloudType curCloudType;
    /**
     * Set in beginCloud and cleared when the server stage reports back, by resetExceut, or by the
     * timeout in reSetExcuting.
     */
    private boolean isExcuting = false;
    private long lastCloudTime = 0;
    /**
     * Clears the busy flag without checking whether a run is still in progress.
     */
    public void resetExceut(){
        isExcuting = false;
    }
    public static UploadAllUtils getInstance(){
        if (uploadAllUtils == null){
            uploadAllUtils = new UploadAllUtils();
        }
        return uploadAllUtils;
    }
    private UploadAllUtils(){

    }

    private Context context;

    /**
     * In the code shown, only HardRefresh and SettingBottomCloud change behaviour. Both get the
     * shorter stale timeout, and SettingBottomCloud also uploads the database without the time
     * check.
     */
    public enum CloudType {
        HardRefresh,SettingBottomCloud,HomeRefreshCloud,HomeDoneRefresh,HomeAutoCloud,NoteCreatAddImage
    }

    /**
     * A busy flag counts as stale after 180000 ms for HardRefresh and SettingBottomCloud, and
     * after 360000 ms for any type. Example: a run that started 4 minutes ago still blocks
     * HomeAutoCloud, but a HardRefresh clears the flag and starts a new run.
     */
    private void reSetExcuting(CloudType curCloudType){
        if (curCloudType == CloudType.HardRefresh || curCloudType == CloudType.SettingBottomCloud){
            if (isExcuting){
                if (System.currentTimeMillis() - lastCloudTime > 3 * 60 * 1000){
                    isExcuting = false;
                }
            }
        }
        if (isExcuting){
            if (System.currentTimeMillis() - lastCloudTime > 6 * 60 * 1000){
                isExcuting = false;
            }
        }
    }

    /**
     * Cancels a guest with no author or a device with no network; the busy flag of a sync already
     * running is left as it is.
     */
    private boolean isHasExcutedPermission(CloudAllStatueCallBack statueCallBack, Context context){
        if (MyApplication.getAuthor() == null){
            MyLog.log(ValueOfTag.Tag_CloudAllData,"游客 取消",1);
            statueCallBack.onCancel();
            return false;
        }
        if (!WifeStatueUtils.isNetworkAvailable(context)) {
            MyLog.log(ValueOfTag.Tag_CloudAllData,"没有网络 取消",1);
            statueCallBack.onCancel();
            return false;
        }
        return true;
    }

    public synchronized void beginCloud(Context context,CloudType curCloudType, CloudAllStatueCallBack statueCallBack){

        // The permission check comes first, so a call from a guest or an offline device is
        // cancelled without touching the busy flag or the stale timer.
        if (!isHasExcutedPermission(statueCallBack,context)){
            return;
        }

        reSetExcuting(curCloudType);

        if (isExcuting){
            MyLog.log(ValueOfTag.Tag_CloudAllData,"执行中 取消" + curCloudType,1);
            statueCallBack.onCancel();
            return;
        }
        // The fields are filled before onBeginCloud and cloudImage because every later stage reads
        // them instead of receiving parameters.
        lastCloudTime = System.currentTimeMillis();
        isExcuting = true;
        this.context = context;
        this.curCloudType = curCloudType;
        this.mCloudAllStatueCallBack = statueCallBack;
        MyLog.log(ValueOfTag.Tag_CloudAllData,"当前同步任务 开始执行 cur type " +this.curCloudType,1);
        statueCallBack.onBeginCloud();
        cloudImage();
    }

    /**
     * Reset at the start of each of the first two stages, so the database and server cost logs
     * measure from the start of completeBaseFunc.
     */
    long curTime;
    private void cloudImage(){
        curTime = System.currentTimeMillis();
        MyLog.log(ValueOfTag.Tag_CloudAllData,"upload all begin",1);
        UploadImageUtils uploadImageUtils = new UploadImageUtils();
        uploadImageUtils.begin(context, new UploadImageUtils.ImageUploadExcuteCallback() {
            @Override
            public void onFinish() {
                MyLog.log(ValueOfTag.Tag_CloudAllData,"upload image finish",3);
                MyLog.log(ValueOfTag.Tag_CloudAllData,"cost time " + (System.currentTimeMillis() - curTime),5);
                completeBaseFunc();
            }
        });
    }

    private void completeBaseFunc(){
        curTime = System.currentTimeMillis();
        MyLog.log(ValueOfTag.Tag_CloudAllData,"completeBaseFunc all begin",1);
        HomeBaseFuncUtils homeBaseFunc = new HomeBaseFuncUtils();
        homeBaseFunc.excuteTheFunc(new HomeBaseFuncUtils.FunctionCallback() {
            @Override
            public void onFinish() {
                MyLog.log(ValueOfTag.Tag_CloudAllData,"completeBaseFunc finish",3);
                MyLog.log(ValueOfTag.Tag_CloudAllData,"completeBaseFunc cost time " + (System.currentTimeMillis() - curTime),5);
                handUploadDatabase();
            }
        });
    }

    private void handUploadDatabase(){
        // SettingBottomCloud skips the server time query; every other type goes through
        // uploadDatabase and its threshold.
        if (curCloudType == CloudType.SettingBottomCloud){
            UploadDatabaseUtils uploadDatabaseUtils = new UploadDatabaseUtils();
            uploadDatabaseUtils.uploadDatabaseNoFilter(context,getUploadDataCallback());
        }else {
            UploadDatabaseUtils uploadDatabaseUtils = new UploadDatabaseUtils();
            uploadDatabaseUtils.uploadDatabase(context,getUploadDataCallback());
        }
    }

    private UploadDatabaseUtils.UploadDatabaseStatue getUploadDataCallback(){
       return new UploadDatabaseUtils.UploadDatabaseStatue() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_CloudAllData,"upload database finish",3);
                MyLog.log(ValueOfTag.Tag_CloudAllData,"cost time " + (System.currentTimeMillis() - curTime),5);
                cloudToServer();
            }

            @Override
            public void onFailed(String error) {
                MyLog.log(ValueOfTag.Tag_CloudAllData,"upload database failed " + error,3);
                MyLog.log(ValueOfTag.Tag_CloudAllData,"cost time " + (System.currentTimeMillis() - curTime),5);
                // A failed database upload still continues to the server stage.
                cloudToServer();
            }

            @Override
            public void onProgress(String data) {
                mCloudAllStatueCallBack.onProgress(data);
            }
        };
    }

    private CloudAllStatueCallBack mCloudAllStatueCallBack;
    /**
     * Both outcomes clear the busy flag and call onFinish, so a server failure reaches only the
     * log and not the status callback.
     */
    private void cloudToServer(){
        CloudData.getSingleton().excuteCloudDataActivity(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                isExcuting = false;
                MyLog.log(ValueOfTag.Tag_CloudAllData,"upload service  finish 执行完成" ,1);
                MyLog.log(ValueOfTag.Tag_CloudAllData,"cost time " + (System.currentTimeMillis() - curTime),5);
                mCloudAllStatueCallBack.onFinish();
            }

            @Override
            public void onFailed(String error) {
                isExcuting = false;
                MyLog.log(ValueOfTag.Tag_CloudAllData,"cloud server failed  " + error ,3);
                mCloudAllStatueCallBack.onFinish();
            }
        });
    }

}
