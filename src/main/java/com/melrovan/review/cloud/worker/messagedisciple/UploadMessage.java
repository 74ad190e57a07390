/*
 * Uploads pending message lines in batches of 50 through a Handler on the main looper.
 * upLoadMessage stores the pending count and starts the loop. Each handled message either uploads
 * one more batch or, once offsetPage times 50 reaches the count, posts a cloud event and starts
 * UploadDatabaseIntentService.
 */
package com.melrovan.review.cloud.worker.messagedisciple;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jj.reviewnote.app.service.UploadDatabaseIntentService;
import com.jj.reviewnote.app.utils.MyEventButPost;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.cloud.datafactory.MessageLineUtils;
import com.melrovan.review.utils.BaseDao;

import timber.log.Timber;

public class UploadMessage extends BaseDao{

    private long allItem;
    private int offset;
    private int offsetPage;

    public UploadMessage(){
        allItem =0;
        offset=0;
        offsetPage=0;
    }

    public void upLoadMessage(){
        allItem=manager.getMessageLineQuery().getAllNeedUploadDataCount();
        Timber.tag(ValueOfTag.Tag_DataCloud).i("----------- Need upload items count__"+allItem);
        // Only the first round is sent from here; each round then sends the next what == 0 message.
        handler.sendEmptyMessage(0);
    }

    private void uploadMessage(){
        offsetPage++;
        // Always reads the first 50 at offset 0; progress is counted only through offsetPage.
        MessageLineUtils.localToServer(manager.getMessageLineQuery().get50Message(0));
        handler.sendEmptyMessage(0);
    }

    private Handler handler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==0){
                // E.g. with 120 items, offsets 0, 50 and 100 upload three batches and offset 150
                // ends the loop; with 0 items it ends at once.
                offset=offsetPage*50;
                /**一次更新50条数据***/
                if (offset<allItem){
                    uploadMessage();
                }else {
                    Timber.tag(ValueOfTag.Tag_DataCloud).i("-  Success upload all Messageline!");
                    MyEventButPost.postCloudDataNoRefresh();
                    context.startService(new Intent(context, UploadDatabaseIntentService.class));
                }
            }
        }
    };
}
