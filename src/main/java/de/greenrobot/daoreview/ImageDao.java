/*
 * Maps Image objects to rows of the IMAGE table and back for greenDAO. The static createTable and
 * dropTable issue the SQL that DaoMaster runs when it sets up or resets the schema. When saving,
 * the library calls bindValues to fill a prepared statement's twelve 1-based parameters from the
 * entity. When loading, it calls readEntity or readKey with a cursor whose entity columns start at
 * offset, in the order listed in Properties. The key is the entity's own text id, so nothing is
 * taken from the SQLite row id after an insert.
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
 * DAO for table "IMAGE".
*/
public class ImageDao extends AbstractDao<Image, String> {

    public static final String TABLENAME = "IMAGE";

    /**
     * Properties of entity Image.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 11 give each column's position, which matches both the CREATE TABLE order
         * and the cursor offset used in readEntity; the fourth argument marks ID as the primary
         * key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Image_path = new Property(1, String.class, "image_path", false, "IMAGE_PATH");
        public final static Property Image_path_trans = new Property(2, String.class, "image_path_trans", false, "IMAGE_PATH_TRANS");
        public final static Property Image_md5 = new Property(3, String.class, "image_md5", false, "IMAGE_MD5");
        public final static Property Image_time = new Property(4, long.class, "image_time", false, "IMAGE_TIME");
        public final static Property Image_sort = new Property(5, int.class, "image_sort", false, "IMAGE_SORT");
        public final static Property Image_hastrans = new Property(6, boolean.class, "image_hastrans", false, "IMAGE_HASTRANS");
        public final static Property Image_del = new Property(7, boolean.class, "image_del", false, "IMAGE_DEL");
        public final static Property Image_update = new Property(8, boolean.class, "image_update", false, "IMAGE_UPDATE");
        public final static Property Image_uploadImage = new Property(9, Boolean.class, "image_uploadImage", false, "IMAGE_UPLOAD_IMAGE");
        public final static Property Image_size = new Property(10, Double.class, "image_size", false, "IMAGE_SIZE");
        public final static Property Image_url = new Property(11, String.class, "image_url", false, "IMAGE_URL");
    }


    public ImageDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This is the form DaoSession uses, giving the DAO the session it was created by.
     */
    public ImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the prefix becomes "IF NOT EXISTS ", so a table that is already
        // present is left as it is, data included.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Booleans are stored as INTEGER 0 or 1; the primitive fields are NOT NULL, while the
        // boxed and String fields allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"IMAGE_PATH\" TEXT," + // 1: image_path
                "\"IMAGE_PATH_TRANS\" TEXT," + // 2: image_path_trans
                "\"IMAGE_MD5\" TEXT," + // 3: image_md5
                "\"IMAGE_TIME\" INTEGER NOT NULL ," + // 4: image_time
                "\"IMAGE_SORT\" INTEGER NOT NULL ," + // 5: image_sort
                "\"IMAGE_HASTRANS\" INTEGER NOT NULL ," + // 6: image_hastrans
                "\"IMAGE_DEL\" INTEGER NOT NULL ," + // 7: image_del
                "\"IMAGE_UPDATE\" INTEGER NOT NULL ," + // 8: image_update
                "\"IMAGE_UPLOAD_IMAGE\" INTEGER," + // 9: image_uploadImage
                "\"IMAGE_SIZE\" REAL," + // 10: image_size
                "\"IMAGE_URL\" TEXT);"); // 11: image_url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Image entity) {
        // Clearing first makes every parameter NULL, so a null field that is simply left unbound
        // writes NULL instead of a value left over from the previous entity bound to a reused
        // statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id stays unbound and so becomes NULL, which the NOT NULL primary key rejects
            // on insert.
            stmt.bindString(1, id);
        }
 
        String image_path = entity.getImage_path();
        if (image_path != null) {
            stmt.bindString(2, image_path);
        }
 
        String image_path_trans = entity.getImage_path_trans();
        if (image_path_trans != null) {
            stmt.bindString(3, image_path_trans);
        }
 
        String image_md5 = entity.getImage_md5();
        if (image_md5 != null) {
            stmt.bindString(4, image_md5);
        }
        stmt.bindLong(5, entity.getImage_time());
        stmt.bindLong(6, entity.getImage_sort());
        // true binds 1 and false binds 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(7, entity.getImage_hastrans() ? 1L: 0L);
        stmt.bindLong(8, entity.getImage_del() ? 1L: 0L);
        stmt.bindLong(9, entity.getImage_update() ? 1L: 0L);
 
        Boolean image_uploadImage = entity.getImage_uploadImage();
        if (image_uploadImage != null) {
            // A null Boolean stays unbound, so the column holds NULL rather than 0, which keeps
            // null distinct from false.
            stmt.bindLong(10, image_uploadImage ? 1L: 0L);
        }
 
        Double image_size = entity.getImage_size();
        if (image_size != null) {
            stmt.bindDouble(11, image_size);
        }
 
        String image_url = entity.getImage_url();
        if (image_url != null) {
            stmt.bindString(12, image_url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Image entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String image_path = entity.getImage_path();
        if (image_path != null) {
            stmt.bindString(2, image_path);
        }
 
        String image_path_trans = entity.getImage_path_trans();
        if (image_path_trans != null) {
            stmt.bindString(3, image_path_trans);
        }
 
        String image_md5 = entity.getImage_md5();
        if (image_md5 != null) {
            stmt.bindString(4, image_md5);
        }
        stmt.bindLong(5, entity.getImage_time());
        stmt.bindLong(6, entity.getImage_sort());
        stmt.bindLong(7, entity.getImage_hastrans() ? 1L: 0L);
        stmt.bindLong(8, entity.getImage_del() ? 1L: 0L);
        stmt.bindLong(9, entity.getImage_update() ? 1L: 0L);
 
        Boolean image_uploadImage = entity.getImage_uploadImage();
        if (image_uploadImage != null) {
            stmt.bindLong(10, image_uploadImage ? 1L: 0L);
        }
 
        Double image_size = entity.getImage_size();
        if (image_size != null) {
            stmt.bindDouble(11, image_size);
        }
 
        String image_url = entity.getImage_url();
        if (image_url != null) {
            stmt.bindString(12, image_url);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns the text key at the start of the entity's columns, or null if that column is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Image readEntity(Cursor cursor, int offset) {
        // Builds a new Image through the full constructor; for example, with offset 3 from a join,
        // id is read from column 3 and image_url from column 14.
        Image entity = new Image( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // image_path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image_path_trans
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // image_md5
            cursor.getLong(offset + 4), // image_time
            cursor.getInt(offset + 5), // image_sort
            cursor.getShort(offset + 6) != 0, // image_hastrans
            cursor.getShort(offset + 7) != 0, // image_del
            cursor.getShort(offset + 8) != 0, // image_update
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // image_uploadImage
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // image_size
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // image_url
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Image entity, int offset) {
        // Refreshes an existing object in place with the same column mapping, so a cached instance
        // keeps its identity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setImage_path(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage_path_trans(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage_md5(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage_time(cursor.getLong(offset + 4));
        entity.setImage_sort(cursor.getInt(offset + 5));
        entity.setImage_hastrans(cursor.getShort(offset + 6) != 0);
        entity.setImage_del(cursor.getShort(offset + 7) != 0);
        entity.setImage_update(cursor.getShort(offset + 8) != 0);
        entity.setImage_uploadImage(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setImage_size(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setImage_url(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Image entity, long rowId) {
        // The key is a text id that the caller set, so the SQLite rowId is ignored and the id is
        // returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(Image entity) {
        // A null entity returns null rather than failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(Image entity) {
        // Precondition: entity is non-null, since getId is called without a check; a null id
        // counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows existing rows to be updated through this DAO.
        return true;
    }
    
}
