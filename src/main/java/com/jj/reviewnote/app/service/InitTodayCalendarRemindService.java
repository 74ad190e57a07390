/*
 * IntentService that calls the static initRemind for each intent; because initRemind is static, it
 * can also be invoked without starting the service.
 */
package com.jj.reviewnote.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

public class InitTodayCalendarRemindService extends IntentService {

    public InitTodayCalendarRemindService() {
        super("InitTodayCalendarRemindService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        initRemind();
    }

    public static void initRemind(){
    }
}
