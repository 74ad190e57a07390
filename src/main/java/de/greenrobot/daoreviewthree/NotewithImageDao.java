/*
 * Stores NotewithImage entities in the NOTEWITH_IMAGE table through the de.greenrobot.dao
 * AbstractDao; each row ties a note id to an image id. The base class binds entity fields into
 * statements with bindValues, builds entities from cursor rows with readKey and readEntity, and
 * writes the generated row id back with updateKeyAfterInsert. attachEntity gives each entity the
 * session kept here so its image can be loaded lazily. _queryNote_NoteWithImages answers a note's
 * to-many relation using one cached query shared by all callers.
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
 * DAO for table "NOTEWITH_IMAGE".
*/
public class NotewithImageDao extends AbstractDao<NotewithImage, Long> {

    public static final String TABLENAME = "NOTEWITH_IMAGE";

    /**
     * Properties of entity NotewithImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NotewithImage_sort = new Property(1, long.class, "notewithImage_sort", false, "NOTEWITH_IMAGE_SORT");
        public final static Property NotewithImage_del = new Property(2, boolean.class, "notewithImage_del", false, "NOTEWITH_IMAGE_DEL");
        public final static Property NotewithImage_update = new Property(3, boolean.class, "notewithImage_update", false, "NOTEWITH_IMAGE_UPDATE");
        /**
         * Column 4 holds the image id that NotewithImage.getImage loads by.
         */
        public final static Property NotewithImage_imageId = new Property(4, long.class, "notewithImage_imageId", false, "NOTEWITH_IMAGE_IMAGE_ID");
        /**
         * Column 5 holds the owning note's id, which _queryNote_NoteWithImages filters on.
         */
        public final static Property NotewithImage_noteId = new Property(5, long.class, "notewithImage_noteId", false, "NOTEWITH_IMAGE_NOTE_ID");
    };

    /**
     * Null if the one-argument constructor was used. Every attached entity then has no session,
     * and getImage throws.
     */
    private DaoSession daoSession;

    /**
     * Built on the first relation query and reused for every later one.
     */
    private Query<NotewithImage> note_NoteWithImagesQuery;

    public NotewithImageDao(DaoConfig config) {
        super(config);
    }
    
    public NotewithImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'NOTEWITH_IMAGE' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'NOTEWITH_IMAGE_SORT' INTEGER NOT NULL ," + // 1: notewithImage_sort
                "'NOTEWITH_IMAGE_DEL' INTEGER NOT NULL ," + // 2: notewithImage_del
                "'NOTEWITH_IMAGE_UPDATE' INTEGER NOT NULL ," + // 3: notewithImage_update
                "'NOTEWITH_IMAGE_IMAGE_ID' INTEGER NOT NULL ," + // 4: notewithImage_imageId
                "'NOTEWITH_IMAGE_NOTE_ID' INTEGER NOT NULL );"); // 5: notewithImage_noteId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'NOTEWITH_IMAGE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, NotewithImage entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With no id, index 1 stays unbound, SQLite generates a row id, and updateKeyAfterInsert
        // stores it on the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNotewithImage_sort());
        // Booleans become 1 or 0, and readEntity turns any nonzero value back into true.
        stmt.bindLong(3, entity.getNotewithImage_del() ? 1l: 0l);
        stmt.bindLong(4, entity.getNotewithImage_update() ? 1l: 0l);
        stmt.bindLong(5, entity.getNotewithImage_imageId());
        stmt.bindLong(6, entity.getNotewithImage_noteId());
    }

    @Override
    protected void attachEntity(NotewithImage entity) {
        super.attachEntity(entity);
        // After the base class attaches the entity, this hands it the session so getImage, delete,
        // update and refresh can reach their DAOs.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NotewithImage readEntity(Cursor cursor, int offset) {
        // Column order here matches the constructor's parameter order, and offset shifts every
        // read. With offset 0 the note id comes from column 5.
        NotewithImage entity = new NotewithImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // notewithImage_sort
            cursor.getShort(offset + 2) != 0, // notewithImage_del
            cursor.getShort(offset + 3) != 0, // notewithImage_update
            cursor.getLong(offset + 4), // notewithImage_imageId
            cursor.getLong(offset + 5) // notewithImage_noteId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NotewithImage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNotewithImage_sort(cursor.getLong(offset + 1));
        entity.setNotewithImage_del(cursor.getShort(offset + 2) != 0);
        entity.setNotewithImage_update(cursor.getShort(offset + 3) != 0);
        entity.setNotewithImage_imageId(cursor.getLong(offset + 4));
        entity.setNotewithImage_noteId(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(NotewithImage entity, long rowId) {
        // rowId is what SQLite assigned. Storing it lets later update, refresh or delete calls
        // address the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NotewithImage entity) {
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
    
    /** Internal query to resolve the "noteWithImages" to-many relationship of Note. */
    public List<NotewithImage> _queryNote_NoteWithImages(long notewithImage_noteId) {
        // Synchronizing only the lazy build ensures a single Query even when the first calls race.
        synchronized (this) {
            if (note_NoteWithImagesQuery == null) {
                QueryBuilder<NotewithImage> queryBuilder = queryBuilder();
                // The equality condition has one parameter, and each call binds the note id to it
                // below.
                queryBuilder.where(Properties.NotewithImage_noteId.eq(null));
                note_NoteWithImagesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy bound to this thread, so setting parameter 0 cannot
        // interfere with another thread's call. The result lists every row whose note id matches,
        // possibly none, and Note.getNoteWithImages caches it.
        Query<NotewithImage> query = note_NoteWithImagesQuery.forCurrentThread();
        query.setParameter(0, notewithImage_noteId);
        return query.list();
    }
    
}
