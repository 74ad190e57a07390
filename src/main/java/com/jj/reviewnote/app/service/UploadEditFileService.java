/*
 * Marks the images of deleted notes as deleted, then uploads each image returned by
 * getImageListNeedUpload one at a time while a notification shows progress. begin refuses to start
 * only while the list is non-empty. saveToSp flags the images, replaces the list and stores the
 * ids in MMKV on a computation thread, then calls excute on the main thread. Before each image,
 * excute reads the "Set_WifiSaveImage" setting; unless it is 100, excute shows a Wi-Fi notice,
 * drops the batch and stops. Success and failure callbacks record a message, advance curPosition
 * and call excute again, and once curPosition reaches the size, stopService resets state and shows
 * a completion notice.
 */
package com.jj.reviewnote.app.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.service.funUtils.HandUploadImageData;
import com.jj.reviewnote.app.uientity.FileUploadManagerFailedEntity;
import com.jj.reviewnote.app.uientity.FileUploadManagerProgressEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.NoticeUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class UploadEditFileService extends Service {

    private ServiceHelp mHelper = new ServiceHelp();
    /**
     * Zero-based index of the image being uploaded; set back to 0 when the setting blocks upload,
     * and in stopService when the list is non-empty.
     */
    private int curPosition = 0;
    /**
     * Replaced by the query's list in saveToSp and by a new empty list when the setting blocks
     * upload; while non-empty, begin refuses to start.
     */
    private List<Image> list = new ArrayList<>();
    /**
     * Created anew in saveToSp before excute runs; it holds one entry per processed image.
     */
    private StringBuilder sbFailedMessage;
    private QueryManager queryManager;
    public static   String x = ValueOfTag.Tag_ImageComand;
    /**
     * Used for both the progress and the Wi-Fi notices, so they share one id; the completion
     * notice uses this value plus 100.
     */
    public static int NOTEICE_FILE_ALL_ID = 99;
    public static String SPID_TAG = "&&&&&&&&&&";

    public UploadEditFileService() {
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
        // This is the only guard, and the list is filled later on a computation thread.
        if (list.size()!=0){
                MyLog.log(ValueOfTag.Tag_ImageComand,"服务无法启动————-"+list.size(),3);
                return;
        }
        MyLog.log(ValueOfTag.Tag_ImageComand,"上传所有图片服务开始执行 。。。。"+list.size(),3);
        saveToSp();
    }

    private void saveToSp(){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                // Flags the images of deleted notes first, in the same background task that loads
                // the batch.
                deleteImage();
                // The list object returned by the query becomes the batch itself.
                list = QueryManager.getManager().getImageQuery().getImageListNeedUpload();
                sbFailedMessage = new StringBuilder();
                StringBuilder stringBuilder = new StringBuilder();
                for (Image image:list){
                    stringBuilder.append(image.getId()).append(SPID_TAG);
                }
                MyLog.log(ValueOfTag.Tag_FileUploadManager,stringBuilder.toString(),2);
                // Stores the batch's ids, each followed by SPID_TAG, under
                // "FileUploadManager_Data".
                MMKVUtils.saveString("FileUploadManager_Data",stringBuilder.toString());
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                excute();
            }
        });


    }

    private void excute(){
        // 检查上传设置
        int option = SharedPreferencesUtils.getInfoInt(this, "Set_WifiSaveImage", "setting");
        // With the setting not at 100, it resets curPosition and the list and stops the service,
        // so a later begin() can start again.
        if (option!=100){
           // The Wi-Fi notice appears only when images were waiting.
           if (list.size()>0) {
               Intent resultIntent = new Intent(this, FileUploadManagerActivity.class);
               // 设置进入哪个界面
               PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 11, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
               NoticeUtils.showNoteice("点击查看详情", "当前笔记有未上传附件，请连接WiFi上传", NOTEICE_FILE_ALL_ID, false, resultPendingIntent);
           }
            list = new ArrayList<>();
            curPosition = 0;
            // Leaves the failed-message string as it is, unlike stopService.
            stopSelf();
            return;
        }

        MyLog.log(ValueOfTag.Tag_ImageComand,"listSize___"+list.size(),4);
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
              // A success is stored as "begin", which keeps one entry per image in list order.
              saveFailedMessageTag("begin");
              EventBus.getDefault().post( message, "Ev_FileUploadSuccess");
              MyLog.log(ValueOfTag.Tag_ImageComand,"successExcute"+message,5);
              curPosition++;
              // excute reads the setting again, so changing it away from 100 stops the batch after
              // the current image.
              excute();
          }

          @Override
          public void onFailed(String string) {
              saveFailedMessageTag(string);
              MyLog.log(ValueOfTag.Tag_ImageComand,"curposition_"+curPosition+"failedExcute__"+string,5);
              curPosition++;
              excute();
          }

          @Override
          public void onProgress(long percent) {
              // Logs only at multiples of 20, for example 40 but not 45.
              if (percent%20==0){
                  MyLog.log(ValueOfTag.Tag_ImageComand,"data————"+curPosition+"---percent_"+percent,8);
              }
              // Every progress call updates the notification and posts an event without
              // throttling; the event carries the zero-based curPosition and no total.
              updateNofication(percent);
              EventBus.getDefault().post( new FileUploadManagerProgressEntity(curPosition, (int) percent), "Ev_FileUploadProgress");
          }
      });
    }

    private void saveFailedMessageTag(String string){
        sbFailedMessage.append(string).append(SPID_TAG);
        ShareSaveUtils.saveStringInTable("FileUploadManager_FailedMessage",sbFailedMessage.toString());
        // The event carries curPosition before the callback advances it.
        EventBus.getDefault().post( new FileUploadManagerFailedEntity(curPosition, string), "Ev_FileUploadFailed");
    }

    private void updateNofication(long percent) {
        // With percent 45, curPosition 2 and 5 images, the text is "45%", a run of spaces, then
        // "2/5"; the count is zero-based, so the first image shows 0/5.
        String data = "" + percent + "%                            " + curPosition + "/" + list.size();
        Intent resultIntent = new Intent(this, FileUploadManagerActivity.class);
        // 设置进入哪个界面
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 11, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NoticeUtils.showNoteice("上传笔记附件", data, NOTEICE_FILE_ALL_ID, false, resultPendingIntent);
    }

    public void stopService() {
        MyLog.log(ValueOfTag.Tag_ImageComand,"StopUpAllFileService",2);
       stopForeground(true);
       // stopSelf only requests the stop, so the rest of the method still runs.
       stopSelf();

       // With an empty list, nothing is reset and no completion notice is shown.
       if (list.size()==0){
           return;
       }
        list.clear();
        curPosition = 0;
        ShareSaveUtils.saveStringInTable("FileUploadManager_FailedMessage","");
        Intent resultIntent = new Intent(this, FileUploadManagerActivity.class);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 11, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Completion is shown under NOTEICE_FILE_ALL_ID + 100, separate from the progress notice.
        NoticeUtils.showNoteice(getString(R.string.serviceclickshowdetail), getString(R.string.completeuploadfile), NOTEICE_FILE_ALL_ID+100, true, resultPendingIntent);
    }

    public class ServiceHelp extends Binder {
        public UploadEditFileService getMainService(){
               return  UploadEditFileService.this;
        }
    }

    // 已删除笔记的附件标记为删除
    private void deleteImage() {
        // Goes from each deleted note through its note-image links to the linked images.
        List<Note> deletedNote = queryManager.getNoteQuery().getDeletedNote();
        Timber.tag(ValueOfTag.Tag_ImageComand).i("------ 笔记删除，需要删除本地的笔记数目__"+deletedNote.size(),5);
        for (Note note:deletedNote){
            // A raw list; each element is cast to NotewithImage below.
            List list = queryManager.getNoteWithImageQuery().getNoteWithImageByNoteID(note.getId()).list();
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                NotewithImage notewithImage=( NotewithImage)iterator.next();
                operateImage(notewithImage.getImage());
            }
        }

    }

    /**
     * Sets the deleted flag and updates the image only if the flag was not already set; a null
     * image is skipped.
     */
    private void operateImage(Image image) {
        if (image == null) {
            return;
        }
        if (!image.getImage_del()) {
            image.setImage_del(true);
            BaseDao.manager.getImageQuery().update(image);
        }
    }
}
