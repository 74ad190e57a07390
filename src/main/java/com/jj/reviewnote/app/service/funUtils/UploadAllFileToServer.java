/*
 * Uploads each image that still needs uploading, one at a time, and reports progress, failures and
 * completion to a management screen through EventBus. begin starts a run only when no list is
 * loaded. saveToSp then runs on an RxJava io thread: it marks the images of deleted notes as
 * deleted, loads the pending images, saves their joined ids to MMKV and calls excute. excute
 * checks the network rule before every item and calls exceteTwo, whose callbacks advance
 * curPosition and call excute again, so the run is a chain of callbacks rather than a loop.
 * stopService resets the state and notifies the UploadFileExcuteStatue.
 */
package com.jj.reviewnote.app.service.funUtils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.uientity.FileUploadManagerFailedEntity;
import com.jj.reviewnote.app.uientity.FileUploadManagerProgressEntity;
import com.jj.reviewnote.app.uientity.NoticeEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.NoticeUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.WifeStatueUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class UploadAllFileToServer {

    private Context context;
    private QueryManager queryManager;
    private int curPosition = 0;//存放当前应该执行的list position
    /**
     * A non-empty list marks a run in progress; begin refuses to start until stopService or the
     * no-network branch of excute clears it.
     */
    private List<Image> list = new ArrayList<>();
    /**
     * Recreated at the start of each run and gets one entry per processed item, in item order.
     */
    private StringBuilder sbFailedMessage;
    public static int NOTEICE_FILE_ALL_ID = 99;
    private long curProgress = 0;//避免相同进度的投递
    /**
     * Time of the last throttled progress post; it is not reset between items, so the first report
     * of the next item is dropped if it arrives within 800 ms.
     */
    private long curTime =0;
    public static String x = ValueOfTag.Tag_FileUplaodCommand;
    public static String SPID_TAG = "&&&&&&&&&&";//列表ID之间的分隔符
    /**
     * Called when a run ends through stopService.
     */
    private UploadFileExcuteStatue mUploadStatue;

    public UploadAllFileToServer() {

    }

    public void begin(Context context, UploadFileExcuteStatue uploadFileExcuteStatue) {
        this.context = context;
        this.mUploadStatue = uploadFileExcuteStatue;
        // An empty list means no run is active; a second begin during a run only logs.
        if (list.size() == 0) {
            MyLog.log(x, "上传所有图片服务开始执行 。。。。" + list.size(), 1);
            saveToSp();
        } else {
            MyLog.log(x, "服务无法启动————-" + list.size(), 1);
        }
    }

    private void saveToSp() {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {

                // Runs before the pending list is queried, so the deleted flags are already
                // stored.
                deleteImage();

                list = QueryManager.getManager().getImageQuery().getImageListNeedUpload();

                sbFailedMessage = new StringBuilder();
                StringBuilder sb = new StringBuilder();

                // Each id is followed by SPID_TAG, so ids a and b give "a&&&&&&&&&&b&&&&&&&&&&".
                for (Image image : list) {
                    sb.append(image.getId());
                    sb.append(SPID_TAG);
                }
                MyLog.log(ValueOfTag.Tag_FileUploadManager, sb.toString(), 2);

                MMKVUtils.saveString("FileUploadManager_Data", sb.toString());
                emitter.onNext("success");
            }

        })
                .subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(Schedulers.io())//消费事件在io
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        excute();
                    }
                });
    }


    private void excute() {
        // Checked again before every item, so losing Wi-Fi halts the run after the current file
        // unless the stored "Set_WifiSaveImage" value is 100.
        if ((SharedPreferencesUtils.getInfoInt(context, "Set_WifiSaveImage", "setting") == 100 || WifeStatueUtils.getNetWorkStatue(context) == WifeStatueUtils.WIFI_CONNECTED)) {
            MyLog.log(x, "NeedUploadFileSize___" + list.size(), 4);
            if (list.size() == 0) {
                stopService();
                return;
            }

            // Once curPosition passes the last index, the run ends.
            if (curPosition < list.size()) {
                exceteTwo();
            } else {
                stopService();
            }
        } else {
            // Without a permitted network, shows a notice that opens FileUploadManagerActivity.
            if (list.size() > 0) {
                Intent notifacationIntent = new Intent(context, FileUploadManagerActivity.class);
                PendingIntent pi = PendingIntent.getActivity(context, 11, notifacationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                NoticeUtils.showNoteice("点击查看详情", "当前笔记有未上传附件，请连接WiFi上传", NOTEICE_FILE_ALL_ID, false, pi);
            } else {
                return;
            }
            EventBus.getDefault().post(new NoticeEntity("请链接WiFi上传笔记附件", null), "Ev_UploadFileService");
            // Resets the run so a later begin can reload the list; mUploadStatue is not called on
            // this path.
            list.clear();
            curPosition = 0;
        }
    }

    private void exceteTwo() {
        HandUploadImageData.getInstance().handleData(list.get(curPosition).getId(), context,
                new IUploadImageStatus() {
                    @Override
                    public void onSuccess(String msg) {
                        // Success also appends an entry, the marker "begin", so the n-th saved
                        // entry belongs to the n-th item.
                        saveFailedMessageTag("begin");
                        // msg is the image id, or an empty string when the image was already
                        // uploaded.
                        EventBus.getDefault().post(msg, "Ev_FileUploadSuccess");
                        MyLog.log(x, "successExcute"+ curPosition, 2);
                        // Advances before excute, which reads curPosition to pick the next item or
                        // end the run; curProgress resets so the next item's progress starts from
                        // zero.
                        curPosition++;
                        curProgress = 0;
                        excute();
                    }

                    @Override
                    public void onFailed(String msg) {
                        saveFailedMessageTag(msg);
                        MyLog.log(x, "curposition_" + curPosition + "failedExcute__"+ msg, 5);
                        curPosition++;
                        curProgress = 0;
                        // This check runs before excute, which may reset curPosition to 0 and
                        // clear the list through stopService.
                        if (curPosition == list.size()) {
                            EventBus.getDefault().post(new FileUploadManagerProgressEntity(curPosition, 100, list.size()), "Ev_FileUploadProgress");
                            //解决有最后一个出现失败，无法同步进度的问题
                        }
                        excute();
                    }

                    @Override
                    public void onProgress(long percent) {
                        // A 100% report skips both filters below so each finished item reaches the
                        // UI; curPosition + 1 gives a 1-based number, e.g. item 3 of 5 for index
                        // 2.
                        if (percent == 100) {
                            EventBus.getDefault().post(new FileUploadManagerProgressEntity(curPosition + 1, (int) percent, list.size()), "Ev_FileUploadProgress");
                        }

                        // Drops reports that do not exceed the last posted value or that come
                        // within 800 ms of the last post: 20% posted, 30% after 500 ms dropped,
                        // 35% after 900 ms posted.
                        if (percent <= curProgress) {
                            return;
                        }
                        if(System.currentTimeMillis()-curTime<800){
                            return ;
                        }
                        curTime = System.currentTimeMillis();
                        curProgress = percent;
                        MyLog.log(x, "data————" + curPosition+"---percent_"+percent, 8);

                        EventBus.getDefault().post(new FileUploadManagerProgressEntity(curPosition + 1, (int) percent, list.size()), "Ev_FileUploadProgress");
                    }
                });
    }

    private void saveFailedMessageTag(String msg) {
        //拼接失败原因，并且保存到本地
        sbFailedMessage.append(msg);
        sbFailedMessage.append(SPID_TAG);
        // Rewrites the whole joined string each time; curPosition is still the item's 0-based
        // index here, because callers advance it only after this call.
        ShareSaveUtils.saveStringInTable("FileUploadManager_FailedMessage", sbFailedMessage.toString());
        //通知管理界面数据，显示
        EventBus.getDefault().post(new FileUploadManagerFailedEntity(curPosition, msg), "Ev_FileUploadFailed");
    }

    public void stopService() {
        // Resets the position and clears stored failure messages before the next run.
        curPosition = 0;
        ShareSaveUtils.saveStringInTable("FileUploadManager_FailedMessage", "");
        // With nothing loaded, ends without a completion notice; otherwise clears the list so
        // begin can start again and posts a notice that opens FileUploadManagerActivity.
        if (list.size() == 0) {
            mUploadStatue.onSuccess();
            MyLog.log(x, "StopUpAllFileService--1", 2);
            return;
        } else {
            list.clear();
        }
        Intent mIntent = new Intent(context, FileUploadManagerActivity.class);
        EventBus.getDefault().post(new NoticeEntity("笔记附件上传完成", mIntent), "Ev_UploadFileService");
        MyLog.log(x, "StopUpAllFileService--2", 2);

        mUploadStatue.onSuccess();
    }


    public interface UploadFileExcuteStatue {
        void onSuccess();
    }

    /**
     * 1.本地对应笔记已经被移除到回收站的图片，标记为已删除
     */
    private void deleteImage() {
        // Fetched lazily on the first call.
        if (queryManager == null) {
            queryManager = QueryManager.getManager();
        }
        List<Note> listNote = queryManager.getNoteQuery().getDeletedNote();
        Timber.tag(x).i("------ 笔记删除，需要删除本地的笔记数目__" + listNote.size(), 5);
        for (Note note : listNote) {
            // Walks each deleted note's image links and flags every linked image as deleted.
            List<NotewithImage> listNoteImage = queryManager.getNoteWithImageQuery().getNoteWithImageByNoteID(note.getId()).list();
            for (NotewithImage imageNoteImage : listNoteImage) {
                Image image = imageNoteImage.getImage();
                //图片本地删除
                operateImage(image);

            }
        }
    }

    private void operateImage(Image image) {
        if (image == null) {
            return;
        }
        // Writes only when the flag is not already set.
        if (!image.getImage_del()) {
            image.setImage_del(true);
            BaseDao.manager.getImageQuery().update(image);
        }
    }
}
