/*
 * Uploads, one at a time, each image returned by getImageListNeedUpload and reports each step over
 * EventBus. A start command calls begin, which claims the run through isRunning and hands off to
 * saveToSp. On a computation thread, saveToSp loads the images, stores their ids in MMKV and calls
 * excute. excute passes the image at curPosition to HandUploadImageData, and each success or
 * failure callback records a message, advances curPosition and calls excute again, so the batch
 * moves forward only through those callbacks. When curPosition reaches the list size, stopService
 * resets the shared state, posts a completion notice if images were loaded, and stops the service.
 */
package com.jj.reviewnote.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.service.funUtils.HandUploadImageData;
import com.jj.reviewnote.app.uientity.FileUploadManagerFailedEntity;
import com.jj.reviewnote.app.uientity.FileUploadManagerProgressEntity;
import com.jj.reviewnote.app.uientity.NoticeEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Image;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.simple.eventbus.EventBus;

/**
 * Walks the images that still need uploading, one at a time, sending progress, failure and
 * completion over EventBus. A new start is ignored while a batch is still running.
 */
public class UploadAllFileService extends Service {

    /**
     * Returned from every onBind, so bound clients reach this instance through getMainService.
     */
    private ServiceHelp mHelper = new ServiceHelp();
    /**
     * Zero-based index in list of the image being uploaded; the callbacks advance it and
     * stopService sets it back to 0.
     */
    private int curPosition = 0;
    /**
     * Images of the running batch; saveToSp fills it on a computation thread and the upload
     * callbacks read it, and a non-empty list alone makes begin refuse to start.
     */
    private List<Image> list = new ArrayList<>();
    /**
     * Set by begin and cleared only in stopService, so it covers the gap between begin returning
     * and saveToSp filling the list.
     */
    private final AtomicBoolean isRunning = new AtomicBoolean(false);
    /**
     * Holds one entry per processed image, separated by SPID_TAG; saveToSp creates it anew, and
     * that must happen before the first callback appends to it.
     */
    private StringBuilder sbFailedMessage;
    private QueryManager queryManager;
    /**
     * Highest percent forwarded for the current image; set back to 0 on each success or failure so
     * the next image's early percentages pass the filter.
     */
    private long curProgress=0;   // 当前进度
    /**
     * Time in milliseconds of the last forwarded progress event, used by the 800 ms throttle in
     * onProgress.
     */
    private long curTime=0;
    public static   String x = ValueOfTag.Tag_FileUplaodCommand;
    public static int NOTEICE_FILE_ALL_ID = 99;
    /**
     * Follows every id in the MMKV data string and every entry in the failed-message string,
     * including the last, so ids 3 and 8 give "3" + SPID_TAG + "8" + SPID_TAG.
     */
    public static String SPID_TAG = "&&&&&&&&&&";
    public UploadAllFileService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mHelper;
    }

    @Override
    public void onCreate() {
        queryManager = QueryManager.getManager();
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        begin();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    //正在启动，不允许重新启动
    public  void begin(){
        // A batch that is still running, even before its list is filled, makes a second start
        // command be dropped instead of queuing the same images twice.
        if (list.size()!=0 || !isRunning.compareAndSet(false, true)){
                MyLog.log(ValueOfTag.Tag_FileUplaodCommand,"服务无法启动————-"+list.size(),1);
                return;
        }
        MyLog.log(ValueOfTag.Tag_FileUplaodCommand,"上传所有图片服务开始执行 。。。。"+list.size(),1);
        // Loading is asynchronous, so begin returns before the list is filled.
        saveToSp();
    }

    private void saveToSp(){
        // All loading and the first upload run inside subscribe on a computation thread; the
        // emitted value only reaches an empty consumer on the io scheduler.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                deleteImage();
                List<Image> imageListNeedUpload = QueryManager.getManager().getImageQuery().getImageListNeedUpload();
                sbFailedMessage = new StringBuilder();
                StringBuilder stringBuilder = new StringBuilder();
                for (Image image:imageListNeedUpload){
                    stringBuilder.append(image.getId()).append(SPID_TAG);
                }
                // Appends to the shared list, which begin's guard requires to be empty at this
                // point.
                list.addAll(imageListNeedUpload);
                MyLog.log(ValueOfTag.Tag_FileUploadManager,stringBuilder.toString(),2);
                // Saves the batch's ids under "FileUploadManager_Data" before any upload starts.
                MMKVUtils.saveString("FileUploadManager_Data",stringBuilder.toString());
                // Called before onNext, so the first upload is started from the computation
                // thread.
                excute();
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
            }
        });
    }

    private void excute(){
        // An empty batch goes to stopService's first branch, which clears isRunning and stops
        // without a completion notice.
        if (list.size()==0){
            stopService();
            return;
        }
        if (curPosition<list.size()){
            exceteTwo();
        }else {
            stopService();
        }
    }


    private void exceteTwo(){
      HandUploadImageData.getInstance().handleData(list.get(curPosition).getId(),this,new IUploadImageStatus() {
          @Override
          public void onSuccess(String message) {
              // A success is recorded as "begin", so the failed-message string keeps one entry per
              // processed image in list order.
              saveFailedMessageTag("begin");
              EventBus.getDefault().post( message, "Ev_FileUploadSuccess");
              MyLog.log(ValueOfTag.Tag_FileUplaodCommand,"successExcute"+curPosition,2);
              // Moves to the next image and clears the progress filter before starting it.
              curPosition++;
              curProgress=0;
              excute();
          }

          @Override
          public void onFailed(String string) {
              saveFailedMessageTag(string);
              MyLog.log(ValueOfTag.Tag_FileUplaodCommand,"curposition_"+curPosition+"failedExcute__"+string,5);
              curPosition++;
              curProgress=0;
              // This check runs before excute, which may reset curPosition to 0 and clear the list
              // through stopService.
              if (curPosition==list.size()){
                  // When the last image fails, posts a progress event with percent 100 and
                  // curPosition now equal to the total; with 3 images and the third failing, it
                  // posts (3, 100, 3).
                  EventBus.getDefault().post( new FileUploadManagerProgressEntity(curPosition, 100,list.size()), "Ev_FileUploadProgress");
              }
              excute();
          }

          @Override
          public void onProgress(long percent) {
              // Percent 100 is posted before the repeat and time checks, so it gets through even
              // inside the throttle window; curPosition + 1 gives 1 for the first image.
              if (percent==100){
                  //保证最后一个100%能传入到界面
                  EventBus.getDefault().post( new FileUploadManagerProgressEntity(curPosition+1, (int) percent,list.size()), "Ev_FileUploadProgress");
              }
              // Drops repeated or lower percentages for the current image.
              if (percent<=curProgress){
                  return;
              }

              // Forwards at most one event per 800 ms: after a forwarded event at t=0, a call at
              // t=500 is dropped and one at t=900 passes, and a dropped percent leaves curProgress
              // unchanged.
              if (System.currentTimeMillis()-curTime<800){
                  return;
              }
              curTime=System.currentTimeMillis();
              curProgress=percent;
              MyLog.log(ValueOfTag.Tag_FileUplaodCommand,"data————"+curPosition+"---percent_"+percent,8);
              EventBus.getDefault().post( new FileUploadManagerProgressEntity(curPosition+1, (int) percent,list.size()), "Ev_FileUploadProgress");
          }
      });
    }


    private void saveFailedMessageTag(String string){
        // The whole accumulated string is rewritten under the table key each time, and the event
        // carries curPosition before the callback advances it, which is the index of the image
        // just handled.
        sbFailedMessage.append(string).append(SPID_TAG);
        ShareSaveUtils.saveStringInTable("FileUploadManager_FailedMessage",sbFailedMessage.toString());
        EventBus.getDefault().post( new FileUploadManagerFailedEntity(curPosition, string), "Ev_FileUploadFailed");
    }

    public void stopService() {
       stopForeground(true);
        // Resets the position and clears the stored failed messages before either branch.
        curPosition = 0;
        ShareSaveUtils.saveStringInTable("FileUploadManager_FailedMessage","");
        // No batch was loaded, so no completion notice is posted.
        if (list.size()==0){
            isRunning.set(false);
            stopSelf();
            MyLog.log(ValueOfTag.Tag_FileUplaodCommand,"StopUpAllFileService--1",2);
            return;
        }
        // Clearing the list and then isRunning lets both of begin's checks pass on the next start.
        list.clear();
        isRunning.set(false);
        Intent intent =new Intent(this, FileUploadManagerActivity.class);
        // Posts the completion text with an intent for FileUploadManagerActivity under tag
        // Ev_UploadFileService.
        EventBus.getDefault().post(new NoticeEntity("笔记附件上传完成",intent),"Ev_UploadFileService");
        MyLog.log(ValueOfTag.Tag_FileUplaodCommand,"StopUpAllFileService--2",2);
       stopSelf();
    }

    /**
     * Sets the image's deleted flag and updates the image only if the flag was not already set; a
     * null image is ignored.
     */
    private void operateImage(Image image) {
        if (image == null) {
            return;
        }
        if (!image.getImage_del()) {
            image.setImage_del(true);
            BaseDao.manager.getImageQuery().update(image, true);
        }
    }

    public class ServiceHelp extends Binder {
        public UploadAllFileService getMainService(){
               return  UploadAllFileService.this;
        }
    }

    private void deleteImage() {
    }
}
