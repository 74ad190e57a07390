/*
 * Runs start-up maintenance: it uploads the user's app version through UserScanData, prunes old
 * local database backups, then prunes old server backups. All three steps share one try block, so
 * an exception in an earlier step skips the later ones. Local pruning runs synchronously. Server
 * pruning lists the user's stored files through ProxyOssFileManager, and in the success callback
 * it sorts and deletes them on an RxJava computation thread, so the service can finish before the
 * deletions complete.
 */
package com.jj.reviewnote.app.service;

import android.app.IntentService;
import android.content.Intent;

import com.jj.reviewnote.app.futils.cloud.UserScanData;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.SortListUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.utils.TimeUtilsNew;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 功能：服务起始准备的数据
 */

public class FirstPrepareDataServerce extends IntentService {

    public FirstPrepareDataServerce() {
        super("FirstPrepareDataServerce");
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        MyLog.log(ValueOfTag.Tag_Init_FirstPrepare_Service,"FirstPrepareDataServerce", 4);

        try {
            new UserScanData().upLoadUserVersion();
            //备份数据库
            deleteAndBackupDatabase();

            // Runs after local pruning and only starts the server listing; its result arrives
            // through the callback.
            deleteServerDatabasse();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private  void  deleteAndBackupDatabase(){

        BackUpUtils.makeRootDirectory(ValueOfConstant.LocalDatabasePath);
        // Uses the same listing rule as the backup service: names containing the user's
        // email-derived name, excluding names that start with a dot.
        File[] files = new File(ValueOfConstant.LocalDatabasePath).listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                Pattern pattern= Pattern.compile("^\\.\\S+$");

                boolean isNeedJsonFilter= pattern.matcher(pathname.getName()).matches();
                if (isNeedJsonFilter){

                    return  false;
                }
                String name = MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail());
                return pathname.getName().contains(name);
            }
        });


        List<File> fileList=new ArrayList<>();
        for (File theFile:files
             ) {
            // Missing entries and folders are skipped so that only real files are counted and
            // deleted.
            if (!theFile.exists()  || theFile.isDirectory()){

                continue;
            }
            fileList.add(theFile);
        }
        Collections.sort(fileList,new SortListUtils.SortByFileTime());

        MyLog.log(ValueOfTag.Tag_Init_FirstPrepare_Service,"current locl backup database size -- "+fileList.size(), 5);

        // Deletes from the end of the sorted list down to index 6 and keeps indices 0 to 5, so at
        // most six files remain. With 9 files, indices 8, 7 and 6 are removed; with 6 or fewer,
        // nothing is.
        for (int index=fileList.size()-1;index>5;index--) {
            boolean delFile = fileList.get(index).delete();
            MyLog.log(ValueOfTag.Tag_Init_FirstPrepare_Service,"  delete  local databaseFile  success"+delFile + " -- "+index, 8);
        }


    }

    private void  deleteServerDatabasse(){


        // On failure the service only logs, and no server files are deleted.
        new ProxyOssFileManager().getUserFileEntity(new ProxyOssFileManager.OssFileCallback() {
            @Override
            public void getDatabaseDataSuccess(List<OssFileManagerEntity> dataList) {
                delSererBackupDatabase(dataList);
            }

            @Override
            public void onFailed(String msg) {
                MyLog.log(ValueOfTag.Tag_Init_FirstPrepare_Service,"get server data failed"+msg, 4);
            }
        });

    }

    /**
     * 功能：删除服务器备份文件
     */
    private void delSererBackupDatabase(final List<OssFileManagerEntity> list) {

        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                /**
                 * 服务器最多保留最新的31个文件，更早的超过7天则删除
                 */
                List<OssFileManagerEntity> fileList=new ArrayList<>();

                // Sorting a copy leaves the caller's list in its original order.
                fileList.addAll(list);

                Collections.sort(fileList,new SortListUtils.SortByOssObjectTime());
                MyLog.log(ValueOfTag.Tag_Init_FirstPrepare_Service,"server file size : "+list.size(), 6);


                // Only entries past index 30 are candidates, so the first 31 in
                // SortByOssObjectTime order are never removed. With 40 files, indices 39 down to
                // 31, nine entries, are checked.
                for (int i=fileList.size()-1;i>30;i--){

                    OssFileManagerEntity fileEntity=fileList.get(i);
                    String entityTime= TimeUtilsNew.getAllStringTimelByLong(fileEntity.getCreatTime());
                    MyLog.log(ValueOfTag.Tag_Init_FirstPrepare_Service,"del database time -- "+entityTime, 7);

                    // 7*24*60*60*1000 is 604,800,000 ms, within int range; an entry is deleted
                    // only when it was created more than that long before now.
                    if ((System.currentTimeMillis()-fileEntity.getCreatTime())>7*24*60*60*1000){
                        //超过7天的数据
                        MyLog.log(ValueOfTag.Tag_Init_FirstPrepare_Service,"Time to del ", 8);

                        deleteServerData(fileEntity.getFileName());
                    }else{
                        MyLog.log(ValueOfTag.Tag_Init_FirstPrepare_Service,"no time to del ", 8);

                    }
                }

                emitter.onNext("data");

            }
        });

        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                MyLog.log(ValueOfTag.Tag_Init_FirstPrepare_Service,"complete the task of del server database backup ", 8);

            }
        };
        observable.subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(consumer);


    }

    private void deleteServerData(final String objectFile) {

      // Names containing "keepuser" are never deleted, whatever their age or position.
      if (objectFile.contains("keepuser")){
          return;
      }

        new ProxyOssFileManager().deleteOssFile(objectFile, new SubjectOssFileManager.OssDeleteFileCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Init_FirstPrepare_Service,"success delete database  " + objectFile, 6);

            }

            @Override
            public void onFailed(String str) {

            }
        });

    }
}
