/*
 * Activity base that closes itself when the finish broadcast is sent. The receiver is registered
 * in onCreate and unregistered in onDestroy. Any component can close every open subclass at once
 * by broadcasting this action.
 */
package com.melrovan.review.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

/**
 * 收到结束广播时关闭自身的Activity
 */
public class BaseBackFinishActivity extends BaseTwoActivity {

    /**
     * Action string shared by the sender and the IntentFilter; both must match exactly.
     */
    public static String INIENT_FINISH = "com.melrovan.review.INIENT_FINISH";

    @Override
    public void subTitleTwo(View subtwo) {

    }

    @Override
    public void subTitleOne(View subone) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after the superclass setup, so the activity can be closed by broadcast for
        // its whole lifetime.
        initFinishReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeReceiver();
    }

    /**
     * 收到结束广播后关闭当前Activity
     * 注意注销广播
     */
    public BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Broadcasts with any other action are ignored.
            if (INIENT_FINISH.equals(action)) {
                finish();
            }
        }
    };

    /**
     * 初始化广播
     */
    private void initFinishReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(INIENT_FINISH);
        registerReceiver(mFinishReceiver, intentFilter);
    }

    /**
     * 注销广播
     */
    private void removeReceiver() {
        unregisterReceiver(mFinishReceiver);
    }
}
