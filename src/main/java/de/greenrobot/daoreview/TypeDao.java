/*
 * Maps Type objects to rows of the TYPE table for greenDAO's AbstractDao. bindValues writes each
 * field into the statement slot one above its Property ordinal, and readEntity reads it back from
 * cursor position offset plus that ordinal, so Properties, the CREATE TABLE column order, bind
 * indexes and cursor offsets must stay in step. Unlike the other DAOs shown, it keeps no session,
 * does not override attachEntity and has no relation query, since Type entities carry no session
 * link.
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
 * DAO for table "TYPE".
*/
public class TypeDao extends AbstractDao<Type, String> {

    public static final String TABLENAME = "TYPE";

    /**
     * Properties of entity Type.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name; Type_default is ordinal 7, bound at index 8 and read at offset + 7.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Type_name = new Property(1, String.class, "type_name", false, "TYPE_NAME");
        public final static Property Type_uuid = new Property(2, String.class, "type_uuid", false, "TYPE_UUID");
        public final static Property Type_ctime = new Property(3, Long.class, "type_ctime", false, "TYPE_CTIME");
        public final static Property Type_sort = new Property(4, Long.class, "type_sort", false, "TYPE_SORT");
        public final static Property Type_del = new Property(5, boolean.class, "type_del", false, "TYPE_DEL");
        public final static Property Type_update = new Property(6, boolean.class, "type_update", false, "TYPE_UPDATE");
        public final static Property Type_default = new Property(7, boolean.class, "type_default", false, "TYPE_DEFAULT");
    }


    public TypeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the superclass; no field keeps it, because Type has no
     * __setDaoSession to receive it.
     */
    public TypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "TYPE", so an
        // existing table is left alone. TYPE_NAME, TYPE_UUID, TYPE_CTIME and TYPE_SORT may be
        // NULL; the three flag columns may not.
        db.execSQL("CREATE TABLE " + constraint + "\"TYPE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TYPE_NAME\" TEXT," + // 1: type_name
                "\"TYPE_UUID\" TEXT," + // 2: type_uuid
                "\"TYPE_CTIME\" INTEGER," + // 3: type_ctime
                "\"TYPE_SORT\" INTEGER," + // 4: type_sort
                "\"TYPE_DEL\" INTEGER NOT NULL ," + // 5: type_del
                "\"TYPE_UPDATE\" INTEGER NOT NULL ," + // 6: type_update
                "\"TYPE_DEFAULT\" INTEGER NOT NULL );"); // 7: type_default
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Type entity) {
        // The statement can be reused, so clearing first makes each skipped bind for a null field
        // leave NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String type_name = entity.getType_name();
        if (type_name != null) {
            stmt.bindString(2, type_name);
        }
 
        String type_uuid = entity.getType_uuid();
        if (type_uuid != null) {
            stmt.bindString(3, type_uuid);
        }
 
        // Boxed Long values are bound only when non-null, so a null creation time or sort value
        // stays NULL in the row.
        Long type_ctime = entity.getType_ctime();
        if (type_ctime != null) {
            stmt.bindLong(4, type_ctime);
        }
 
        Long type_sort = entity.getType_sort();
        if (type_sort != null) {
            stmt.bindLong(5, type_sort);
        }
        // Booleans are stored as 1 or 0; readEntity reads any non-zero value back as true.
        stmt.bindLong(6, entity.getType_del() ? 1L: 0L);
        stmt.bindLong(7, entity.getType_update() ? 1L: 0L);
        stmt.bindLong(8, entity.getType_default() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Type entity) {
        // Same binding as the DatabaseStatement variant but for the platform SQLiteStatement;
        // change both together.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String type_name = entity.getType_name();
        if (type_name != null) {
            stmt.bindString(2, type_name);
        }
 
        String type_uuid = entity.getType_uuid();
        if (type_uuid != null) {
            stmt.bindString(3, type_uuid);
        }
 
        Long type_ctime = entity.getType_ctime();
        if (type_ctime != null) {
            stmt.bindLong(4, type_ctime);
        }
 
        Long type_sort = entity.getType_sort();
        if (type_sort != null) {
            stmt.bindLong(5, type_sort);
        }
        stmt.bindLong(6, entity.getType_del() ? 1L: 0L);
        stmt.bindLong(7, entity.getType_update() ? 1L: 0L);
        stmt.bindLong(8, entity.getType_default() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Type readEntity(Cursor cursor, int offset) {
        // Values are passed in Type's constructor order, which matches the column order; each
        // nullable column is checked with isNull so NULL maps to null, not to 0 or an empty value.
        Type entity = new Type( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type_uuid
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // type_ctime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // type_sort
            cursor.getShort(offset + 5) != 0, // type_del
            cursor.getShort(offset + 6) != 0, // type_update
            cursor.getShort(offset + 7) != 0 // type_default
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Type entity, int offset) {
        // Refills an existing instance in place with the same column mapping as the creating
        // variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType_uuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType_ctime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setType_sort(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setType_del(cursor.getShort(offset + 5) != 0);
        entity.setType_update(cursor.getShort(offset + 6) != 0);
        entity.setType_default(cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(Type entity, long rowId) {
        // The id is a string set on the entity, so the SQLite row id from the insert is discarded
        // and the entity's id remains the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(Type entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Type entity) {
        // Dereferences the entity without a null check, unlike getKey, so it must not be given
        // null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
