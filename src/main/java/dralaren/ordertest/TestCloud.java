/*
 * Builds fifty MessageLine records, each carrying a Model serialized to JSON, then reads the
 * upload entries from the message-line query, clears their upload flag and asks the message-line
 * worker for its task order. OperationDao and QueryManager come from their static getters, not
 * from a BaseDao parent.
 */
package dralaren.ordertest;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.cloud.worker.WorkerManager;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.MessageLine;
import de.greenrobot.daoreview.Model;

import java.util.ArrayList;
import java.util.List;

public class TestCloud {
    public void testLast50Item() {
        OperationDao operationDao = OperationDao.getOperation();
        QueryManager manager = QueryManager.getManager();
        for (int i = 0; i < 50; i++) {
            insert(operationDao);
        }
        List<MessageLine> loadAll = manager.getMessageLineQuery().loadAllUploadData();
        LogUtils.i("loadAllsize*************" + loadAll.size());
        // Each loaded entry gets message_upload set to false and is gathered into a second list.
        List<MessageLine> newloadAll = new ArrayList<>();
        for (MessageLine messageLine : loadAll) {
            messageLine.setMessage_upload(false);
            newloadAll.add(messageLine);
        }
        WorkerManager workerManager = WorkerManager.getInstance();
        workerManager.getMessageLinWorker().getTaskOrder();

    }

    private void insert(OperationDao operationDao) {
        Model note = new Model();
        note.setModel_name("sb");
        note.setModel_tip("ss");
        note.setModel_count(11);
        note.setModel_default(true);
        note.setModel_del(false);
        note.setModel_sort(11);
        note.setModel_update(false);
        // model_alltime takes the current epoch milliseconds, so each Model built differs in this
        // field.
        note.setModel_alltime(System.currentTimeMillis());

        MessageLine messageLine = new MessageLine();
        messageLine.setMessage_del(1);
        messageLine.setMessage_device("device");
        // The entity field holds the Model as a Gson JSON string; a new Gson is created on every
        // call.
        messageLine.setMessage_entity(getEntity(note));
        messageLine.setMessage_uuid(UUIDUtils.getUUId());
        messageLine.setMessage_update(false);
        messageLine.setMessage_upload(false);
        messageLine.setMessage_operate(1);
    }

    private String getEntity(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

}
