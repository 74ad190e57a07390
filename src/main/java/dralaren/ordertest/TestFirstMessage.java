/*
 * testFirstUploadData creates one local message line through MessageLinePrepare and then starts
 * the cloud data service; logcatLocalAndServerLastData calls an empty server step and then logs
 * two UUIDs from the message-line query.
 */
package dralaren.ordertest;

import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.utils.BaseDao;

import dralaren.prepare.MessageLinePrepare;

public class TestFirstMessage extends BaseDao {

    /**
     * 首次上传数据。比如第一次登陆，没有同步数据。
     */
    public void testFirstUploadData() {
        delAllDataAndCreatNData();
        CloudMessageHandler.getInstance().openCloudDataService(context);
    }

    public void logcatLocalAndServerLastData() {
        getLastServerEntity();
        getLastLocalEntity();
    }

    private void delAllDataAndCreatNData() {
        MessageLinePrepare messageLinePrepare = new MessageLinePrepare();
        messageLinePrepare.creatLocalMessageLine(1);
    }

    private void getLastLocalEntity() {
        // Logs the UUID from getLastDateUUid alongside the one from
        // getLastDateUUidQueryUploadTrue, so the two can be compared in the log.
        String local_uuid = manager.getMessageLineQuery().getLastDateUUid();
        String localUUidTrue = manager.getMessageLineQuery().getLastDateUUidQueryUploadTrue();
        LogUtils.i("local_uuid************************" + local_uuid);
        LogUtils.i("localUUidTrue************************" + localUUidTrue);
    }

    private void getLastServerEntity() {
    }
}
