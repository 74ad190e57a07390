/*
 * Maps Time entities to rows of the TIME table for greenDAO. createTable and dropTable manage the
 * schema, bindValues writes an entity into an insert or update statement, and readKey and the two
 * readEntity methods rebuild data from a cursor row. A column's position is shared by the
 * Properties ordinals, the CREATE TABLE column order, the bind indices (ordinal plus one) and the
 * cursor offsets, so a column change must touch all four. Booleans are stored as 1 or 0. When
 * built with a session, the DAO hands that session to each entity it attaches, and
 * _queryModel_Times lists the rows whose MODEL_ID matches a given model id.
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
 * DAO for table "TIME".
*/
public class TimeDao extends AbstractDao<Time, Long> {

    public static final String TABLENAME = "TIME";

    /**
     * Properties of entity Time.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time_during = new Property(1, long.class, "time_during", false, "TIME_DURING");
        public final static Property Time_count = new Property(2, int.class, "time_count", false, "TIME_COUNT");
        public final static Property Time_type = new Property(3, int.class, "time_type", false, "TIME_TYPE");
        public final static Property Time_sort = new Property(4, int.class, "time_sort", false, "TIME_SORT");
        public final static Property Time_del = new Property(5, boolean.class, "time_del", false, "TIME_DEL");
        public final static Property Time_update = new Property(6, boolean.class, "time_update", false, "TIME_UPDATE");
        /**
         * MODEL_ID holds the owning model's id; _queryModel_Times filters on this column.
         */
        public final static Property ModelID = new Property(7, long.class, "modelID", false, "MODEL_ID");
    };

    /**
     * Stays null when the one-argument constructor is used, so entities attached by such a DAO
     * receive a null session.
     */
    private DaoSession daoSession;

    /**
     * Built on the first _queryModel_Times call and reused afterwards; creation is guarded by this
     * DAO's monitor.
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
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'TIME' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'TIME_DURING' INTEGER NOT NULL ," + // 1: time_during
                "'TIME_COUNT' INTEGER NOT NULL ," + // 2: time_count
                "'TIME_TYPE' INTEGER NOT NULL ," + // 3: time_type
                "'TIME_SORT' INTEGER NOT NULL ," + // 4: time_sort
                "'TIME_DEL' INTEGER NOT NULL ," + // 5: time_del
                "'TIME_UPDATE' INTEGER NOT NULL ," + // 6: time_update
                "'MODEL_ID' INTEGER NOT NULL );"); // 7: modelID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TIME'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Time entity) {
        // Statements are reused, so without clearing, a null id would leave the previous entity's
        // id bound at index 1.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound (SQL NULL), so SQLite assigns the next row id to
        // the INTEGER PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime_during());
        stmt.bindLong(3, entity.getTime_count());
        stmt.bindLong(4, entity.getTime_type());
        stmt.bindLong(5, entity.getTime_sort());
        // true binds 1 and false binds 0, matching the getShort(...) != 0 reads below.
        stmt.bindLong(6, entity.getTime_del() ? 1l: 0l);
        stmt.bindLong(7, entity.getTime_update() ? 1l: 0l);
        stmt.bindLong(8, entity.getModelID());
    }

    @Override
    protected void attachEntity(Time entity) {
        // The superclass step runs first; the entity then receives this DAO's session so its
        // relation and active-entity calls can work.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a cursor whose TIME columns start after other
        // columns; an SQL NULL id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Time readEntity(Cursor cursor, int offset) {
        // Argument order must follow the column order; for example, offset 0 is id, and offset 5
        // is TIME_DEL, read as true for any nonzero stored value.
        Time entity = new Time( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time_during
            cursor.getInt(offset + 2), // time_count
            cursor.getInt(offset + 3), // time_type
            cursor.getInt(offset + 4), // time_sort
            cursor.getShort(offset + 5) != 0, // time_del
            cursor.getShort(offset + 6) != 0, // time_update
            cursor.getLong(offset + 7) // modelID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Time entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets and
        // conversions as the constructing variant above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime_during(cursor.getLong(offset + 1));
        entity.setTime_count(cursor.getInt(offset + 2));
        entity.setTime_type(cursor.getInt(offset + 3));
        entity.setTime_sort(cursor.getInt(offset + 4));
        entity.setTime_del(cursor.getShort(offset + 5) != 0);
        entity.setTime_update(cursor.getShort(offset + 6) != 0);
        entity.setModelID(cursor.getLong(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Time entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity, so an entity inserted with a
        // null id holds its key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Time entity) {
        // A null entity yields a null key instead of throwing.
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
    
    /** Internal query to resolve the "times" to-many relationship of Model. */
    public List<Time> _queryModel_Times(long modelID) {
        // Only the lazy build is locked, so two threads arriving together still build the query
        // only once.
        synchronized (this) {
            if (model_TimesQuery == null) {
                QueryBuilder<Time> queryBuilder = queryBuilder();
                // The comparison value is left null when the query is built; each call sets
                // parameter 0 to the requested model id.
                queryBuilder.where(Properties.ModelID.eq(null));
                model_TimesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a query instance for the calling thread, so setting its parameter
        // does not disturb a concurrent caller on another thread.
        Query<Time> query = model_TimesQuery.forCurrentThread();
        query.setParameter(0, modelID);
        // For modelID 7 this returns every TIME row with MODEL_ID = 7, or an empty list if there
        // are none.
        return query.list();
    }
    
}
