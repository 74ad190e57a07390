/*
 * Sets up the database schema for nine entity tables and hands out sessions built on it. The
 * static createAllTables and dropAllTables run each DAO's own table statement in a fixed order.
 * The open helpers call them when the database file is first created, or when its stored version
 * is older than SCHEMA_VERSION. The constructor registers each DAO class so the inherited config
 * map is filled before newSession copies it into a DaoSession. Callers open a Database through a
 * helper, wrap it in a DaoMaster, then take sessions from it.
 */
package de.greenrobot.daoreview;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of DAO (schema version 1): knows all DAOs. */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper compares this with the version stored in the database file; raising it makes
     * DevOpenHelper drop and recreate every table on the next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ImageDao.createTable(db, ifNotExists);
        MessageLineDao.createTable(db, ifNotExists);
        ModelDao.createTable(db, ifNotExists);
        NoteDao.createTable(db, ifNotExists);
        NotewithImageDao.createTable(db, ifNotExists);
        recordModelDao.createTable(db, ifNotExists);
        ReviewNoteDao.createTable(db, ifNotExists);
        TimeDao.createTable(db, ifNotExists);
        TypeDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ImageDao.dropTable(db, ifExists);
        MessageLineDao.dropTable(db, ifExists);
        ModelDao.dropTable(db, ifExists);
        NoteDao.dropTable(db, ifExists);
        NotewithImageDao.dropTable(db, ifExists);
        recordModelDao.dropTable(db, ifExists);
        ReviewNoteDao.dropTable(db, ifExists);
        TimeDao.dropTable(db, ifExists);
        TypeDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb creates the file or runs onCreate or onUpgrade as needed, so the tables
        // exist before the session is made.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface so both constructors share
        // one path.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        // Each registerDaoClass puts a DaoConfig for that DAO into daoConfigMap; DaoSession looks
        // up all nine entries, so a DAO added here must also be added there.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ImageDao.class);
        registerDaoClass(MessageLineDao.class);
        registerDaoClass(ModelDao.class);
        registerDaoClass(NoteDao.class);
        registerDaoClass(NotewithImageDao.class);
        registerDaoClass(recordModelDao.class);
        registerDaoClass(ReviewNoteDao.class);
        registerDaoClass(TimeDao.class);
        registerDaoClass(TypeDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so a row loaded twice returns the same
        // object until the session is cleared.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} 
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false is right here because onCreate runs only on a database that has no
            // tables yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every row of every table is lost; ifExists true lets the drop succeed even for a
            // table that was never created.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
