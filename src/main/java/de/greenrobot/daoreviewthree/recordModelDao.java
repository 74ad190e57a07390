/*
 * Maps recordModel entities to the RECORD_MODEL table, which holds a row id and a MODEL_ID. Schema
 * methods create and drop the table, bindValues writes an entity into a statement, and the read
 * methods rebuild data from a cursor row, with Properties ordinals, column order, bind indices and
 * cursor offsets all aligned. Unlike the Time and Type DAOs, it keeps no session and does not
 * override attachEntity. _queryModel_RecordModelList lists the rows for one model id through a
 * query that is built once and reused.
 */
package de.greenrobot.daoreviewthree;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

/** 
 * DAO for table "RECORD_MODEL".
*/
public class recordModelDao extends AbstractDao<recordModel, Long> {

    public static final String TABLENAME = "RECORD_MODEL";

    /**
     * Properties of entity recordModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ModelID = new Property(1, long.class, "modelID", false, "MODEL_ID");
    };

    /**
     * Created on the first _queryModel_RecordModelList call under this DAO's lock, then shared by
     * later calls.
     */
    private Query<recordModel> model_RecordModelListQuery;

    public recordModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the superclass; this DAO keeps no copy of it.
     */
    public recordModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'RECORD_MODEL' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'MODEL_ID' INTEGER NOT NULL );"); // 1: modelID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'RECORD_MODEL'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, recordModel entity) {
        // Statements are reused, so clearing stops an earlier entity's id from staying bound when
        // this one's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite picks the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getModelID());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // An SQL NULL _id is returned as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public recordModel readEntity(Cursor cursor, int offset) {
        // Offset 0 is the id and offset 1 is MODEL_ID, matching the column order in createTable.
        recordModel entity = new recordModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1) // modelID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, recordModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModelID(cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(recordModel entity, long rowId) {
        // Writes the assigned row id into the entity so it can be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(recordModel entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "recordModelList" to-many relationship of Model. */
    public List<recordModel> _queryModel_RecordModelList(long modelID) {
        // Locking covers only the one-time build, so concurrent first calls still create the query
        // once.
        synchronized (this) {
            if (model_RecordModelListQuery == null) {
                QueryBuilder<recordModel> queryBuilder = queryBuilder();
                // The comparison value is left null at build time; each call sets parameter 0 to
                // its model id.
                queryBuilder.where(Properties.ModelID.eq(null));
                model_RecordModelListQuery = queryBuilder.build();
            }
        }
        // The per-thread copy keeps one caller's parameter from affecting another thread's run of
        // the same query.
        Query<recordModel> query = model_RecordModelListQuery.forCurrentThread();
        query.setParameter(0, modelID);
        return query.list();
    }
    
}
