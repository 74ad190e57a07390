/*
 * Maps Model objects to and from the SQLite table MODEL by overriding the hooks that greenDAO's
 * AbstractDao calls during insert, update, load and refresh. The column order in Properties,
 * createTable, bindValues and both readEntity methods must agree: property ordinal n is cursor
 * column offset+n and statement parameter n+1. When the two-argument constructor is used, entities
 * that pass through attachEntity are handed the same DaoSession that this DAO holds.
 */
package de.greenrobot.daoreviewthree;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MODEL".
*/
public class ModelDao extends AbstractDao<Model, Long> {

    /**
     * The SQL strings below repeat this name literally, so renaming the table means changing them
     * as well.
     */
    public static final String TABLENAME = "MODEL";

    /**
     * Properties of entity Model.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag and column name;
         * only Id is the key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Model_name = new Property(1, String.class, "model_name", false, "MODEL_NAME");
        public final static Property Model_tip = new Property(2, String.class, "model_tip", false, "MODEL_TIP");
        public final static Property Model_sort = new Property(3, int.class, "model_sort", false, "MODEL_SORT");
        public final static Property Model_count = new Property(4, int.class, "model_count", false, "MODEL_COUNT");
        public final static Property Model_alltime = new Property(5, long.class, "model_alltime", false, "MODEL_ALLTIME");
        public final static Property Model_del = new Property(6, boolean.class, "model_del", false, "MODEL_DEL");
        public final static Property Model_update = new Property(7, boolean.class, "model_update", false, "MODEL_UPDATE");
        public final static Property Model_default = new Property(8, boolean.class, "model_default", false, "MODEL_DEFAULT");
        /**
         * Default2 and default3 are boxed Boolean, so they can be null, matching their nullable
         * columns and the null checks in bindValues and readEntity.
         */
        public final static Property Model_default2 = new Property(9, Boolean.class, "model_default2", false, "MODEL_DEFAULT2");
        public final static Property Model_default3 = new Property(10, Boolean.class, "model_default3", false, "MODEL_DEFAULT3");
    };

    /**
     * Stays null with the one-argument constructor, so attachEntity then hands entities a null
     * session.
     */
    private DaoSession daoSession;


    public ModelDao(DaoConfig config) {
        super(config);
    }
    
    public ModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, calling this when MODEL already exists does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Booleans are stored as INTEGER 0 or 1; every column except _id, MODEL_DEFAULT2 and
        // MODEL_DEFAULT3 is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "'MODEL' (" +
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'MODEL_NAME' TEXT NOT NULL ," + // 1: model_name
                "'MODEL_TIP' TEXT NOT NULL ," + // 2: model_tip
                "'MODEL_SORT' INTEGER NOT NULL ," + // 3: model_sort
                "'MODEL_COUNT' INTEGER NOT NULL ," + // 4: model_count
                "'MODEL_ALLTIME' INTEGER NOT NULL ," + // 5: model_alltime
                "'MODEL_DEL' INTEGER NOT NULL ," + // 6: model_del
                "'MODEL_UPDATE' INTEGER NOT NULL ," + // 7: model_update
                "'MODEL_DEFAULT' INTEGER NOT NULL ," + // 8: model_default
                "'MODEL_DEFAULT2' INTEGER," + // 9: model_default2
                "'MODEL_DEFAULT3' INTEGER);"); // 10: model_default3
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MODEL'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Model entity) {
        // The statement is reused, and a null id, default2 or default3 skips its bind, so clearing
        // first makes those parameters read as NULL instead of the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite assigns the INTEGER PRIMARY KEY on
            // insert.
            stmt.bindLong(1, id);
        }
        // Name and tip are bound without a null check; SQLiteStatement.bindString rejects null
        // with IllegalArgumentException, in line with their NOT NULL columns.
        stmt.bindString(2, entity.getModel_name());
        stmt.bindString(3, entity.getModel_tip());
        stmt.bindLong(4, entity.getModel_sort());
        stmt.bindLong(5, entity.getModel_count());
        stmt.bindLong(6, entity.getModel_alltime());
        // Booleans become 1 or 0, e.g. model_del true binds 1L to parameter 7.
        stmt.bindLong(7, entity.getModel_del() ? 1l: 0l);
        stmt.bindLong(8, entity.getModel_update() ? 1l: 0l);
        stmt.bindLong(9, entity.getModel_default() ? 1l: 0l);
 
        Boolean model_default2 = entity.getModel_default2();
        if (model_default2 != null) {
            // Only a non-null value is bound; null stays NULL because of clearBindings above.
            stmt.bindLong(10, model_default2 ? 1l: 0l);
        }
 
        Boolean model_default3 = entity.getModel_default3();
        if (model_default3 != null) {
            stmt.bindLong(11, model_default3 ? 1l: 0l);
        }
    }

    @Override
    protected void attachEntity(Model entity) {
        // Base handling runs first, then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where MODEL's columns begin in the cursor row; e.g. with offset 11 the key
        // comes from column 11.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Model readEntity(Cursor cursor, int offset) {
        // Columns are read by position, not name, so the cursor must list them in ordinal order.
        // Non-null booleans are true for any nonzero value; default2 and default3 check isNull
        // first so null stays distinct from false.
        Model entity = new Model( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // model_name
            cursor.getString(offset + 2), // model_tip
            cursor.getInt(offset + 3), // model_sort
            cursor.getInt(offset + 4), // model_count
            cursor.getLong(offset + 5), // model_alltime
            cursor.getShort(offset + 6) != 0, // model_del
            cursor.getShort(offset + 7) != 0, // model_update
            cursor.getShort(offset + 8) != 0, // model_default
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // model_default2
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0 // model_default3
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Model entity, int offset) {
        // Overwrites every field of an existing instance using the same column order as the
        // constructor-based readEntity, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModel_name(cursor.getString(offset + 1));
        entity.setModel_tip(cursor.getString(offset + 2));
        entity.setModel_sort(cursor.getInt(offset + 3));
        entity.setModel_count(cursor.getInt(offset + 4));
        entity.setModel_alltime(cursor.getLong(offset + 5));
        entity.setModel_del(cursor.getShort(offset + 6) != 0);
        entity.setModel_update(cursor.getShort(offset + 7) != 0);
        entity.setModel_default(cursor.getShort(offset + 8) != 0);
        entity.setModel_default2(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setModel_default3(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Model entity, long rowId) {
        // Copies the new rowid into the entity; this matches the key because an INTEGER PRIMARY
        // KEY column aliases SQLite's rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Model entity) {
        // Also returns null for an entity not yet inserted, whose id is still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Model has a key, so its rows can be updated and refreshed by id.
        return true;
    }
    
}
