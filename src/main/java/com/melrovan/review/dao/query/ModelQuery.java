/*
 * Serves Model rows through greenDAO: lookups filtered by delete flag, default flag, sort or tip,
 * mostly ordered by Model_ctime newest first. Several methods return an unexecuted QueryBuilder so
 * callers can list, count or page it themselves. The writes come in two forms. insert, insertAll
 * and update call StartCloudServiceUtils.startFirstCloudService after writing, while the Excutor
 * variants only write. update also sets Model_update false, the flag getAllNeedUploadModel selects
 * on.
 */
package com.melrovan.review.dao.query;

import com.jj.reviewnote.app.service.funUtils.StartCloudServiceUtils;
import com.jj.reviewnote.app.uientity.sell.TestNoteEntity;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.ModelDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ModelQuery extends BaseOperate {
    private ModelDao modelDao;
    private QueryBuilder query;

    public ModelQuery(ModelDao modelDao) {
        this.modelDao = modelDao;
    }


    public QueryBuilder<Model> getAllModel() {
        return modelDao.queryBuilder().where(ModelDao.Properties.Id.isNotNull(), ModelDao.Properties.Model_del.eq(false)).orderDesc(ModelDao.Properties.Model_ctime);
    }

    public long getAllModelCount() {
        // Counts by loading every non-deleted model and taking the list size, not by a COUNT
        // query.
        return modelDao.queryBuilder().where(ModelDao.Properties.Model_del.eq(false)).list().size();
    }

    public QueryBuilder<Model> getDefaultModel() {
        return modelDao.queryBuilder().where(ModelDao.Properties.Model_default.eq(true), ModelDao.Properties.Model_del.eq(false)).orderDesc(ModelDao.Properties.Model_ctime);
    }

    public Model getDefaultModelEntity() {
        // If several non-deleted models are flagged default, the one with the latest Model_ctime
        // is returned; null means none.
        List<Model> modelList = modelDao.queryBuilder().where(ModelDao.Properties.Model_default.eq(true), ModelDao.Properties.Model_del.eq(false)).orderDesc(ModelDao.Properties.Model_ctime).list();
        if (modelList.size() > 0) {
            return modelList.get(0);
        } else {
            return null;
        }
    }

    public List<Model> getAllStartTestR() {
        // Returns models whose Model_sort equals TestNoteEntity.Model_Ruler and that are not
        // default, newest first. Deleted models are not filtered out.
        List<Model> modelList = modelDao.queryBuilder().where(ModelDao.Properties.Model_sort.eq(TestNoteEntity.Model_Ruler), ModelDao.Properties.Model_default.eq(false)).orderDesc(ModelDao.Properties.Model_ctime).list();
        return modelList;
    }

    public Model getTestRuler(String Exdata) {
        // Matches Model_tip exactly and returns the newest match, or null.
        List<Model> modelList = modelDao.queryBuilder().where(ModelDao.Properties.Model_tip.eq(Exdata)).orderDesc(ModelDao.Properties.Model_ctime).list();
        if (modelList.size() > 0) {
            return modelList.get(0);
        } else {
            return null;
        }
    }

    public QueryBuilder<Model> getModelById(String model_id) {
        return modelDao.queryBuilder().where(ModelDao.Properties.Id.eq(model_id)).limit(1);
    }

    public Model getModelEntity(String model_id) {
        List<Model> modelList = modelDao.queryBuilder().where(ModelDao.Properties.Id.eq(model_id)).limit(1).list();
        if (modelList.size() == 0) {
            return null;
        } else {
            return modelList.get(0);
        }
    }


    /**
     * Returns null for a null id without querying; otherwise it behaves like getModelEntity.
     */
    public Model getModelEntityById(String model_id) {
        if (model_id == null) {
            return null;
        }
        List<Model> modelList = modelDao.queryBuilder().where(ModelDao.Properties.Id.eq(model_id)).list();
        if (modelList.size() == 0) {
            return null;
        } else {
            return modelList.get(0);
        }
    }


    public void clear() {
        // Removes every model row, including deleted and default ones.
        modelDao.deleteAll();
    }

    @Override
    public void insert(Object entity) {
        // The cast throws ClassCastException for a non-Model. The cloud service is started only
        // after the insert has returned.
        modelDao.insert((Model) entity);
        //立即上传
        StartCloudServiceUtils.startFirstCloudService();
    }

    public void insertExcutor(Object entity) {
        modelDao.insert((Model) entity);
    }

    @Override
    public void insertAll(List data) {
        // All rows are inserted in one transaction, and the cloud service is started once for the
        // batch.
        modelDao.insertInTx(data);
        //立即上传
        StartCloudServiceUtils.startFirstCloudService();
    }

    @Override
    public void delete(Object entity) {
        modelDao.delete((Model) entity);
    }

    @Override
    public void deleteAll(List data) {
        modelDao.deleteInTx(data);
    }

    @Override
    public void update(Object entity) {
        Model model = (Model) entity;
        // Clearing Model_update before the write is what makes getAllNeedUploadModel pick this
        // model up again.
        model.setModel_update(false);
        modelDao.update(model);
        //立即上传
        StartCloudServiceUtils.startFirstCloudService();
    }

    public void updateExcutor(Model model) {
        modelDao.update(model);
    }

    @Override
    public void updateAll(List data) {
        for (Object entity : data) {
            // Each element goes through update, so every model is flagged and the cloud service is
            // started once per element, not once per batch.
            update(entity);
        }
    }


    public List<Model> getAllNeedUploadModel() {
        // Returns at most 20 models still flagged Model_update false per call, newest Model_ctime
        // first.
        List<Model> modelList = modelDao.queryBuilder().where(ModelDao.Properties.Id.isNotNull(), ModelDao.Properties.Model_update.eq(false)).orderDesc(ModelDao.Properties.Model_ctime).limit(20).list();
        return modelList;
    }
}
