/*
 * Times the steps of saving a note and uploads them as a log entry through the cloud proxy. begin
 * starts a three-second watchdog and records the start time, addStamp appends elapsed-time
 * messages, and finish cancels the watchdog, clears the shared instance and uploads the stamps
 * tagged as a success. If finish does not run within three seconds, the watchdog uploads the
 * stamps tagged as a failure and calls onSaveFailed on the registered callback, on the main
 * thread. It also turns shared URIs into lists of tagged image or file paths.
 */
package com.jj.reviewnote.app.futils.CreatNoteUtils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.setting.SetExcelPresenter;
import com.melrovan.review.MyApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreatNoteHelper {
   
   /**
    * Watchdog subscription from checkSave; finish disposes it so the failure path does not run.
    */
   private Disposable subscribe;
   /**
    * Stamps collected since this instance was built. They are serialized to JSON on upload.
    */
   private List<ExcuteData> progressData;
   /**
    * Start time in milliseconds. It stays zero until begin runs, so a stamp taken before begin
    * holds the absolute current time, not an elapsed one.
    */
   private long beginTime;
   private ExcuteStatue excuteStatue;

   private static CreatNoteHelper creatNoteHelper;

   /**
    * Creates the shared instance lazily. Because finish sets it back to null, the next call after
    * a finished save returns a fresh helper with an empty stamp list.
    */
   public static CreatNoteHelper getInstence() {
      if (creatNoteHelper == null) {
         return creatNoteHelper = new CreatNoteHelper();
      } else {
         return creatNoteHelper;
      }
   }

   public CreatNoteHelper() {
      beginTime = 0;
      progressData = new ArrayList<>();
   }
   
   public void addCallback(ExcuteStatue excuteStatue) {
      this.excuteStatue = excuteStatue;
   }

   public void begin() {
      checkSave();
      beginTime = System.currentTimeMillis();
   }

   public void addStamp(String msg) {
      ExcuteData excuteData = new ExcuteData();
      MyLog.log(ValueOfTag.Tag_Group_Person_Complete, beginTime + "__" + System.currentTimeMillis(), 4);
      // Elapsed milliseconds since begin; for example, begin at 1000 and a stamp at 1250 stores
      // 250.
      excuteData.setTime(System.currentTimeMillis() - beginTime);
      excuteData.setMsg(msg);
      progressData.add(excuteData);
   }

   public void finish() {
      if (subscribe != null) {
         subscribe.dispose();
      }
      // Clearing the shared reference means later getInstence calls do not reuse this helper,
      // whose stamps are uploaded just below.
      creatNoteHelper = null;
      uploadData("Success");
   }

   private void uploadData(String tag) {
      // Nothing is uploaded when MyApplication has no author, and the stamps stay only in memory.
      if(MyApplication.getAuthor() == null){
         return;
      }
      // The log name is the prefix plus the tag, for example SaveNoteProgressSuccess or
      // SaveNoteProgressFailed. The upload result is not acted on.
      ProxyNetCloudManager.getInstance().insertNormalLog("SaveNoteProgress"+tag, GsonUtils.objectToJson(progressData), new SubjectNetCloud.SuccessCallback() {
         @Override
         public void onSuccess() {

         }

         @Override
         public void onFailed(String reason) {

         }
      });

   }

   private void checkSave() {  
      // Sleeps three seconds on a computation thread, then emits once. The consumer runs on the
      // main thread only if finish has not disposed the subscription first.
      subscribe = Observable.create(new ObservableOnSubscribe<String>() {
         @Override
         public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
            try {
               Thread.sleep(3000);
            } catch (InterruptedException e1) {
            }
            e.onNext("success");
         }
      })
         .subscribeOn(Schedulers.computation())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Consumer<String>() {
                       @Override
                       public void accept(@NonNull String s) throws Exception {
                          uploadData("Failed");
                          // addCallback must have been called before this timeout fires, since
                          // excuteStatue is invoked directly.
                          excuteStatue.onSaveFailed();
                       }
                    }
            
         );


   }


   public interface ExcuteStatue {
      void onSaveSuccess();

      void onSaveFailed();
   }

   /**
    * One stamp: elapsed milliseconds and its message, serialized by Gson in uploadData.
    */
   public class ExcuteData {
      private Long time;
      private String msg;

      public Long getTime() {
         return time;
      }

      public void setTime(Long time) {
         this.time = time;
      }

      public String getMsg() {
         return msg;
      }

      public void setMsg(String msg) {
         this.msg = msg;
      }
   }

   //添加图片
   public List<String> getImageShareAdapterData(Uri uri, Activity activity) {
      // Converts the URI to a file and returns a one-element list holding that path behind the
      // image tag.
      File file = SetExcelPresenter.uriToFileApiQ(uri, activity);
      List<String> list = new ArrayList<>();
      list.add(CreatNoteTModel.IMAGE_PATH_TAG + file.getPath());

      return list;
   }
   
   public List<String> getImageShareAdapterData(List<Uri> bundle, Activity activity) {
      List<String> list = new ArrayList<>();
      for (Uri uris : bundle) {
         String b = getRealPathFromURI(activity, uris);
         MyLog.log(ValueOfTag.Tag_SendNote, "" + b, 3);
         // Only .jpg, .jpeg and .png endings are kept, matched case-sensitively; a null path
         // is skipped.
         if (b != null && checkIsImage(b)) {
            list.add(CreatNoteTModel.IMAGE_PATH_TAG + b);

         }

      }
      return list;
   }

   private boolean checkIsImage(String path) {
      if (path.endsWith(".jpg")) {
         return true;
      } else if (path.endsWith(".jpeg")) {
         return true;
      } else if (path.endsWith(".png")) {
         return true;
      } else if (path.endsWith(".mp4")) {
         return false;
      }
      return false;

   }
   
    
    public List<String> getFileShareAdapterData(Uri data, Activity context) {
        List<String> strings = new ArrayList<>();
        String path = getRealPathFromURI(context,data);
        // checkLength shows its own error toast, so a rejected file gives an empty list with no
        // further notice.
        if(checkLength(path,context)){
            strings.add(GetAllFilesNew.FILE_PATHTAG + path);
        }else{
            return strings;
        }
        return strings;
    }

    private boolean checkLength(String path, Context context) {
        // A null path is treated like a missing file.
        File file = path == null ? null : new File(path);
        if(file != null && file.exists()){
           // The limit is 1024*1024*30 = 31,457,280 bytes; a file of exactly that size is
           // accepted.
           if(file.length()>1024*1024*30){
               ToastyUtils.toastError(context,"文件超过了30M");
               return false;
           }else{
               return true;
           }
        }else{
            ToastyUtils.toastError(context,"文件不存在");
            return false;
        }
    }

    private String getRealPathFromURI(Activity context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // Reads the MediaStore data column through an activity-managed cursor, whose lifecycle the
        // activity handles.
        Cursor cursor = context.managedQuery(contentUri, proj, null, null, null);
        if (cursor == null) return contentUri.getPath();
        // Throws if the result has no data column.
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // If the cursor has no rows, the raw URI path is used as well.
        if (!cursor.moveToFirst()) return contentUri.getPath();
        return cursor.getString(column_index);
    }


}
