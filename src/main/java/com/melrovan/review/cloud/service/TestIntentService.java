/*
 * Shows a toast with the name given at construction, always posted to the main looper so it works
 * from an IntentService worker thread.
 */
package com.melrovan.review.cloud.service;

import android.app.IntentService;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * @Description:测试一下！
 */
public class TestIntentService {

    IntentService context;

    String name;

    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs this
     * object; its messages reuse the context stored by log(), which is null until log() has run.
     */
    Handler handlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            showToastByRunnable(context, "", Toast.LENGTH_LONG);
        }
    };

    public TestIntentService(String name){
        this.name = name;
    }

    public void log(IntentService context){
        this.context = context;
        showToastByRunnable(context, "", Toast.LENGTH_LONG);

    }


    /**
     * Shows one toast with the name on the main thread. The sequence and duration arguments are
     * ignored.
     */
    private void showToastByRunnable(final IntentService context, final CharSequence sequence, final int i){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, name, Toast.LENGTH_SHORT).show();
            }
        });
    }




}
