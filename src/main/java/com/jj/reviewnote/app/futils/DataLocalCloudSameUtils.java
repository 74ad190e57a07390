/*
 * Decides whether the user's database should be downloaded from the cloud or uploaded, and runs
 * that path, reporting through iUploadImageStatus. checkUploadOrDownland reads a timestamp that
 * follows "UserDatabase" in the author's data URL and compares it with the locally stored
 * "DatabaseVersion". A newer cloud value leads to downlandData; otherwise checkTimeAndSize runs.
 * checkTimeAndSize and checkLength may stop at confirm dialogs, one for an upload within the last
 * 2 minutes and one for a file over 2 MiB. Only after these does uploadDatabase start
 * UploadDatabaseIntentService off the main thread and signal success back on it.
 */
package com.jj.reviewnote.app.futils;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.jj.reviewnote.app.service.UploadDatabaseIntentService;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.DownlandDatabaseUtils;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.value.ValueOfSp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class DataLocalCloudSameUtils {
    private Context context;
    private IUploadImageStatus iUploadImageStatus;
    /**
     * When true, checkTimeAndSize skips both dialogs and the size check, and uploads only when the
     * last recorded upload is over 14 hours old.
     */
    private boolean DOWNLAND_DATABASE_PREMISSION =false;
    //上传或者下载数据库文件

    private void checkUploadOrDownland() {
        //先判断数据库是不是同一个版本，用于自动跟踪数据库是否需要下载

        if(MyApplication.getAuthor().getDataUrl()!=null  && MyApplication.getAuthor().getDataUrl().contains("UserDatabase")){
            MyLog.log(ValueOfTag.Tag_DataCloud, "UserData"+MyApplication.getAuthor().getDataUrl(), 7);
            // Element 1 must be the numeric text after the marker, e.g. "…UserDatabase1500" splits
            // into ["…", "1500"] and 1500 becomes the cloud version.
            String [] databasesTimeSize= MyApplication.getAuthor().getDataUrl().split("UserDatabase");
            long dataVersion= ShareSaveUtils.getLongFromTable("DatabaseVersion");
            MyLog.log(ValueOfTag.Tag_DataCloud, "databasesTimeSize--"+databasesTimeSize.length, 8);
            // Example: stored version 1000 and cloud 1500 give 500 > 0, so the download runs; an
            // equal or older cloud value falls through to the upload checks.
            long durindTime=Long.parseLong(databasesTimeSize[1])-dataVersion;
            MyLog.log(ValueOfTag.Tag_DataCloud, "durindTime--||| "+" "+durindTime, 9);
            if(durindTime>0) {
                MyLog.log(ValueOfTag.Tag_DataCloud, "DownlandData", 10);
                downlandData(Long.parseLong(databasesTimeSize[1]));
            }else {
                checkTimeAndSize();
            }
        }else {
            MyLog.log(ValueOfTag.Tag_DataCloud, "checkUploadOrDownland--UserReloginSuccess", 4);
            checkTimeAndSize();
        }
    }
    private void downlandData(long data){
        // Reports full progress before the download starts.
        iUploadImageStatus.onProgress(100);
        DownlandDatabaseUtils.downLandDatabse(context, new RequestListenser<Integer>() {
            @Override
            public void onSuccess(Integer progress) {
                // The version is saved only on success, so after a failed download the next check
                // still sees the cloud as newer and tries again.
                ShareSaveUtils.saveLongInTable("DatabaseVersion",data);
                //通知反馈
                iUploadImageStatus.onSuccess("downlandSuccess");
                //数据库下载下来，重置数据库
                OperationDao.getOperation().reSetOperation();
                QueryManager.getManager().reSetQueryManager();
                BaseDao.resetData();
                MyUIUtils.hideProgressDia();
                MyLog.log(ValueOfTag.Tag_DataCloud, "DatabaseDownlandSuccess", 5);
            }

            @Override
            public void onFailed() {
                // A failed download still ends in onSuccess, with an empty string, and leaves the
                // stored version unchanged.
                iUploadImageStatus.onSuccess("");
                MyLog.log(ValueOfTag.Tag_DataCloud, "DatabaseDownlandFailed", 5);
            }

        });

    }
    private void checkTimeAndSize() {
        // uploadDatabase stores the upload time minus 32 hours, so this value is already 32 hours
        // in the past right after an upload.
        long time= ShareSaveUtils.getLongFromTable(ValueOfSp.UUPLOAD_DATABASE);
        String stringtime= TimeUtilsNew.getAllStringTimelByLong(time);
        MyLog.log(ValueOfTag.Tag_DataCloud,"上次同步时间--"+stringtime,1);
        if(DOWNLAND_DATABASE_PREMISSION){
            //如果上次上传时间超过14个小时，自动同步
            if(System.currentTimeMillis()-time>14*60*60*1000){
                uploadDatabase();
            }
            MyLog.log(ValueOfTag.Tag_DataCloud,"EndService",1);
            return;
        }
        // 2*60*1000 = 120,000 ms; inside this window a dialog asks before going on, where Continue
        // runs checkLength and Cancel reports onFailed.
        if(System.currentTimeMillis()-time<2*60*1000){
            //显示提醒的弹框
            MyDialogueUtils dialogueUtils=new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String content) {
                    super.onPositiveClick(content);
                    //继续上传
                    checkLength();
                }

                @Override
                public void onNegetiveClick(String content) {
                    super.onNegetiveClick(content);
                    //取消上传
                    iUploadImageStatus.onFailed("取消上传");
                }
            });
            dialogueUtils.setFoot("取消","继续");
            dialogueUtils.setTitle("提醒");
            dialogueUtils.setBody("您在 2 分钟之内上传过一次数据，是否继续上传？");
            dialogueUtils.showDia();
        }else {
            checkLength();
        }
    }

    private void checkLength() {
        // The file checked is <external storage>/review/database/<name from email>.database; a
        // missing file has length 0 and goes straight to upload.
        String fileUrl= Environment.getExternalStorageDirectory().toString()+"/"+"review"+"/"+"database"+"/";
        String emailNa= MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail());
        File file=new File(fileUrl,emailNa+".database");
        // The cast applies to file.length() before the division, so the result is whole KiB of the
        // int-truncated byte count, e.g. 3,500,000 bytes gives 3417.
        int length=(int)file.length()/1024;
        MyLog.log(ValueOfTag.Tag_DataCloud,"用户数据库大小——准备上传——"+length,5);
        // 2*1024 KiB is 2 MiB, so the 3417 KiB example shows the dialog, whose Continue uploads
        // and Cancel reports onFailed.
        if(length>2* 1024){
            MyDialogueUtils dialogueUtils=new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String content) {
                    super.onPositiveClick(content);
                    //继续同步
                    uploadDatabase();
                }

                @Override
                public void onNegetiveClick(String content) {
                    super.onNegetiveClick(content);
                    //取消上传
                    iUploadImageStatus.onFailed("取消同步");
                }
            });
            dialogueUtils.setFoot("取消","继续");
            dialogueUtils.setTitle("提醒");
            dialogueUtils.setBody("您当前是在非WiFi环境，需要同步的数据大于2，同步数据会消耗您的手机流量，您是否继续同步？");
            dialogueUtils.showDia();
        }else {
            uploadDatabase();
        }
    }
    private void uploadDatabase() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                //记录上传时间，提前32个小时
                ShareSaveUtils.saveLongInTable(ValueOfSp.UUPLOAD_DATABASE,System.currentTimeMillis()-32*60*60*1000);
                Intent intent=new Intent(context, UploadDatabaseIntentService.class);
                // The service does the actual upload; this method only starts it and then signals
                // success.
                context.startService(intent);
                //后台同步数据库，很短的休息
                Thread.sleep(600);
                e.onNext("next");
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        iUploadImageStatus.onSuccess("");
                    }
                });
    }
}
