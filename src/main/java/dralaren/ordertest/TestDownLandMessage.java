/*
 * Each download test first has the message-line query act on its data, through getLastNumberData
 * with a count or through delGreaterThan1, then starts the cloud data service from
 * CloudMessageHandler with the inherited context; the preparation always comes before the service
 * start.
 */
package dralaren.ordertest;

import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.utils.BaseDao;

public class TestDownLandMessage extends BaseDao {

    public void downlandLess50Messages() {
        // Passes 260, while the two methods below pass 20.
        prepareData(260);
        CloudMessageHandler.getInstance().openCloudDataService(context);
    }

    public void downlandLotMessages() {
        prepareData(20);
        CloudMessageHandler.getInstance().openCloudDataService(context);
    }

    public void downlandMuchMessages() {
        prepareData(20);
        CloudMessageHandler.getInstance().openCloudDataService(context);
    }

    private void  prepareData(int num) {
        manager.getMessageLineQuery().getLastNumberData(num);
    }

    public void downlandMuchMessagesTypeTest() {
        delDataGreaterThan1();
        CloudMessageHandler.getInstance().openCloudDataService(context);
    }

    private void delDataGreaterThan1() {
        manager.getMessageLineQuery().delGreaterThan1();
    }
}
