/*
 * Maps recordModel objects to rows of the RECORD_MODEL table for greenDAO's AbstractDao. The key
 * is a text value the caller supplies, not a generated row id. The base class drives the flow: on
 * insert or update it calls bindValues to fill a prepared statement, and on load it calls readKey
 * and readEntity with the cursor offset where this entity's columns begin. Column positions are
 * shared by Properties, the CREATE TABLE statement, the bind indices and the cursor offsets, so
 * all four must change together.
 */
package de.greenrobot.daoreview;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RECORD_MODEL".
*/
public class recordModelDao extends AbstractDao<recordModel, String> {

    public static final String TABLENAME = "RECORD_MODEL";

    /**
     * Properties of entity recordModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is read at cursor offset + 0 and bound at statement index 1. The true flag
         * marks it as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ModelID = new Property(1, String.class, "modelID", false, "MODEL_ID");
    }


    public recordModelDao(DaoConfig config) {
        super(config);
    }
    
    public recordModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD_MODEL\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"MODEL_ID\" TEXT);"); // 1: modelID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, recordModel entity) {
        // Clearing first means a null field leaves its parameter unbound, which SQLite treats as
        // NULL, instead of keeping a value from an earlier binding of the same statement. For ID a
        // NULL breaks the NOT NULL constraint, so the key must be set before insert.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String modelID = entity.getModelID();
        if (modelID != null) {
            stmt.bindString(2, modelID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, recordModel entity) {
        // This overload must bind the same columns at the same indices as the DatabaseStatement
        // overload above.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String modelID = entity.getModelID();
        if (modelID != null) {
            stmt.bindString(2, modelID);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row. With offset 3 the key is
        // column 3 and modelID is column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public recordModel readEntity(Cursor cursor, int offset) {
        recordModel entity = new recordModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // modelID
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, recordModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setModelID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(recordModel entity, long rowId) {
        // The key is the caller's string, so the SQLite row id is ignored. Returning the existing
        // id keeps the entity's identity the same as before insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(recordModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(recordModel entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
