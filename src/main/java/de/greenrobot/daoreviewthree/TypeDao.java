/*
 * Maps Type entities to the TYPE table. createTable and dropTable manage the schema, bindValues
 * writes an entity's fields into a statement, and readKey and the readEntity methods rebuild data
 * from a cursor row. The Properties ordinals, the CREATE TABLE column order, the bind indices
 * (ordinal plus one) and the cursor offsets all line up, so a column change must touch each of
 * them. The three flags are stored as 1 or 0. When given a session, the DAO passes it to every
 * entity it attaches, which lets Type resolve its notes and run its own delete, update and
 * refresh.
 */
package de.greenrobot.daoreviewthree;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TYPE".
*/
public class TypeDao extends AbstractDao<Type, Long> {

    public static final String TABLENAME = "TYPE";

    /**
     * Properties of entity Type.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type_name = new Property(1, String.class, "type_name", false, "TYPE_NAME");
        public final static Property Type_sort = new Property(2, long.class, "type_sort", false, "TYPE_SORT");
        public final static Property Type_del = new Property(3, boolean.class, "type_del", false, "TYPE_DEL");
        public final static Property Type_update = new Property(4, boolean.class, "type_update", false, "TYPE_UPDATE");
        public final static Property Type_default = new Property(5, boolean.class, "type_default", false, "TYPE_DEFAULT");
    };

    /**
     * Set only by the two-argument constructor; otherwise attached entities get a null session and
     * their relation calls fail as detached.
     */
    private DaoSession daoSession;


    public TypeDao(DaoConfig config) {
        super(config);
    }
    
    public TypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'TYPE' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'TYPE_NAME' TEXT NOT NULL ," + // 1: type_name
                "'TYPE_SORT' INTEGER NOT NULL ," + // 2: type_sort
                "'TYPE_DEL' INTEGER NOT NULL ," + // 3: type_del
                "'TYPE_UPDATE' INTEGER NOT NULL ," + // 4: type_update
                "'TYPE_DEFAULT' INTEGER NOT NULL );"); // 5: type_default
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TYPE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Type entity) {
        // Clearing matters because the statement is reused; without it, a null id would keep the
        // previous entity's id at index 1.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When the id is null, _id is left NULL so SQLite assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The column is TEXT NOT NULL, so type_name must be set before an insert or update.
        stmt.bindString(2, entity.getType_name());
        stmt.bindLong(3, entity.getType_sort());
        // Each flag is bound as 1 for true and 0 for false; readEntity treats any nonzero value as
        // true.
        stmt.bindLong(4, entity.getType_del() ? 1l: 0l);
        stmt.bindLong(5, entity.getType_update() ? 1l: 0l);
        stmt.bindLong(6, entity.getType_default() ? 1l: 0l);
    }

    @Override
    protected void attachEntity(Type entity) {
        super.attachEntity(entity);
        // Runs after the superclass step, giving the entity the session that getNotes and the
        // delete, update and refresh calls depend on.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for an SQL NULL _id instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Type readEntity(Cursor cursor, int offset) {
        // Offsets follow the column order: 0 id, 1 name, 2 sort, then the three flags at 3 to 5.
        Type entity = new Type( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // type_name
            cursor.getLong(offset + 2), // type_sort
            cursor.getShort(offset + 3) != 0, // type_del
            cursor.getShort(offset + 4) != 0, // type_update
            cursor.getShort(offset + 5) != 0 // type_default
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Type entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType_name(cursor.getString(offset + 1));
        entity.setType_sort(cursor.getLong(offset + 2));
        entity.setType_del(cursor.getShort(offset + 3) != 0);
        entity.setType_update(cursor.getShort(offset + 4) != 0);
        entity.setType_default(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Type entity, long rowId) {
        // Stores the assigned row id in the entity, so after an insert with a null id the entity
        // knows its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Type entity) {
        // A null entity gives a null key rather than an exception.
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
    
}
