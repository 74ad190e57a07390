/*
 * Applies model records held in the local message-line table. Rows tagged C_MODEL with
 * ENTITY_INSERT go to the model query's insertAll. Rows tagged ENTITY_UPDATE are parsed from JSON
 * into Model entities and written with updateAll. getListModel parses insert rows and keeps only
 * models whose id is new, both within the batch and in the local store.
 */
package com.melrovan.review.cloud.worker.transdisciple;

import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.MessageLine;
import de.greenrobot.daoreview.Model;

import java.util.ArrayList;
import java.util.List;

public class ModelDisciple extends BaseDao {

    public void operateMessageLine() {
        LogUtils.i("111");
        List<MessageLine> addModel = manager.getMessageLineQuery().getTypeAndrOperateMessage(ValueOfCloudMessage.C_MODEL, ValueOfCloudMessage.ENTITY_INSERT);
        manager.getModelQuery().insertAll(addModel);

        //修改Model
        List<MessageLine> editeModels = manager.getMessageLineQuery().getTypeAndrOperateMessage(ValueOfCloudMessage.C_MODEL, ValueOfCloudMessage.ENTITY_UPDATE);
        updateModel(editeModels);
    }

    private List<Model> getListModel(List<MessageLine> messageLines) {
        List<Model> list_model = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (MessageLine messageLine : messageLines) {
            Model model = GsonUtils.jsonToBean(messageLine.getMessage_entity(), Model.class);

            Model modelById = manager.getModelQuery().getModelEntityById(model.getId());
            // A model passes only if its id is not yet in ids and getModelEntityById returns null.
            // ids catches repeats within the batch, which the lookup misses because nothing is
            // inserted while the loop runs.
            if (!ids.contains(model.getId()) && modelById == null) {
                list_model.add(model);
                ids.add(model.getId());
            }
        }
        // removeAll then drops any entry that Model.equals matches against the full local model
        // list, a second filter on top of the id checks.
        list_model.removeAll(manager.getModelQuery().getAllModel().list());
        MyLog.log(ValueOfTag.Tag_DataCloud, "Add Model count__" + list_model.size(), 9);
        return list_model;
    }

    /**
     * Parses each update row into a Model and sends the whole list to updateAll in one call,
     * without checking that the ids exist locally.
     */
    private void updateModel(List<MessageLine> edite) {
        List<Model> models = new ArrayList<>();
        for (MessageLine messageLine : edite) {
            models.add(GsonUtils.jsonToBean(messageLine.getMessage_entity(), Model.class));
        }
        MyLog.log(ValueOfTag.Tag_DataCloud, "Update Model count__" + models.size(), 9);
        manager.getModelQuery().updateAll(models);
    }


}
