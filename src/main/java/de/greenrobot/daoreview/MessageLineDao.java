/*
 * Maps MessageLine objects to the MESSAGE_LINE table through greenDAO's AbstractDao with a Long
 * key. createTable and dropTable manage the schema, and the Properties ordinals, the CREATE TABLE
 * column order, the bind indexes (ordinal plus one) and the cursor offsets all follow the same 0
 * to 10 order. On writes, bindValues copies non-null fields into a prepared statement. On reads,
 * readKey and both readEntity methods turn cursor columns back into fields, and
 * updateKeyAfterInsert stores the SQLite row id into the entity after an insert.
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
 * DAO for table "MESSAGE_LINE".
*/
public class MessageLineDao extends AbstractDao<MessageLine, Long> {

    /**
     * The table name used by the schema SQL below; it must match the quoted name in createTable
     * and dropTable.
     */
    public static final String TABLENAME = "MESSAGE_LINE";

    /**
     * Properties of entity MessageLine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that the cursor offsets rely on; true marks
         * this property as the primary key, and "_id" is its column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Message_upload = new Property(1, Boolean.class, "message_upload", false, "MESSAGE_UPLOAD");
        public final static Property Message_update = new Property(2, Boolean.class, "message_update", false, "MESSAGE_UPDATE");
        public final static Property Message_operate = new Property(3, Integer.class, "message_operate", false, "MESSAGE_OPERATE");
        public final static Property Message_entity = new Property(4, String.class, "message_entity", false, "MESSAGE_ENTITY");
        public final static Property Message_del = new Property(5, Integer.class, "message_del", false, "MESSAGE_DEL");
        public final static Property Message_device = new Property(6, String.class, "message_device", false, "MESSAGE_DEVICE");
        public final static Property Message_uuid = new Property(7, String.class, "message_uuid", false, "MESSAGE_UUID");
        public final static Property Message_entityuuid = new Property(8, String.class, "message_entityuuid", false, "MESSAGE_ENTITYUUID");
        public final static Property Message_seid = new Property(9, String.class, "message_seid", false, "MESSAGE_SEID");
        public final static Property Message_classtype = new Property(10, Integer.class, "message_classtype", false, "MESSAGE_CLASSTYPE");
    }


    public MessageLineDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Unlike ModelDao, this constructor keeps no reference to the session, because MessageLine has
     * no relations or session hook to attach.
     */
    public MessageLineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the SQL becomes CREATE TABLE IF NOT EXISTS "MESSAGE_LINE" and does
        // not fail when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it SQLite's rowid alias, so an insert with
        // a null id gets a generated value that updateKeyAfterInsert copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_LINE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MESSAGE_UPLOAD\" INTEGER," + // 1: message_upload
                "\"MESSAGE_UPDATE\" INTEGER," + // 2: message_update
                "\"MESSAGE_OPERATE\" INTEGER," + // 3: message_operate
                "\"MESSAGE_ENTITY\" TEXT," + // 4: message_entity
                "\"MESSAGE_DEL\" INTEGER," + // 5: message_del
                "\"MESSAGE_DEVICE\" TEXT," + // 6: message_device
                "\"MESSAGE_UUID\" TEXT," + // 7: message_uuid
                "\"MESSAGE_ENTITYUUID\" TEXT," + // 8: message_entityuuid
                "\"MESSAGE_SEID\" TEXT," + // 9: message_seid
                "\"MESSAGE_CLASSTYPE\" INTEGER);"); // 10: message_classtype
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_LINE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageLine entity) {
        // Prepared statements are reused, so clearing first makes every parameter left unbound for
        // a null field become NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // When id is null, parameter 1 stays unbound and is inserted as NULL, which lets SQLite
        // assign the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Boolean message_upload = entity.getMessage_upload();
        if (message_upload != null) {
            // Booleans are written as 1L or 0L, which readEntity turns back into true or false.
            stmt.bindLong(2, message_upload ? 1L: 0L);
        }
 
        Boolean message_update = entity.getMessage_update();
        if (message_update != null) {
            stmt.bindLong(3, message_update ? 1L: 0L);
        }
 
        Integer message_operate = entity.getMessage_operate();
        if (message_operate != null) {
            // The Integer unboxes and widens to long; there is no range check, because any int
            // fits.
            stmt.bindLong(4, message_operate);
        }
 
        String message_entity = entity.getMessage_entity();
        if (message_entity != null) {
            stmt.bindString(5, message_entity);
        }
 
        Integer message_del = entity.getMessage_del();
        if (message_del != null) {
            stmt.bindLong(6, message_del);
        }
 
        String message_device = entity.getMessage_device();
        if (message_device != null) {
            stmt.bindString(7, message_device);
        }
 
        String message_uuid = entity.getMessage_uuid();
        if (message_uuid != null) {
            stmt.bindString(8, message_uuid);
        }
 
        String message_entityuuid = entity.getMessage_entityuuid();
        if (message_entityuuid != null) {
            stmt.bindString(9, message_entityuuid);
        }
 
        String message_seid = entity.getMessage_seid();
        if (message_seid != null) {
            stmt.bindString(10, message_seid);
        }
 
        Integer message_classtype = entity.getMessage_classtype();
        if (message_classtype != null) {
            stmt.bindLong(11, message_classtype);
        }
    }

    /**
     * This method is the same as the DatabaseStatement overload but binds to an Android
     * SQLiteStatement directly; both must stay in step when a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageLine entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Boolean message_upload = entity.getMessage_upload();
        if (message_upload != null) {
            stmt.bindLong(2, message_upload ? 1L: 0L);
        }
 
        Boolean message_update = entity.getMessage_update();
        if (message_update != null) {
            stmt.bindLong(3, message_update ? 1L: 0L);
        }
 
        Integer message_operate = entity.getMessage_operate();
        if (message_operate != null) {
            stmt.bindLong(4, message_operate);
        }
 
        String message_entity = entity.getMessage_entity();
        if (message_entity != null) {
            stmt.bindString(5, message_entity);
        }
 
        Integer message_del = entity.getMessage_del();
        if (message_del != null) {
            stmt.bindLong(6, message_del);
        }
 
        String message_device = entity.getMessage_device();
        if (message_device != null) {
            stmt.bindString(7, message_device);
        }
 
        String message_uuid = entity.getMessage_uuid();
        if (message_uuid != null) {
            stmt.bindString(8, message_uuid);
        }
 
        String message_entityuuid = entity.getMessage_entityuuid();
        if (message_entityuuid != null) {
            stmt.bindString(9, message_entityuuid);
        }
 
        String message_seid = entity.getMessage_seid();
        if (message_seid != null) {
            stmt.bindString(10, message_seid);
        }
 
        Integer message_classtype = entity.getMessage_classtype();
        if (message_classtype != null) {
            stmt.bindLong(11, message_classtype);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in the cursor. For example, at
        // offset 3 the key is read from column 3 and message_upload from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageLine readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL before it is read, because getLong or getInt on a NULL
        // column would give 0 and lose the distinction. A stored 1 in column offset+1 gives
        // getShort 1, and 1 != 0 makes message_upload true.
        MessageLine entity = new MessageLine(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // message_upload
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // message_update
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // message_operate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // message_entity
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // message_del
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // message_device
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // message_uuid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // message_entityuuid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // message_seid
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // message_classtype
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageLine entity, int offset) {
        // Fills an existing instance in place, with the same offset rules and null handling as the
        // constructing readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessage_upload(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setMessage_update(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setMessage_operate(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMessage_entity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessage_del(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setMessage_device(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMessage_uuid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMessage_entityuuid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMessage_seid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMessage_classtype(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageLine entity, long rowId) {
        // The insert's rowId equals the "_id" value, because that column aliases the rowid;
        // writing it into the entity makes hasKey true from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageLine entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageLine entity) {
        // Unlike getKey, this calls entity.getId() without a null check, so a null entity throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on this DAO.
        return true;
    }
    
}
