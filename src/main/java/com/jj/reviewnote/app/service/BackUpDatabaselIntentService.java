/*
 * Backs up the current user's local database into the backup folder, unless the first matching
 * backup is already identical. The work runs inside an RxJava Observable subscribed on a
 * computation thread, so onHandleIntent returns as soon as the subscription is made. Results are
 * emitted as "success" or "failed…" strings to a consumer on the main thread that ignores them.
 */
package com.jj.reviewnote.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.SortListUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 功能：备份数据库
 */

public class BackUpDatabaselIntentService extends IntentService {

    public BackUpDatabaselIntentService() {
        super("BackUpDatabaselIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        backupDatabase();
    }

    private void  backupDatabase(){
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                BackUpUtils.makeRootDirectory(ValueOfConstant.LocalDatabasePath);
                // Keeps files whose name contains the name derived from the user's email, and
                // skips any name that is a dot followed by non-space characters, such as ".tmp".
                File[] files = new File(ValueOfConstant.LocalDatabasePath).listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        Pattern pattern= Pattern.compile("^\\.\\S+$");

                        boolean isNeedJsonFilter= pattern.matcher(pathname.getName()).matches();
                        if (isNeedJsonFilter){

                            return  false;
                        }
                        String name = MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail());
                        return  pathname.getName().contains(name);
                    }
                });
                // A null listing, as when the folder cannot be read, skips the comparison and goes
                // straight to a new backup.
                if (files!=null){

                    List<File> fileList=new ArrayList<>();
                    for (File theFile: files
                            ) {
                        fileList.add(theFile);
                    }
                    Collections.sort(fileList,new SortListUtils.SortByFileTime());

                    if (fileList.size()>0){
                        // Compares the MD5 of the first file in SortByFileTime order with the MD5
                        // of the live database named by the user's email. Equal hashes mean a new
                        // copy would add nothing, so the method emits success and returns.
                        String md5LatestFile=FileUtils.getFileMD5(fileList.get(0));
                        File myDatabase=MyApplication.getContext().getDatabasePath(MyApplication.getAuthor().getEmail());
                        String myFileMd5=FileUtils.getFileMD5(myDatabase);
                        if (md5LatestFile.equals(myFileMd5)){
                            emitter.onNext("success");
                            return;
                        }
                    }
                }

                // The start time is captured before checkOutDatabase so that onSuccess can log the
                // elapsed milliseconds.
                final long begin = System.currentTimeMillis();

                new BackUpUtils().checkOutDatabase(new BackUpUtils.TransferDataListenser() {
                    @Override
                    public void onFail(String failed, int failedCode) {

                        MyLog.log(ValueOfTag.Tag_BackUp, "database backup failed ", 4);
                        emitter.onNext("failed"+failed);

                    }

                    @Override
                    public void onSuccess() {

                        long  end = System.currentTimeMillis();
                        MyLog.log(ValueOfTag.Tag_BackUp, "database backup success " + "cast -- "+(end - begin), 4);
                        emitter.onNext("success");
                    }
                });

            }
        });
        Consumer o = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }
        };
        // subscribeOn moves the listing, hashing and backup start off the caller's thread;
        // observeOn delivers the emitted string on the main thread.
        observable.subscribeOn( Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o);
    }
}
