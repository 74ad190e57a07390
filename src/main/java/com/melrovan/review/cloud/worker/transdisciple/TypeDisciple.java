/*
 * Applies type records held in the local message-line table. Rows tagged C_TYPE with ENTITY_INSERT
 * are parsed with Gson into Type entities, filtered to new ids, and inserted. Rows tagged
 * ENTITY_UPDATE are parsed and written with updateAll. Inserts run before updates in each call to
 * operateTypeMessages.
 */
package com.melrovan.review.cloud.worker.transdisciple;

import com.google.gson.Gson;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.MessageLine;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

public class TypeDisciple extends BaseDao {
    public void operateTypeMessages() {
        List<MessageLine> messageLines = manager.getMessageLineQuery().getTypeAndrOperateMessage(ValueOfCloudMessage.C_TYPE, ValueOfCloudMessage.ENTITY_INSERT);
        // The logged count is the number of raw insert rows before filtering, so it can exceed the
        // number of types actually inserted.
        MyLog.log(ValueOfTag.Tag_DataCloud, "Add Type count__" + messageLines.size(), 9);

        //添加type
        manager.getTypeQuery().insertAll(getListType(messageLines));
        List<MessageLine> editeTypes = manager.getMessageLineQuery().getTypeAndrOperateMessage(ValueOfCloudMessage.C_TYPE, ValueOfCloudMessage.ENTITY_UPDATE);

        updateType(editeTypes);
    }

    private List<Type> getListType(List<MessageLine> messageLines) {
        List<Type> types = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (MessageLine messageLine : messageLines) {
            Type type = getType(messageLine.getMessage_entity());
            Type theTypeEntityById = manager.getTypeQuery().getTheTypeEntityById(type.getId());
            // A type is kept only if its id is not yet in ids and getTheTypeEntityById returns
            // null. For ids T1, T1, T2 with T2 stored, only the first T1 remains.
            if (!ids.contains(type.getId()) && theTypeEntityById == null) {
                types.add(type);
                ids.add(type.getId());
            } else {
                LogUtils.i("***delete type ***");
            }
        }

        // removeAll against getAllTypeLocal also drops any candidate that Type.equals matches
        // against a stored type.
        types.removeAll(manager.getTypeQuery().getAllTypeLocal());
        return types;
    }

    /**
     * 在本地更新修改的type
     *
     * @param editeTypes
     */
    private void updateType(List<MessageLine> editeTypes) {
        List<Type> list = new ArrayList<>();
        for (MessageLine messageLine : editeTypes) {
            list.add(getType(messageLine.getMessage_entity()));
        }
        MyLog.log(ValueOfTag.Tag_DataCloud, "Edit Type count__" + list.size(), 9);
        manager.getTypeQuery().updateAll(list);
    }

    /**
     * Builds a fresh Gson for each call and maps the JSON straight onto Type.
     */
    private Type getType(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, Type.class);
    }
}
