/*
 * Decides whether a cloud sync round may start and starts it: a data-sync broadcast, and
 * separately an image-upload service. Both paths first need a current user from
 * ProxyNetUerManager, then apply their own gates for network state, remaining flow and a time
 * throttle. The throttle times are stored through ShareSaveUtils, so every caller in the process
 * shares them. cloud() runs both paths in that order.
 */
package com.melrovan.review.cloud.centrehandler;

import android.content.Context;
import android.content.Intent;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.cloud.service.DataChangedReceiver;
import com.melrovan.review.cloud.service.ImageUploadIntentService;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.WifeStatueUtils;
import com.melrovan.review.value.StaticValue;

import timber.log.Timber;

/**
 * @Description: 处理MessageLine相关
 */
public class CloudMessageHandler {

    private static CloudMessageHandler cloudMessageHandler;

    /**
     * Lazily creates the shared handler on the first call; later calls return the same instance.
     */
    public static CloudMessageHandler getInstance() {
        if (cloudMessageHandler == null) {
            cloudMessageHandler = new CloudMessageHandler();
        }
        return cloudMessageHandler;
    }

    /**
     * 打开云同步数据的服务
     */
    public void openCloudDataService(Context context) {
        //判断是否有资格制造消息
        if (!isCustom()){
            //1. check net
           int netStatue = WifeStatueUtils.getNetWorkStatue(context);
            if(netStatue != 0){

                //2. check time
                if (checkTimeMessageDuring()) {
                    // Only this branch starts a data sync; the time is also saved under
                    // "cloudTime" in the "cloud" preferences, which is separate from the
                    // "timecloud" throttle value.
                    context.sendBroadcast(new Intent(DataChangedReceiver.DATA_CHANGED_RECEIVE));
                    SharedPreferencesUtils.saveInfoLong(MyApplication.getContext() , "cloudTime" , System.currentTimeMillis() , "cloud");
                }else{
                    // Every refusal (no user, no network, or within 5 s of the last pass) ends
                    // with this same ACTION_CLOUT_UPDATE broadcast.
                    context.sendBroadcast(new Intent(StaticValue.ACTION_CLOUT_UPDATE));
                }

            }else{
                context.sendBroadcast(new Intent(StaticValue.ACTION_CLOUT_UPDATE));
            }
        }else{
            context.sendBroadcast(new Intent(StaticValue.ACTION_CLOUT_UPDATE));
        }
    }

    /**
     * 打开上传文件服务
     */
    public void upLoadImage() {
        // Gates run as user, flow, time, then network; the time gate records a pass as soon as it
        // succeeds, so a later network refusal still uses up the 2 s window, while a low-flow
        // return does not.
        if (!isCustom()) {
            //1. flow enough
            if (!hasEnoughFlow()) {
                Timber.tag(ValueOfTag.Tag_ImageComand).i("---Upload Image Flow is Low!");
                return;
            }
            //2. check time image enough
            if (!checkTimeImageDuring()) {
                Timber.tag(ValueOfTag.Tag_ImageComand).i("---Upload Image During is Short!");
                return;
            }
            //3. check setting is enable
            //4. check net
            Context myapplication = MyApplication.getContext();
           int isUpLoadImage = SharedPreferencesUtils.getInfoInt(myapplication, "Set_WifiSaveImage", "setting");
            // With the "Set_WifiSaveImage" setting at anything but 100, upload starts only for
            // network status 2; at 100, any nonzero status is enough, and status 0 blocks both.
            if(isUpLoadImage != 100){
                if (WifeStatueUtils.getNetWorkStatue(myapplication) == 2) {
                    myapplication.startService(new Intent(myapplication, ImageUploadIntentService.class));
                }
            }else{
                if(WifeStatueUtils.getNetWorkStatue(myapplication) != 0){
                    myapplication.startService(new Intent(myapplication, ImageUploadIntentService.class));
                }
            }
        }
    }


    public void cloud(){
        Context context = MyApplication.getContext();
        openCloudDataService(context);
        upLoadImage();
    }

    /**
     * 官方关于用户的判断！
     *
     * @return 本地用户
     */
    private boolean isCustom() {
        // A null current user counts as a local account, so both sync paths skip their work.
        return ProxyNetUerManager.getInstance().getCurrentUser() == null;
    }


    /**
     * @return upload image flow is or not enough
     */
    private boolean hasEnoughFlow() {
        MyUserServer myUserServer = ProxyNetUerManager.getInstance().getCurrentUser();
        // The user is read without a null check, so callers must first confirm one exists, as
        // upLoadImage does. Upload is allowed only while total flow is set and above used flow:
        // total 100 with used 40 gives true, total 100 with used 100 gives false.
        if (myUserServer.getAllFlowCount() == null || myUserServer.getAllFlowCount() <= myUserServer.getFlowCount()) {
            return false;
        } else {
            return true;
        }
    }

    private boolean checkTimeImageDuring(){
        long nowTime = System.currentTimeMillis();
        // Passes when more than 2000 ms have passed since the stored "timeImage" value, then
        // stores now: with the last value at 10,000, now 12,000 fails and stores nothing, while
        // now 12,001 passes.
        if(nowTime - ShareSaveUtils.getLongFromTable("timeImage") > 2 * 1000){
            ShareSaveUtils.saveLongInTable("timeImage", nowTime);
            return true;
        }
        return false;
    }
    private boolean checkTimeMessageDuring(){
        long nowTime = System.currentTimeMillis();
        // Uses the same scheme with a 5000 ms window on "timecloud"; a failed check leaves the
        // stored time as it is, so the window runs from the last pass, not the last attempt.
        if(nowTime - ShareSaveUtils.getLongFromTable("timecloud") > 5 * 1000){
            ShareSaveUtils.saveLongInTable("timecloud", nowTime);
            return true;
        }
        return false;
    }

}
