/*
 * Empty default handlers for cloud sync events; subclasses override only the events they need.
 */
package com.jj.reviewnote.app.futils.cloud;

public class CloudAllStatueCallBack {
    public void onProgress(String data){

    }
    public void onErr(String data){

    }
    public void onCancel(){

    }

    public void onFinish(){

    }

    public void onBeginCloud(){

    }
}
