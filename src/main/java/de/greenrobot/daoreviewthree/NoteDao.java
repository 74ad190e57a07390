/*
 * Persists Note entities in the NOTE table through the de.greenrobot.dao AbstractDao, using a
 * SQLite-generated INTEGER key. The base class calls bindValues to write a Note, readKey and
 * readEntity to build one from a cursor, and updateKeyAfterInsert to copy the new row id back into
 * it. attachEntity hands each Note the session stored here, which the entity needs for its
 * relation getters and for its delete, update and refresh calls. _queryType_Notes serves a to-many
 * relation by type id, using one query that is built once and then shared.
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
 * DAO for table "NOTE".
*/
public class NoteDao extends AbstractDao<Note, Long> {

    public static final String TABLENAME = "NOTE";

    /**
     * Properties of entity Note.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id. Its type is Long rather than long so a new Note can carry
         * null until the database assigns an id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Note_title = new Property(1, String.class, "note_title", false, "NOTE_TITLE");
        public final static Property Note_content = new Property(2, String.class, "note_content", false, "NOTE_CONTENT");
        public final static Property Note_time = new Property(3, long.class, "note_time", false, "NOTE_TIME");
        public final static Property Note_sort = new Property(4, long.class, "note_sort", false, "NOTE_SORT");
        public final static Property Note_del = new Property(5, boolean.class, "note_del", false, "NOTE_DEL");
        public final static Property Note_done = new Property(6, boolean.class, "note_done", false, "NOTE_DONE");
        public final static Property Note_update = new Property(7, boolean.class, "note_update", false, "NOTE_UPDATE");
        public final static Property TypeId = new Property(8, long.class, "typeId", false, "TYPE_ID");
    };

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then passes null on
     * to every entity.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on the first _queryType_Notes call and reused afterwards. Access is guarded by
     * synchronizing on this DAO.
     */
    private Query<Note> type_NotesQuery;

    public NoteDao(DaoConfig config) {
        super(config);
    }
    
    public NoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'NOTE' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'NOTE_TITLE' TEXT NOT NULL ," + // 1: note_title
                "'NOTE_CONTENT' TEXT NOT NULL ," + // 2: note_content
                "'NOTE_TIME' INTEGER NOT NULL ," + // 3: note_time
                "'NOTE_SORT' INTEGER NOT NULL ," + // 4: note_sort
                "'NOTE_DEL' INTEGER NOT NULL ," + // 5: note_del
                "'NOTE_DONE' INTEGER NOT NULL ," + // 6: note_done
                "'NOTE_UPDATE' INTEGER NOT NULL ," + // 7: note_update
                "'TYPE_ID' INTEGER NOT NULL );"); // 8: typeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'NOTE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Note entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 unbound, so SQLite fills the INTEGER PRIMARY KEY with a new row
        // id, which updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Title and content are bound without a null check, and Android's bindString rejects null.
        // Both must therefore be set before saving, matching the NOT NULL columns.
        stmt.bindString(2, entity.getNote_title());
        stmt.bindString(3, entity.getNote_content());
        stmt.bindLong(4, entity.getNote_time());
        stmt.bindLong(5, entity.getNote_sort());
        // Booleans are stored as 1 or 0 in INTEGER columns. readEntity maps any nonzero value back
        // to true.
        stmt.bindLong(6, entity.getNote_del() ? 1l: 0l);
        stmt.bindLong(7, entity.getNote_done() ? 1l: 0l);
        stmt.bindLong(8, entity.getNote_update() ? 1l: 0l);
        stmt.bindLong(9, entity.getTypeId());
    }

    @Override
    protected void attachEntity(Note entity) {
        super.attachEntity(entity);
        // After the base class has attached the entity, this gives the Note its session and
        // NoteDao so it can resolve relations and act on itself.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of the first NOTE column in the cursor row. The id is column offset
        // + 0 and typeId is column offset + 8.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Note readEntity(Cursor cursor, int offset) {
        Note entity = new Note( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // note_title
            cursor.getString(offset + 2), // note_content
            cursor.getLong(offset + 3), // note_time
            cursor.getLong(offset + 4), // note_sort
            cursor.getShort(offset + 5) != 0, // note_del
            cursor.getShort(offset + 6) != 0, // note_done
            cursor.getShort(offset + 7) != 0, // note_update
            cursor.getLong(offset + 8) // typeId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNote_title(cursor.getString(offset + 1));
        entity.setNote_content(cursor.getString(offset + 2));
        entity.setNote_time(cursor.getLong(offset + 3));
        entity.setNote_sort(cursor.getLong(offset + 4));
        entity.setNote_del(cursor.getShort(offset + 5) != 0);
        entity.setNote_done(cursor.getShort(offset + 6) != 0);
        entity.setNote_update(cursor.getShort(offset + 7) != 0);
        entity.setTypeId(cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Note entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Writing it into the entity lets a later
        // update or delete find the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Note entity) {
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
    
    /** Internal query to resolve the "notes" to-many relationship of Type. */
    public List<Note> _queryType_Notes(long typeId) {
        // The lock covers only the lazy build, so concurrent first calls still produce a single
        // shared Query.
        synchronized (this) {
            if (type_NotesQuery == null) {
                QueryBuilder<Note> queryBuilder = queryBuilder();
                // The condition holds one parameter, which is bound to the actual type id on each
                // call.
                queryBuilder.where(Properties.TypeId.eq(null));
                type_NotesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting parameter 0 here does not
        // change a query another thread is running. Returns every Note whose TYPE_ID equals
        // typeId, or an empty list when none match.
        Query<Note> query = type_NotesQuery.forCurrentThread();
        query.setParameter(0, typeId);
        return query.list();
    }
    
}
