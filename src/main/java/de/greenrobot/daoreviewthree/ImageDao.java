/*
 * Maps Image objects to rows of the IMAGE SQLite table and back for greenDAO's generic DAO base.
 * createTable and dropTable manage the table, bindValues writes an entity into an insert or update
 * statement, and the readKey and readEntity overloads rebuild it from a cursor. Every step relies
 * on one column order: Properties ordinal n is cursor column offset+n and statement parameter n+1.
 * Any column change must be made in all of these places together.
 */
package de.greenrobot.daoreviewthree;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "IMAGE".
*/
public class ImageDao extends AbstractDao<Image, Long> {

    public static final String TABLENAME = "IMAGE";

    /**
     * Properties of entity Image.<br/>
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * Only Id is flagged as primary key, mapped to '_id'. For example, Image_sort has ordinal
         * 5, so it is read at offset+5 and bound at parameter 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Image_path = new Property(1, String.class, "image_path", false, "IMAGE_PATH");
        public final static Property Image_path_trans = new Property(2, String.class, "image_path_trans", false, "IMAGE_PATH_TRANS");
        public final static Property Image_md5 = new Property(3, String.class, "image_md5", false, "IMAGE_MD5");
        public final static Property Image_time = new Property(4, long.class, "image_time", false, "IMAGE_TIME");
        public final static Property Image_sort = new Property(5, int.class, "image_sort", false, "IMAGE_SORT");
        public final static Property Image_hastrans = new Property(6, boolean.class, "image_hastrans", false, "IMAGE_HASTRANS");
        public final static Property Image_del = new Property(7, boolean.class, "image_del", false, "IMAGE_DEL");
        public final static Property Image_update = new Property(8, boolean.class, "image_update", false, "IMAGE_UPDATE");
    };


    public ImageDao(DaoConfig config) {
        super(config);
    }
    
    public ImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS 'IMAGE' (...), so an
        // existing table is left untouched; the booleans are stored in INTEGER columns.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'IMAGE' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'IMAGE_PATH' TEXT NOT NULL ," + // 1: image_path
                "'IMAGE_PATH_TRANS' TEXT NOT NULL ," + // 2: image_path_trans
                "'IMAGE_MD5' TEXT NOT NULL ," + // 3: image_md5
                "'IMAGE_TIME' INTEGER NOT NULL ," + // 4: image_time
                "'IMAGE_SORT' INTEGER NOT NULL ," + // 5: image_sort
                "'IMAGE_HASTRANS' INTEGER NOT NULL ," + // 6: image_hastrans
                "'IMAGE_DEL' INTEGER NOT NULL ," + // 7: image_del
                "'IMAGE_UPDATE' INTEGER NOT NULL );"); // 8: image_update
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'IMAGE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Image entity) {
        // Clearing first means a null id leaves parameter 1 NULL rather than an earlier value, and
        // SQLite then assigns a new rowid to the INTEGER PRIMARY KEY.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The three text columns are NOT NULL and Android's bindString rejects null, so a null
        // image_path, image_path_trans or image_md5 fails here.
        stmt.bindString(2, entity.getImage_path());
        stmt.bindString(3, entity.getImage_path_trans());
        stmt.bindString(4, entity.getImage_md5());
        stmt.bindLong(5, entity.getImage_time());
        stmt.bindLong(6, entity.getImage_sort());
        // Booleans are written as 1 or 0, and readEntity turns any non-zero value back into true.
        stmt.bindLong(7, entity.getImage_hastrans() ? 1L: 0L);
        stmt.bindLong(8, entity.getImage_del() ? 1L: 0L);
        stmt.bindLong(9, entity.getImage_update() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so its columns can
        // start anywhere in a wider result.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Image readEntity(Cursor cursor, int offset) {
        // Text columns are read without null checks because the table declares them NOT NULL.
        Image entity = new Image( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // image_path
            cursor.getString(offset + 2), // image_path_trans
            cursor.getString(offset + 3), // image_md5
            cursor.getLong(offset + 4), // image_time
            cursor.getInt(offset + 5), // image_sort
            cursor.getShort(offset + 6) != 0, // image_hastrans
            cursor.getShort(offset + 7) != 0, // image_del
            cursor.getShort(offset + 8) != 0 // image_update
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Image entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImage_path(cursor.getString(offset + 1));
        entity.setImage_path_trans(cursor.getString(offset + 2));
        entity.setImage_md5(cursor.getString(offset + 3));
        entity.setImage_time(cursor.getLong(offset + 4));
        entity.setImage_sort(cursor.getInt(offset + 5));
        entity.setImage_hastrans(cursor.getShort(offset + 6) != 0);
        entity.setImage_del(cursor.getShort(offset + 7) != 0);
        entity.setImage_update(cursor.getShort(offset + 8) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Image entity, long rowId) {
        // The '_id' column is INTEGER PRIMARY KEY, so the new rowid is its value and is copied
        // back into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Image entity) {
        // Returns null both for a null entity and for one not yet inserted, whose id is still
        // null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Image has a primary key column, so its rows can be addressed by id for updates.
        return true;
    }
    
}
