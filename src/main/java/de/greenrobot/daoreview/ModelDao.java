/*
 * Maps Model objects to the MODEL table through greenDAO's AbstractDao, using a String primary key
 * kept in the last column, ID. Primitive fields are stored in NOT NULL columns and are bound and
 * read without null checks, while String and Long fields may be NULL. When built with a
 * DaoSession, the DAO keeps it and hands it to each entity it attaches, so Model objects can
 * resolve relations and call back into their DAO. Because the key is a string, the SQLite row id
 * is never used as the key.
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
 * DAO for table "MODEL".
*/
public class ModelDao extends AbstractDao<Model, String> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "MODEL";

    /**
     * Properties of entity Model.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Model_name = new Property(0, String.class, "model_name", false, "MODEL_NAME");
        public final static Property Model_tip = new Property(1, String.class, "model_tip", false, "MODEL_TIP");
        /**
         * int.class marks a primitive property, which matches its NOT NULL column below.
         */
        public final static Property Model_sort = new Property(2, int.class, "model_sort", false, "MODEL_SORT");
        public final static Property Model_count = new Property(3, int.class, "model_count", false, "MODEL_COUNT");
        public final static Property Model_ctime = new Property(4, Long.class, "model_ctime", false, "MODEL_CTIME");
        public final static Property Model_alltime = new Property(5, long.class, "model_alltime", false, "MODEL_ALLTIME");
        public final static Property Model_del = new Property(6, boolean.class, "model_del", false, "MODEL_DEL");
        public final static Property Model_update = new Property(7, boolean.class, "model_update", false, "MODEL_UPDATE");
        public final static Property Model_default = new Property(8, boolean.class, "model_default", false, "MODEL_DEFAULT");
        /**
         * The key is ordinal 9, the last column, so readKey reads offset + 9 rather than offset +
         * 0.
         */
        public final static Property Id = new Property(9, String.class, "id", true, "ID");
    }

    /**
     * Null when the single-argument constructor is used, in which case attachEntity passes null to
     * each entity.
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
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "ID" is TEXT PRIMARY KEY NOT NULL and so does not alias the rowid: an id must be set
        // before insert, or SQLite rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL\" (" +
                "\"MODEL_NAME\" TEXT," + // 0: model_name
                "\"MODEL_TIP\" TEXT," + // 1: model_tip
                "\"MODEL_SORT\" INTEGER NOT NULL ," + // 2: model_sort
                "\"MODEL_COUNT\" INTEGER NOT NULL ," + // 3: model_count
                "\"MODEL_CTIME\" INTEGER," + // 4: model_ctime
                "\"MODEL_ALLTIME\" INTEGER NOT NULL ," + // 5: model_alltime
                "\"MODEL_DEL\" INTEGER NOT NULL ," + // 6: model_del
                "\"MODEL_UPDATE\" INTEGER NOT NULL ," + // 7: model_update
                "\"MODEL_DEFAULT\" INTEGER NOT NULL ," + // 8: model_default
                "\"ID\" TEXT PRIMARY KEY NOT NULL );"); // 9: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Model entity) {
        // Clearing matters for the nullable columns 1, 2, 5 and 10, which would otherwise keep
        // values from an earlier entity.
        stmt.clearBindings();
 
        String model_name = entity.getModel_name();
        if (model_name != null) {
            stmt.bindString(1, model_name);
        }
 
        String model_tip = entity.getModel_tip();
        if (model_tip != null) {
            stmt.bindString(2, model_tip);
        }
        // model_sort and model_count are primitives and are always bound, which satisfies their
        // NOT NULL constraints.
        stmt.bindLong(3, entity.getModel_sort());
        stmt.bindLong(4, entity.getModel_count());
 
        Long model_ctime = entity.getModel_ctime();
        if (model_ctime != null) {
            stmt.bindLong(5, model_ctime);
        }
        stmt.bindLong(6, entity.getModel_alltime());
        // Each of the three flags is stored as 1L or 0L.
        stmt.bindLong(7, entity.getModel_del() ? 1L: 0L);
        stmt.bindLong(8, entity.getModel_update() ? 1L: 0L);
        stmt.bindLong(9, entity.getModel_default() ? 1L: 0L);
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 10 as NULL, which the NOT NULL key column rejects.
            stmt.bindString(10, id);
        }
    }

    /**
     * This method is the same as the DatabaseStatement overload for an Android SQLiteStatement;
     * both must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Model entity) {
        stmt.clearBindings();
 
        String model_name = entity.getModel_name();
        if (model_name != null) {
            stmt.bindString(1, model_name);
        }
 
        String model_tip = entity.getModel_tip();
        if (model_tip != null) {
            stmt.bindString(2, model_tip);
        }
        stmt.bindLong(3, entity.getModel_sort());
        stmt.bindLong(4, entity.getModel_count());
 
        Long model_ctime = entity.getModel_ctime();
        if (model_ctime != null) {
            stmt.bindLong(5, model_ctime);
        }
        stmt.bindLong(6, entity.getModel_alltime());
        stmt.bindLong(7, entity.getModel_del() ? 1L: 0L);
        stmt.bindLong(8, entity.getModel_update() ? 1L: 0L);
        stmt.bindLong(9, entity.getModel_default() ? 1L: 0L);
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(10, id);
        }
    }

    @Override
    protected final void attachEntity(Model entity) {
        super.attachEntity(entity);
        // After the base class attaches the entity, it receives this DAO's session, which may be
        // null if the single-argument constructor was used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key comes from offset + 9, for example column 12 when the entity's columns start at
        // offset 3.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }    

    @Override
    public Model readEntity(Cursor cursor, int offset) {
        // Primitive columns are read directly, with no isNull check, because NOT NULL guarantees a
        // value; the flags become true for any non-zero short.
        Model entity = new Model(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // model_name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // model_tip
            cursor.getInt(offset + 2), // model_sort
            cursor.getInt(offset + 3), // model_count
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // model_ctime
            cursor.getLong(offset + 5), // model_alltime
            cursor.getShort(offset + 6) != 0, // model_del
            cursor.getShort(offset + 7) != 0, // model_update
            cursor.getShort(offset + 8) != 0, // model_default
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Model entity, int offset) {
        entity.setModel_name(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setModel_tip(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // If a NOT NULL column somehow held NULL, getInt would put 0 here.
        entity.setModel_sort(cursor.getInt(offset + 2));
        entity.setModel_count(cursor.getInt(offset + 3));
        entity.setModel_ctime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setModel_alltime(cursor.getLong(offset + 5));
        entity.setModel_del(cursor.getShort(offset + 6) != 0);
        entity.setModel_update(cursor.getShort(offset + 7) != 0);
        entity.setModel_default(cursor.getShort(offset + 8) != 0);
        entity.setId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Model entity, long rowId) {
        // The rowId is ignored, and the entity's own string id is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(Model entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Model entity) {
        // Dereferences the entity without a null check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on this DAO.
        return true;
    }
    
}
