package dralaren.prepare;

import com.google.gson.Gson;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.MessageLine;
import de.greenrobot.daoreview.Type;

/**
 * Test data for the cloud sync cases: local message lines that wait for upload.
 */
public class MessageLinePrepare extends BaseDao {

    /**
     * Stores count new local message lines, each announcing the insert of a new test type, marked
     * as not yet uploaded, the way local messages are made.
     */
    public void creatLocalMessageLine(int count) {
        // One Gson instance serves the whole loop.
        Gson gson = new Gson();
        for (int i = 0; i < count; i++) {
            // The type is never inserted; it exists only as JSON inside the message.
            Type type = new Type();
            type.setId(UUIDUtils.getUUId());
            type.setType_name("test" + i);
            type.setType_uuid(UUIDUtils.getUUId());
            type.setType_ctime(System.currentTimeMillis());

            MessageLine messageLine = new MessageLine();
            messageLine.setMessage_del(LocalMessageManager.MESSAGE_DEL_NO);
            messageLine.setMessage_device("device");
            // The message carries the whole type as JSON, for the receiving side to rebuild it.
            messageLine.setMessage_entity(gson.toJson(type));
            messageLine.setMessage_uuid(UUIDUtils.getUUId());
            messageLine.setMessage_update(true);
            // Not uploaded yet, so the line counts as waiting for the cloud sync.
            messageLine.setMessage_upload(false);
            messageLine.setMessage_operate(ValueOfCloudMessage.ENTITY_INSERT);
            // Points the message at the serialized type through its uuid.
            messageLine.setMessage_entityuuid(type.getType_uuid());
            messageLine.setMessage_classtype(ValueOfCloudMessage.C_TYPE);
            manager.getMessageLineQuery().insertEntity(messageLine);
        }
    }
}
