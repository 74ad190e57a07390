/*
 * Maps Note entities to and from the NOTE table for greenDAO's AbstractDao, keyed by the String id
 * the caller sets. Properties, createTable, bindValues and both readEntity methods share one
 * column order, with id first and typeId last, so a property's ordinal is its cursor offset from
 * the entity's start and its bind index is that ordinal plus one. Booleans are stored as 0 or 1 in
 * INTEGER columns. attachEntity hands this DAO's session to each entity so that entity's relation
 * getters and its delete, refresh and update calls can run.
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
 * DAO for table "NOTE".
*/
public class NoteDao extends AbstractDao<Note, String> {

    /**
     * createTable and dropTable spell this name out literally, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "NOTE";

    /**
     * Properties of entity Note.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 must match the column order in createTable and the offsets read in
         * readEntity; Id is the only property marked as primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Note_title = new Property(1, String.class, "note_title", false, "NOTE_TITLE");
        public final static Property Note_content = new Property(2, String.class, "note_content", false, "NOTE_CONTENT");
        public final static Property Note_time = new Property(3, long.class, "note_time", false, "NOTE_TIME");
        public final static Property Note_sort = new Property(4, long.class, "note_sort", false, "NOTE_SORT");
        public final static Property Note_del = new Property(5, boolean.class, "note_del", false, "NOTE_DEL");
        public final static Property Note_done = new Property(6, boolean.class, "note_done", false, "NOTE_DONE");
        public final static Property Note_update = new Property(7, boolean.class, "note_update", false, "NOTE_UPDATE");
        public final static Property TypeId = new Property(8, String.class, "typeId", false, "TYPE_ID");
    }

    /**
     * Stays null when the DAO is built with the single-argument constructor, and attachEntity then
     * passes null to every entity, leaving it detached.
     */
    private DaoSession daoSession;


    public NoteDao(DaoConfig config) {
        super(config);
    }
    
    public NoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the prefix is "IF NOT EXISTS ", so running this against an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL INTEGER columns, while title, content and TYPE_ID are
        // nullable TEXT, which matches the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NOTE_TITLE\" TEXT," + // 1: note_title
                "\"NOTE_CONTENT\" TEXT," + // 2: note_content
                "\"NOTE_TIME\" INTEGER NOT NULL ," + // 3: note_time
                "\"NOTE_SORT\" INTEGER NOT NULL ," + // 4: note_sort
                "\"NOTE_DEL\" INTEGER NOT NULL ," + // 5: note_del
                "\"NOTE_DONE\" INTEGER NOT NULL ," + // 6: note_done
                "\"NOTE_UPDATE\" INTEGER NOT NULL ," + // 7: note_update
                "\"TYPE_ID\" TEXT);"); // 8: typeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Note entity) {
        // Clearing first ensures that a null field skipped below ends up NULL, rather than keeping
        // a value bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based, so Id (ordinal 0) goes to index 1 and TypeId (ordinal 8)
            // goes to index 9.
            stmt.bindString(1, id);
        }
 
        String note_title = entity.getNote_title();
        if (note_title != null) {
            stmt.bindString(2, note_title);
        }
 
        String note_content = entity.getNote_content();
        if (note_content != null) {
            stmt.bindString(3, note_content);
        }
        stmt.bindLong(4, entity.getNote_time());
        stmt.bindLong(5, entity.getNote_sort());
        // Booleans become 1L or 0L, which readEntity turns back into booleans with getShort(...)
        // != 0.
        stmt.bindLong(6, entity.getNote_del() ? 1L: 0L);
        stmt.bindLong(7, entity.getNote_done() ? 1L: 0L);
        stmt.bindLong(8, entity.getNote_update() ? 1L: 0L);
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(9, typeId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Note entity) {
        // Binds exactly as the DatabaseStatement overload does, so a column change has to be made
        // in both.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String note_title = entity.getNote_title();
        if (note_title != null) {
            stmt.bindString(2, note_title);
        }
 
        String note_content = entity.getNote_content();
        if (note_content != null) {
            stmt.bindString(3, note_content);
        }
        stmt.bindLong(4, entity.getNote_time());
        stmt.bindLong(5, entity.getNote_sort());
        stmt.bindLong(6, entity.getNote_del() ? 1L: 0L);
        stmt.bindLong(7, entity.getNote_done() ? 1L: 0L);
        stmt.bindLong(8, entity.getNote_update() ? 1L: 0L);
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(9, typeId);
        }
    }

    @Override
    protected final void attachEntity(Note entity) {
        super.attachEntity(entity);
        // Without this, the entity's delete, refresh, update and relation getters throw
        // DaoException because it is detached.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read at offset rather than 0 so the entity's columns can start partway
        // through a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Note readEntity(Cursor cursor, int offset) {
        // Builds the Note in column order. With offset 3, for example, note_time comes from cursor
        // column 6 and typeId from column 11. NOT NULL columns are read without a null check.
        Note entity = new Note( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // note_title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // note_content
            cursor.getLong(offset + 3), // note_time
            cursor.getLong(offset + 4), // note_sort
            cursor.getShort(offset + 5) != 0, // note_del
            cursor.getShort(offset + 6) != 0, // note_done
            cursor.getShort(offset + 7) != 0, // note_update
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // typeId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        // Overwrites every column field of an existing Note in place, leaving its session and
        // cached relations untouched.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNote_title(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNote_content(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNote_time(cursor.getLong(offset + 3));
        entity.setNote_sort(cursor.getLong(offset + 4));
        entity.setNote_del(cursor.getShort(offset + 5) != 0);
        entity.setNote_done(cursor.getShort(offset + 6) != 0);
        entity.setNote_update(cursor.getShort(offset + 7) != 0);
        entity.setTypeId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Note entity, long rowId) {
        // The row id SQLite assigns is ignored, and the key stays the String id set before
        // inserting.
        return entity.getId();
    }
    
    @Override
    public String getKey(Note entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Note entity) {
        // Unlike getKey, this expects a non-null entity; a Note whose id is unset reports no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
