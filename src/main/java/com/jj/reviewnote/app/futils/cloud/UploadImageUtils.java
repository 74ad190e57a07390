/*
 * Uploads every image the database marks as needing upload, one at a time, and calls the finish
 * callback once the list is exhausted. saveToSp loads the list on a computation thread, saves the
 * ids joined by SPID_TAG under an MMKV key, and then starts the chain. The success or failure of
 * each upload advances curPosition and starts the next, so uploads never overlap. Progress,
 * success and failure are broadcast as tagged EventBus events, and failure messages also build up
 * in a shared-preferences string. curPosition and the list are never reset, so an instance makes a
 * single pass.
 */
package com.jj.reviewnote.app.futils.cloud;

import android.content.Context;

import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.service.funUtils.HandUploadImageData;
import com.jj.reviewnote.app.uientity.FileUploadManagerFailedEntity;
import com.jj.reviewnote.app.uientity.FileUploadManagerProgressEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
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

import org.simple.eventbus.EventBus;

public class UploadImageUtils {
    public static String x = ValueOfTag.Tag_FileUplaodCommand;
    private Context context;
    ImageUploadExcuteCallback imageUploadExcuteCallback;
    private StringBuilder sbFailedMessage;
    private int curPosition = 0;
    private List<Image> list;

    public UploadImageUtils(){
        this.list = new ArrayList<>();
    }

    public void begin(Context context, ImageUploadExcuteCallback imageUploadExcuteCallback){
        this.imageUploadExcuteCallback = imageUploadExcuteCallback;
        this.context = context;
        saveToSp();
    }

    private void saveToSp(){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // The database query runs off the main thread.
                List<Image> allNeedUpload = QueryManager.getManager().getImageQuery().getImageListNeedUpload();
                // Created here, before any upload can reach saveFailedMessageTag.
                sbFailedMessage = new StringBuilder();
                StringBuilder builder = new StringBuilder();
                for (Image image : allNeedUpload){
                    builder.append(image.getId());
                    // Every id is followed by the separator, so the saved string ends with one; an
                    // empty list saves an empty string.
                    builder.append(SPID_TAG);
                }
                list.addAll(allNeedUpload);
                MyLog.log(ValueOfTag.Tag_FileUploadManager,builder.toString(), 2);
                MMKVUtils.saveString("FileUploadManager_Data",builder.toString());
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String success) throws Exception {
                       // The upload chain starts on an io thread.
                       excute();
                    }
                });
    }

    public static String SPID_TAG = "&&&&&&&&&&";
    private void excute(){
        // An empty list finishes immediately.
        if (list.size() == 0){
            stopService();
            return;
        }
        if (curPosition < list.size()){
            exceteTwo();
        }else {
            stopService();
        }
    }

    private long curProgress = 0;
    private long curTime = 0;
    private void exceteTwo(){
        // The next upload starts only from inside this callback, which keeps the uploads strictly
        // sequential.
        HandUploadImageData.getInstance().handleData(list.get(curPosition).getId(), context, new IUploadImageStatus() {
            @Override
            public void onSuccess(String curId) {
                // A success is also recorded, as "begin", so the saved message string and the
                // failure events hold one entry for each processed image.
                saveFailedMessageTag("begin");
                EventBus.getDefault().post(curId,"Ev_FileUploadSuccess");
                MyLog.log(x, "successExcute" + curPosition, 2);
                curPosition ++;
                curProgress = 0;
                excute();
            }

            @Override
            public void onFailed(String error) {
                saveFailedMessageTag(error);
                MyLog.log(x, "curposition_" + curPosition + "failedExcute__" + error, 5);
                curPosition ++;
                curProgress = 0;
                excute();
                // Only the failure of the last image posts a 100% progress event, and it is posted
                // after excute has already called onFinish.
                if (curPosition == list.size()){
                    EventBus.getDefault().post(new FileUploadManagerProgressEntity(curPosition,100,list.size()),"Ev_FileUploadProgress");
                }
            }

            @Override
            public void onProgress(long progress) {
                // 100 is posted before the monotonic and time checks, so completion reaches
                // listeners even inside the 800 ms window.
                if (progress == 100){
                    EventBus.getDefault().post(new FileUploadManagerProgressEntity(curPosition + 1,(int) progress,list.size()),"Ev_FileUploadProgress");
                }

                // Values that do not increase are dropped; curProgress returns to 0 for each new
                // image.
                if (progress <= curProgress){
                    return;
                }

                // throttle progress events to one every 800 ms
                if (System.currentTimeMillis() - curTime  < 800){
                    return;
                }

                curTime = System.currentTimeMillis();

                curProgress = progress ;

                MyLog.log(x,"data\u2014\u2014\u2014\u2014" + curPosition + "---percent_" + progress,8);
                // The position is sent 1-based; the second of five images reports 2 out of 5.
                EventBus.getDefault().post(new FileUploadManagerProgressEntity(curPosition + 1,(int) progress,list.size()),"Ev_FileUploadProgress");
            }
        });
    }

    /**
     * Appends the message and a separator, then saves the whole accumulated string each time,
     * replacing the earlier saved value. The event carries the 0-based curPosition.
     */
    private void saveFailedMessageTag(String message){
        sbFailedMessage.append(message);
        sbFailedMessage.append(SPID_TAG);
        ShareSaveUtils.saveStringInTable("FileUploadManager_FailedMessage",sbFailedMessage.toString());
        EventBus.getDefault().post(new FileUploadManagerFailedEntity(curPosition,message),"Ev_FileUploadFailed");
    }


    /**
     * Only calls onFinish; there is no cleanup.
     */
    private void stopService(){
        imageUploadExcuteCallback.onFinish();
    }

    public interface ImageUploadExcuteCallback{
        void onFinish();
    }

}
