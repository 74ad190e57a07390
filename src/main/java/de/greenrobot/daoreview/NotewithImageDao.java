/*
 * Maps NotewithImage join rows to and from the NOTEWITH_IMAGE table for greenDAO's AbstractDao,
 * keyed by the String id the caller sets. The Properties ordinals, the createTable column list,
 * the bind indices and the cursor offsets all follow one order: id, sort, del, update, image id,
 * note id. Booleans are stored as 0 or 1. Attached entities receive this DAO's session so their
 * getImage and getNote lookups can run.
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
 * DAO for table "NOTEWITH_IMAGE".
*/
public class NotewithImageDao extends AbstractDao<NotewithImage, String> {

    public static final String TABLENAME = "NOTEWITH_IMAGE";

    /**
     * Properties of entity NotewithImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is both the column's position in createTable and its cursor offset from the
         * entity's start; the bind index is n + 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property NotewithImage_sort = new Property(1, long.class, "notewithImage_sort", false, "NOTEWITH_IMAGE_SORT");
        public final static Property NotewithImage_del = new Property(2, boolean.class, "notewithImage_del", false, "NOTEWITH_IMAGE_DEL");
        public final static Property NotewithImage_update = new Property(3, boolean.class, "notewithImage_update", false, "NOTEWITH_IMAGE_UPDATE");
        public final static Property NotewithImage_imageId = new Property(4, String.class, "notewithImage_imageId", false, "NOTEWITH_IMAGE_IMAGE_ID");
        public final static Property NotewithImage_noteId = new Property(5, String.class, "notewithImage_noteId", false, "NOTEWITH_IMAGE_NOTE_ID");
    }

    /**
     * Null after the single-argument constructor, which leaves attached entities unable to resolve
     * their relations.
     */
    private DaoSession daoSession;


    public NotewithImageDao(DaoConfig config) {
        super(config);
    }
    
    public NotewithImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Sort and the two flags come from primitives and so are NOT NULL, while the two
        // foreign-key columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTEWITH_IMAGE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NOTEWITH_IMAGE_SORT\" INTEGER NOT NULL ," + // 1: notewithImage_sort
                "\"NOTEWITH_IMAGE_DEL\" INTEGER NOT NULL ," + // 2: notewithImage_del
                "\"NOTEWITH_IMAGE_UPDATE\" INTEGER NOT NULL ," + // 3: notewithImage_update
                "\"NOTEWITH_IMAGE_IMAGE_ID\" TEXT," + // 4: notewithImage_imageId
                "\"NOTEWITH_IMAGE_NOTE_ID\" TEXT);"); // 5: notewithImage_noteId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTEWITH_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotewithImage entity) {
        // Cleared first so that a null id or foreign key, which is skipped below, binds as NULL
        // rather than as a value left over from an earlier entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Index 2 holds ordinal 1, the sort value; the two flags follow as 1L or 0L at indices 3
        // and 4.
        stmt.bindLong(2, entity.getNotewithImage_sort());
        stmt.bindLong(3, entity.getNotewithImage_del() ? 1L: 0L);
        stmt.bindLong(4, entity.getNotewithImage_update() ? 1L: 0L);
 
        String notewithImage_imageId = entity.getNotewithImage_imageId();
        if (notewithImage_imageId != null) {
            // A null image id leaves index 5 unbound, so the row stores NULL in that column.
            stmt.bindString(5, notewithImage_imageId);
        }
 
        String notewithImage_noteId = entity.getNotewithImage_noteId();
        if (notewithImage_noteId != null) {
            stmt.bindString(6, notewithImage_noteId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NotewithImage entity) {
        // Must bind exactly like the DatabaseStatement overload above.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getNotewithImage_sort());
        stmt.bindLong(3, entity.getNotewithImage_del() ? 1L: 0L);
        stmt.bindLong(4, entity.getNotewithImage_update() ? 1L: 0L);
 
        String notewithImage_imageId = entity.getNotewithImage_imageId();
        if (notewithImage_imageId != null) {
            stmt.bindString(5, notewithImage_imageId);
        }
 
        String notewithImage_noteId = entity.getNotewithImage_noteId();
        if (notewithImage_noteId != null) {
            stmt.bindString(6, notewithImage_noteId);
        }
    }

    @Override
    protected final void attachEntity(NotewithImage entity) {
        super.attachEntity(entity);
        // Gives the entity the session its getImage, getNote, delete, refresh and update calls
        // need.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the entity's first column, returning null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public NotewithImage readEntity(Cursor cursor, int offset) {
        // With offset 0, column 4 gives the image id and column 5 the note id; each flag is true
        // for any nonzero stored value.
        NotewithImage entity = new NotewithImage( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // notewithImage_sort
            cursor.getShort(offset + 2) != 0, // notewithImage_del
            cursor.getShort(offset + 3) != 0, // notewithImage_update
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // notewithImage_imageId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // notewithImage_noteId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NotewithImage entity, int offset) {
        // Overwrites the column fields in place; the cached image and note objects are not touched
        // here.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNotewithImage_sort(cursor.getLong(offset + 1));
        entity.setNotewithImage_del(cursor.getShort(offset + 2) != 0);
        entity.setNotewithImage_update(cursor.getShort(offset + 3) != 0);
        entity.setNotewithImage_imageId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNotewithImage_noteId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(NotewithImage entity, long rowId) {
        // Ignores the SQLite row id and keeps the caller-supplied String id as the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(NotewithImage entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotewithImage entity) {
        // Expects a non-null entity, and is true only once an id has been set.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
