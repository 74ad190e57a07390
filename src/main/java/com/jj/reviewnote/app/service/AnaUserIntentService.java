/*
 * IntentService offering updateUser, which asks GetUserPictureFun to create the user's picture on
 * the calling thread.
 */
package com.jj.reviewnote.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.service.funUtils.anauser.GetUserPictureFun;

/**
 * 功能：更新当前菜单执行
 */

public class AnaUserIntentService extends IntentService {


    public AnaUserIntentService() {
        super("AnaUserIntentService");
    }

    /**
     * 功能：执行更新动作
     */
    public void  updateUser(){

        new GetUserPictureFun().creatUserPicture();

    }
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

    }

}
