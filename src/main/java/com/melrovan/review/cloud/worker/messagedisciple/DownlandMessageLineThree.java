/*
 * Decides how to sync message lines from the server. If the server database time is more than ten
 * days past the saved last-operation time, it downloads the whole database file. Otherwise it
 * finds the server record that matches the local last uploaded message id and downloads rows in
 * pages of 1000. After that it converts the lines to entities and uploads pending messages.
 * Download and lookup failures broadcast ACTION_CLOUT_UPDATE; messageLineServerT carries the
 * server anchor from getTheServerData into the paging calls.
 */
package com.melrovan.review.cloud.worker.messagedisciple;

import android.content.Intent;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MessageLineServer;
import com.melrovan.review.cloud.worker.TransMessagelineToEntityWorker;
import com.melrovan.review.cloud.worker.WorkerManager;
import com.melrovan.review.cloud.worker.networker.BmobDownlandWorder;
import com.melrovan.review.functionutils.CloudUtils;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.part.okgo.IDownlandStatus;
import com.melrovan.review.part.okgo.OkGoDownland;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.value.StaticValue;
import com.melrovan.review.value.ValueOfSp;

import timber.log.Timber;

/**
 * 判断是否要下载数据
 * */

public class DownlandMessageLineThree extends BaseDao {

    /**
     * Set only when getTheServerData gets a non-null result; the path with no local id pages with
     * whatever is stored, which is null on a new instance.
     */
    private MessageLineServer messageLineServerT;

    /**
     *开始从网络中获取数据
     */


    public void loadDateFromServer(){
        Timber.tag(ValueOfTag.Tag_DataCloud).i("------------ Begin Downland Data");
        if (judgeDuringDataBiggerThan10Day()){
            Timber.tag(ValueOfTag.Tag_DataCloud).i("---------------  服务器时间超过了本地时间，开始下载数据库");
            downLandDatabse();
        }else {
            Timber.tag(ValueOfTag.Tag_DataCloud).i("--------------- 时间正常，开始进行数据同步");
            messageDownlandBegin();
        }
    }

    private void downLandDatabse(){
        OkGoDownland okGoDownland=new OkGoDownland();
        okGoDownland.downLnadFile(MyApplication.getAuthor().getDataUrl(), StaticValue.DES_PATH, "DownlandDatabase", new IDownlandStatus() {
            @Override
            public void onSuccess() {
                Timber.tag(ValueOfTag.Tag_DataCloud).i("-  Success download database！");
                // Success and error both send the same broadcast.
                context.sendBroadcast(new Intent(StaticValue.ACTION_CLOUT_UPDATE));
            }

            @Override
            public void onError(String s) {
                Timber.tag(ValueOfTag.Tag_DataCloud).i("-  Failed download database！"+s);
                context.sendBroadcast(new Intent(StaticValue.ACTION_CLOUT_UPDATE));
            }
        });

    }

    /**
     * 本地时间和服务器时间相差大于10天的时候
     * */

    private boolean judgeDuringDataBiggerThan10Day() {
        boolean isBiggerDay = false;
        // Difference in milliseconds; the limit below is 864,000,000 ms, which is ten days.
        long after = CloudUtils.getServerDatabaseLongData() - ShareSaveUtils.getLongFromTable(ValueOfSp.LAST_OPERATE_TIME);

        if (after > 1000L * 60L * 60L * 24L * 10L) {
            isBiggerDay = true;
            // Both branches save the current time, so the next check measures from this call.
            ShareSaveUtils.saveLongInTable(ValueOfSp.LAST_OPERATE_TIME, System.currentTimeMillis());
        } else {
            isBiggerDay = false;
            ShareSaveUtils.saveLongInTable(ValueOfSp.LAST_OPERATE_TIME, System.currentTimeMillis());
        }
        return isBiggerDay;
    }


    /**
     * 判断本地数据库中是否有数据
     * */

    private void messageDownlandBegin(){

        String lastLocatUid=manager.getMessageLineQuery().getLastDateUUidQueryUploadTrue();
        Timber.tag(ValueOfTag.Tag_DataCloud).i("--------------- Local last message id"+lastLocatUid);
        // The query reports "no local record" as the text "null"; in that case the download starts
        // at offset 0.
        if (lastLocatUid.equals("null")){
            downLandData(0);
        }else {
            getTheServerData(lastLocatUid);
        }
    }

    /**
     * 寻找服务器最后一个id对应的解释
     * */

    private void getTheServerData(String localLastId){

        getWorker().getTheServerData(localLastId, new RequestListenser<MessageLineServer>() {
            @Override
            public void onSuccess(MessageLineServer messageLineServer) {
                MyLog.log(ValueOfTag.Tag_DataCloud,"Success get servier pint by local position!",6);
                // A null result means no matching server record was found, so the sync falls back
                // to checkHasChangeTable and no download or broadcast follows.
                if (messageLineServer !=null){
                    messageLineServerT = messageLineServer;
                    downLandData(0);
                }else {
                    MyLog.log(ValueOfTag.Tag_DataCloud,"Server data null",6);
                    LogUtils.i("checkChangeTable");
                    checkHasChangeTable();
                }
            }

            @Override
            public void onFailed() {
                MyLog.log(ValueOfTag.Tag_DataCloud,"Failed get servier pint by local position!",6);
                context.sendBroadcast(new Intent(StaticValue.ACTION_CLOUT_UPDATE));
            }
        });
    }

    /**
     * 查询是否经过修改
     * */

    private void checkHasChangeTable(){
            String tableName = MyApplication.getAuthor().getTableName();
            // The last 50 items are uploaded only when the table name is empty; the outcome is
            // only logged.
            if (tableName.length()<=0){
                getWorker().uploadLast50ItemToServer(new RequestListenser<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        LogUtils.i("s");
                    }

                    @Override
                    public void onFailed() {
                        LogUtils.i("e");
                    }
                });
            }
    }

    /**
     * 循环查询服务端的数据
     * */
    private void downLandData(final int skip){

        getWorker().downLandData(skip, messageLineServerT, new RequestListenser<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                 // Fewer than 1000 rows marks the last page, e.g. pages of 1000, 1000 and 400 are
                 // fetched at skips 0, 1000 and 2000, then completion runs.
                 if (count < 1000) {
                     onDownlandCom();
                 }else {
                     Timber.tag(ValueOfTag.Tag_DataCloud).i("------------------ Downland data count__"+1000);
                     downLandData(skip+1000);
                 }
            }

            @Override
            public void onFailed() {
                Timber.tag(ValueOfTag.Tag_DataCloud).i("- Failed downland data");
                context.sendBroadcast(new Intent(StaticValue.ACTION_CLOUT_UPDATE));
            }
        });
    }

    private void onDownlandCom() {
        MyLog.log(ValueOfTag.Tag_DataCloud,"DownLand MessageLine Complete!",7);

        // Server lines are turned into entities before local messages are uploaded.
        new TransMessagelineToEntityWorker().operateLocalMessageLine();
        /**上传*/
        new UploadMessage().upLoadMessage();
    }



    private BmobDownlandWorder getWorker(){
        // Uses the shared network worker held by WorkerManager.
        return WorkerManager.getInstance().getNetWoker();

    }



}
