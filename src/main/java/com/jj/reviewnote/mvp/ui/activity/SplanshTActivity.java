/*
 * Shows a splash layout and, off the main thread, initializes push, debugging, crash reporting,
 * the backend SDK, uploads, logging and messaging. After a 300 ms pause, it checks on the main
 * thread whether a backend user is signed in. A signed-in user also triggers a cloud call, a
 * sign-in analytics event, two background services and a reminder broadcast. In every case a
 * handler message 100 ms later opens the home screen, or the guide screen on first launch, and
 * finishes the splash.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobUser;

import com.facebook.stetho.Stetho;
import com.jj.reviewnote.app.futils.UmengPushFUtils;
import com.jj.reviewnote.app.futils.im.ImFunctionUtils;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseActivity;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.cloud.service.UploadDatabaseService;
import com.melrovan.review.intentservice.FirstPrepareDataServerce;
import com.melrovan.review.part.UploadImageAndFileUtils;
import com.melrovan.review.part.umeng.UmengAnalyse;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.value.StaticValue;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class SplanshTActivity extends BaseActivity {

    /**
     * Both branches run the same steps, so the message code 1 sent for a signed-in user and 2 sent
     * otherwise lead to identical navigation. finish() then removes the splash from the back
     * stack.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    in();
                    finish();
                    break;
                default:
                    in();
                    finish();
                    break;
            }
        }
    };
    private void in(){
        // The guide is shown when the stored "guider" value lacks that text. The value is saved
        // before the guide starts, so every later launch goes straight to HomeTActivity.
        if(ShareSaveUtils.getStringFromTable("guider").contains("guider")) {
            startActivity(new Intent(this, HomeTActivity.class));
        }else{
            ShareSaveUtils.saveStringInTable("guider","guider");
            startActivity(new Intent(this, HomeGuiderActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splans);

        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                initPartMoudle();
                // Delays the emission by 300 ms after module setup, which holds the splash on
                // screen at least that long past initialization.
                Thread.sleep(300);
                e.onNext("");
            }
        });
        // Initialization runs on the computation scheduler, while setUserLoginData is delivered on
        // the main thread. That is where its handler messages, service starts and broadcast are
        // issued.
        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                setUserLoginData();
            }
        });

    }


    private void initPartMoudle(){
        UmengPushFUtils.init();

        Stetho.initializeWithDefaults(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        Bmob.initialize(this, StaticValue.getBmobID());
        UploadImageAndFileUtils.inIt(this);

        Timber.plant(new Timber.DebugTree());
        ImFunctionUtils imFunctionUtils = new ImFunctionUtils();
        imFunctionUtils.init(this);

    }

    private void setUserLoginData(){
        if (BmobUser.getCurrentUser(this) != null) {
            CloudMessageHandler.getInstance().cloud();
            UmengAnalyse.signIn();
            initAutherFeadbackAndRelogin();

            // The 100 ms delay comes after the sign-in work above has been started, not after it
            // has finished.
            handler.sendEmptyMessageDelayed(1,100);
        } else {
            handler.sendEmptyMessageDelayed(2,100);
        }
    }



    private void initAutherFeadbackAndRelogin(){
        startService(new Intent(this, FirstPrepareDataServerce.class));
        startService(new Intent(this, UploadDatabaseService.class));
        sendBroadcast(new Intent("com.melrovan.review.TODAY_REMIND_RECEIVE")); // 今日复习
    }
}
