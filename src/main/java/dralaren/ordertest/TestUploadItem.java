/*
 * Creates local message lines through MessageLinePrepare, 610 by default or a caller-given count,
 * and then starts the cloud data service with the inherited context, always in that order.
 */
package dralaren.ordertest;

import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.utils.BaseDao;

import dralaren.prepare.MessageLinePrepare;

public class TestUploadItem extends BaseDao {

    /**
     * 创建610条本地消息后启动云同步服务
     */
    public void upload500Item() {
        prepareData();
        CloudMessageHandler.getInstance().openCloudDataService(context);
    }

    public void upload500ItemNo(int num) {
        // num goes straight to creatLocalMessageLine with no range check.
        prepareData(num);
        CloudMessageHandler.getInstance().openCloudDataService(context);
    }

    private void prepareData() {
        MessageLinePrepare messageLinePrepare = new MessageLinePrepare();
        messageLinePrepare.creatLocalMessageLine(610);
    }

    private void prepareData(int num) {
        MessageLinePrepare messageLinePrepare = new MessageLinePrepare();
        messageLinePrepare.creatLocalMessageLine(num);
    }
}
