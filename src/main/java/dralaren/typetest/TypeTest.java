package dralaren.typetest;

import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.cloud.worker.transdisciple.TypeDisciple;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Type;

/**
 * Type cases for the cloud test screen: add a type, delete all local types, turn downloaded type
 * messages into local types, and rename a type. Adding and renaming queue a cloud message the way
 * the type screen does.
 */
public class TypeTest extends BaseDao {

    public void testAddType() {
        Type type = new Type();
        type.setId(UUIDUtils.getUUId());
        type.setType_update(false);
        type.setType_del(false);
        type.setType_name("test" + System.currentTimeMillis());
        type.setType_uuid(UUIDUtils.getUUId());
        type.setType_ctime(System.currentTimeMillis());
        // The type is stored before its message is queued, so the message describes a row that
        // exists locally.
        operate.getTypeDao().insert(type);
        // The message refers to the type by its uuid, not by its id.
        LocalMessageManager.getInstance().creatMessage(type, ValueOfCloudMessage.ENTITY_INSERT, type.getType_uuid(), ValueOfCloudMessage.C_TYPE);
    }

    public void delLocalType() {
        manager.getTypeQuery().deleteAll();
    }

    public void downLandData() {
        new TypeDisciple().operateTypeMessages();
    }

    /**
     * Renames the first stored type; there must be one.
     */
    public void updateType() {
        Type type = manager.getTypeQuery().getLastType();
        // The suffix accumulates, so repeated calls give names like "test…_update_update".
        type.setType_name(type.getType_name() + "_update");
        manager.getTypeQuery().update(type);
        LocalMessageManager.getInstance().creatMessage(type, ValueOfCloudMessage.ENTITY_UPDATE, type.getType_uuid(), ValueOfCloudMessage.C_TYPE);
    }
}
