/*
 * Runs a scan for office files off the main thread and logs how long it took. onHandleIntent wraps
 * GetAllFilesNew.getAllOfficeFile(false) in an Observable that emits one item when the scan is
 * done. The consumer receives that item on the main thread. The time field carries the start
 * timestamp from the scanning thread to the consumer.
 */
package com.melrovan.review.intentservice;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ScanDiskIntendService extends IntentService {
    public ScanDiskIntendService() {
        super("ScanDiskIntendService");
    }

    /**
     * Written on the computation thread when the scan starts and read on the main thread when it
     * ends.
     */
    private long time;
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        MyLog.log(ValueOfTag.Tag_Select_File,"Start--ScanDiskIntendService--ScanDiskSuccess",4);
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                            // Taken when the subscription runs, not when the intent arrived, so
                            // the logged time covers only the scan.
                            time=System.currentTimeMillis();

            GetAllFilesNew files = new GetAllFilesNew();
            files.getAllOfficeFile(false);

                            e.onNext("next");

            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                long useTime = System.currentTimeMillis()-time;
                // Integer division truncates the result, so 2500 ms is logged as "2s".
                MyLog.log(ValueOfTag.Tag_Select_File,"Stop--ScanDiskIntendService--ScanDiskSuccess"+"--UseTime--"+useTime/1000+"s",4);
            }
        };
        // subscribeOn moves the scan to the computation pool, so onHandleIntent returns right
        // after subscribing and does not wait for the scan.
        observable.subscribeOn(Schedulers.computation()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }
}
