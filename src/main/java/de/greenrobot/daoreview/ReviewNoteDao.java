/*
 * Maps ReviewNote objects to rows of the REVIEW_NOTE table for greenDAO's AbstractDao, which calls
 * these hooks to write, read and key entities. Writing goes through bindValues, which puts each
 * field into the statement slot one above its Property ordinal. Reading goes through readEntity at
 * cursor position offset plus that ordinal. The Properties list, the CREATE TABLE column order,
 * the bind indexes and the cursor offsets must therefore stay in step. Loaded entities receive the
 * session so their Note link and delete, refresh and update work, and Note's reviewNotes list is
 * read through a cached query on NOTE_ID.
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
 * DAO for table "REVIEW_NOTE".
*/
public class ReviewNoteDao extends AbstractDao<ReviewNote, String> {

    public static final String TABLENAME = "REVIEW_NOTE";

    /**
     * Properties of entity ReviewNote.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor offset and is one less than the bind index: NoteId is
         * ordinal 7, bound at index 8 and read at offset + 7.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ReviewNote_time = new Property(1, long.class, "reviewNote_time", false, "REVIEW_NOTE_TIME");
        public final static Property ReviewNote_done = new Property(2, int.class, "reviewNote_done", false, "REVIEW_NOTE_DONE");
        public final static Property ReviewNote_remind = new Property(3, int.class, "reviewNote_remind", false, "REVIEW_NOTE_REMIND");
        public final static Property ReviewNote_sort = new Property(4, long.class, "reviewNote_sort", false, "REVIEW_NOTE_SORT");
        public final static Property ReviewNote_del = new Property(5, boolean.class, "reviewNote_del", false, "REVIEW_NOTE_DEL");
        public final static Property ReviewNote_update = new Property(6, boolean.class, "reviewNote_update", false, "REVIEW_NOTE_UPDATE");
        public final static Property NoteId = new Property(7, String.class, "noteId", false, "NOTE_ID");
    }

    /**
     * Kept so attachEntity can hand it to each loaded entity; it stays null when the one-argument
     * constructor is used.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on the first call to _queryNote_ReviewNotes and reused afterwards; creation is
     * guarded by this DAO's monitor.
     */
    private Query<ReviewNote> note_ReviewNotesQuery;

    public ReviewNoteDao(DaoConfig config) {
        super(config);
    }
    
    public ReviewNoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "REVIEW_NOTE", so
        // running it on an existing table does nothing instead of failing. Primitive fields get
        // NOT NULL columns; NOTE_ID is the only nullable column besides the key's Java side.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REVIEW_NOTE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"REVIEW_NOTE_TIME\" INTEGER NOT NULL ," + // 1: reviewNote_time
                "\"REVIEW_NOTE_DONE\" INTEGER NOT NULL ," + // 2: reviewNote_done
                "\"REVIEW_NOTE_REMIND\" INTEGER NOT NULL ," + // 3: reviewNote_remind
                "\"REVIEW_NOTE_SORT\" INTEGER NOT NULL ," + // 4: reviewNote_sort
                "\"REVIEW_NOTE_DEL\" INTEGER NOT NULL ," + // 5: reviewNote_del
                "\"REVIEW_NOTE_UPDATE\" INTEGER NOT NULL ," + // 6: reviewNote_update
                "\"NOTE_ID\" TEXT);"); // 7: noteId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REVIEW_NOTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReviewNote entity) {
        // A statement can be reused for many entities, so clearing first makes a skipped bind
        // (null id or null noteId) leave NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getReviewNote_time());
        stmt.bindLong(3, entity.getReviewNote_done());
        stmt.bindLong(4, entity.getReviewNote_remind());
        stmt.bindLong(5, entity.getReviewNote_sort());
        // Booleans are stored as 1 or 0 in INTEGER columns; readEntity turns any non-zero value
        // back into true.
        stmt.bindLong(6, entity.getReviewNote_del() ? 1L: 0L);
        stmt.bindLong(7, entity.getReviewNote_update() ? 1L: 0L);
 
        String noteId = entity.getNoteId();
        if (noteId != null) {
            stmt.bindString(8, noteId);
        }
    }

    /**
     * Same binding as the DatabaseStatement variant but for the platform SQLiteStatement; the two
     * must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReviewNote entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getReviewNote_time());
        stmt.bindLong(3, entity.getReviewNote_done());
        stmt.bindLong(4, entity.getReviewNote_remind());
        stmt.bindLong(5, entity.getReviewNote_sort());
        stmt.bindLong(6, entity.getReviewNote_del() ? 1L: 0L);
        stmt.bindLong(7, entity.getReviewNote_update() ? 1L: 0L);
 
        String noteId = entity.getNoteId();
        if (noteId != null) {
            stmt.bindString(8, noteId);
        }
    }

    @Override
    protected final void attachEntity(ReviewNote entity) {
        super.attachEntity(entity);
        // Gives the entity the session so ReviewNote.getNote can load its Note and delete, refresh
        // and update have a DAO; without this those calls throw DaoException.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ReviewNote readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order; a
        // NULL ID or NOTE_ID becomes null, and the NOT NULL columns are read directly.
        ReviewNote entity = new ReviewNote( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // reviewNote_time
            cursor.getInt(offset + 2), // reviewNote_done
            cursor.getInt(offset + 3), // reviewNote_remind
            cursor.getLong(offset + 4), // reviewNote_sort
            cursor.getShort(offset + 5) != 0, // reviewNote_del
            cursor.getShort(offset + 6) != 0, // reviewNote_update
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // noteId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ReviewNote entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column mapping
        // as the creating variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setReviewNote_time(cursor.getLong(offset + 1));
        entity.setReviewNote_done(cursor.getInt(offset + 2));
        entity.setReviewNote_remind(cursor.getInt(offset + 3));
        entity.setReviewNote_sort(cursor.getLong(offset + 4));
        entity.setReviewNote_del(cursor.getShort(offset + 5) != 0);
        entity.setReviewNote_update(cursor.getShort(offset + 6) != 0);
        entity.setNoteId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ReviewNote entity, long rowId) {
        // The ID is a string set by the caller, so the SQLite row id from the insert is ignored
        // and the entity's own id stays the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(ReviewNote entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReviewNote entity) {
        // Unlike getKey this has no null check, so the entity itself must be non-null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "reviewNotes" to-many relationship of Note. */
    public List<ReviewNote> _queryNote_ReviewNotes(String noteId) {
        synchronized (this) {
            // The query is built once with a null placeholder for NOTE_ID and each call then sets
            // parameter 0; building under the lock keeps two threads from both creating it.
            if (note_ReviewNotesQuery == null) {
                QueryBuilder<ReviewNote> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.NoteId.eq(null));
                note_ReviewNotesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter
        // cannot change a value another thread is using. For noteId "n1" the list holds each row
        // whose NOTE_ID is "n1".
        Query<ReviewNote> query = note_ReviewNotesQuery.forCurrentThread();
        query.setParameter(0, noteId);
        return query.list();
    }
    
}
