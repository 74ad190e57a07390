/*
 * Maps Time objects to rows of the TIME table for greenDAO's AbstractDao. bindValues writes each
 * field into the statement slot one above its Property ordinal, and readEntity reads it back from
 * cursor position offset plus that ordinal, so the Properties list, the CREATE TABLE column order,
 * bind indexes and cursor offsets must stay in step. Keys are strings set by the caller rather
 * than SQLite row ids. Loaded entities are given the session through attachEntity, and Model's
 * times list is read through a query on MODEL_ID that is built once and reused.
 */
package de.greenrobot.daoreview;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "TIME".
*/
public class TimeDao extends AbstractDao<Time, String> {

    public static final String TABLENAME = "TIME";

    /**
     * Properties of entity Time.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name; ModelID is ordinal 8, bound at index 9 and read at offset + 8.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Time_during = new Property(1, long.class, "time_during", false, "TIME_DURING");
        public final static Property Time_count = new Property(2, int.class, "time_count", false, "TIME_COUNT");
        public final static Property Time_type = new Property(3, int.class, "time_type", false, "TIME_TYPE");
        public final static Property Time_sort = new Property(4, int.class, "time_sort", false, "TIME_SORT");
        public final static Property Time_del = new Property(5, boolean.class, "time_del", false, "TIME_DEL");
        public final static Property Time_update = new Property(6, boolean.class, "time_update", false, "TIME_UPDATE");
        /**
         * Declared as boxed Long because TIME_CTIME is a nullable column, unlike the primitive
         * columns above it.
         */
        public final static Property Time_ctime = new Property(7, Long.class, "time_ctime", false, "TIME_CTIME");
        public final static Property ModelID = new Property(8, String.class, "modelID", false, "MODEL_ID");
    }

    /**
     * Handed to each loaded Time by attachEntity; null when the one-argument constructor is used.
     */
    private DaoSession daoSession;

    /**
     * Created on first use by _queryModel_Times and reused for every later call; creation is
     * guarded by this DAO's monitor.
     */
    private Query<Time> model_TimesQuery;

    public TimeDao(DaoConfig config) {
        super(config);
    }
    
    public TimeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false a plain CREATE TABLE runs and fails if TIME already exists.
        // Primitive fields get NOT NULL columns, while TIME_CTIME and MODEL_ID may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TIME\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TIME_DURING\" INTEGER NOT NULL ," + // 1: time_during
                "\"TIME_COUNT\" INTEGER NOT NULL ," + // 2: time_count
                "\"TIME_TYPE\" INTEGER NOT NULL ," + // 3: time_type
                "\"TIME_SORT\" INTEGER NOT NULL ," + // 4: time_sort
                "\"TIME_DEL\" INTEGER NOT NULL ," + // 5: time_del
                "\"TIME_UPDATE\" INTEGER NOT NULL ," + // 6: time_update
                "\"TIME_CTIME\" INTEGER," + // 7: time_ctime
                "\"MODEL_ID\" TEXT);"); // 8: modelID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Time entity) {
        // Clearing first matters because the statement can be reused: a skipped bind for a null
        // id, time_ctime or modelID then leaves NULL and not the last entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getTime_during());
        stmt.bindLong(3, entity.getTime_count());
        stmt.bindLong(4, entity.getTime_type());
        stmt.bindLong(5, entity.getTime_sort());
        // Booleans are stored as 1 or 0; readEntity treats any non-zero value as true.
        stmt.bindLong(6, entity.getTime_del() ? 1L: 0L);
        stmt.bindLong(7, entity.getTime_update() ? 1L: 0L);
 
        // A null creation time is left unbound so the column stays NULL; a value such as 1000 is
        // bound at index 8.
        Long time_ctime = entity.getTime_ctime();
        if (time_ctime != null) {
            stmt.bindLong(8, time_ctime);
        }
 
        String modelID = entity.getModelID();
        if (modelID != null) {
            stmt.bindString(9, modelID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Time entity) {
        // Same binding as the DatabaseStatement variant but for the platform SQLiteStatement; keep
        // both in step.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getTime_during());
        stmt.bindLong(3, entity.getTime_count());
        stmt.bindLong(4, entity.getTime_type());
        stmt.bindLong(5, entity.getTime_sort());
        stmt.bindLong(6, entity.getTime_del() ? 1L: 0L);
        stmt.bindLong(7, entity.getTime_update() ? 1L: 0L);
 
        Long time_ctime = entity.getTime_ctime();
        if (time_ctime != null) {
            stmt.bindLong(8, time_ctime);
        }
 
        String modelID = entity.getModelID();
        if (modelID != null) {
            stmt.bindString(9, modelID);
        }
    }

    @Override
    protected final void attachEntity(Time entity) {
        super.attachEntity(entity);
        // Passes the session on to the entity, which needs it for relation and active-entity calls
        // on Time.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the row, so the key is read at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Time readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which matches the column order; nullable columns
        // are checked with isNull first so NULL becomes null instead of 0 or an empty value.
        Time entity = new Time( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // time_during
            cursor.getInt(offset + 2), // time_count
            cursor.getInt(offset + 3), // time_type
            cursor.getInt(offset + 4), // time_sort
            cursor.getShort(offset + 5) != 0, // time_del
            cursor.getShort(offset + 6) != 0, // time_update
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // time_ctime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // modelID
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Time entity, int offset) {
        // Refills an existing instance in place with the same column mapping as the creating
        // variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime_during(cursor.getLong(offset + 1));
        entity.setTime_count(cursor.getInt(offset + 2));
        entity.setTime_type(cursor.getInt(offset + 3));
        entity.setTime_sort(cursor.getInt(offset + 4));
        entity.setTime_del(cursor.getShort(offset + 5) != 0);
        entity.setTime_update(cursor.getShort(offset + 6) != 0);
        entity.setTime_ctime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setModelID(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Time entity, long rowId) {
        // The key is the string id set on the entity, so the row id SQLite returns from the insert
        // is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(Time entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Time entity) {
        // Needs a non-null entity, since, unlike getKey, it dereferences it without checking.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "times" to-many relationship of Model. */
    public List<Time> _queryModel_Times(String modelID) {
        synchronized (this) {
            // Built once with a null placeholder for MODEL_ID; each call sets parameter 0 to the
            // wanted value. The lock keeps two threads from both building it.
            if (model_TimesQuery == null) {
                QueryBuilder<Time> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ModelID.eq(null));
                model_TimesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance owned by this thread, so setting the parameter
        // does not disturb other threads. For modelID "m1" the result is each row whose MODEL_ID
        // is "m1".
        Query<Time> query = model_TimesQuery.forCurrentThread();
        query.setParameter(0, modelID);
        return query.list();
    }
    
}
