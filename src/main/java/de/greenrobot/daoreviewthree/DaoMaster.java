/*
 * Defines schema version 1013, creates and drops the tables of the eight DAOs, and produces
 * sessions over one SQLite database. An OpenHelper subclass opens the database, and its onCreate
 * builds every table through createAllTables. The DaoMaster constructor then registers each DAO
 * class, and newSession passes the resulting config map to a DaoSession. The same eight DAOs
 * appear in createAllTables, dropAllTables and the constructor, so adding an entity means changing
 * all three.
 */
package de.greenrobot.daoreviewthree;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1013): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper and to the base master; raising it makes Android call onUpgrade
     * for any database stored under a lower number.
     */
    public static final int SCHEMA_VERSION = 1013;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        ModelDao.createTable(db, ifNotExists);
        TimeDao.createTable(db, ifNotExists);
        TypeDao.createTable(db, ifNotExists);
        NoteDao.createTable(db, ifNotExists);
        ReviewNoteDao.createTable(db, ifNotExists);
        recordModelDao.createTable(db, ifNotExists);
        ImageDao.createTable(db, ifNotExists);
        NotewithImageDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        ModelDao.dropTable(db, ifExists);
        TimeDao.dropTable(db, ifExists);
        TypeDao.dropTable(db, ifExists);
        NoteDao.dropTable(db, ifExists);
        ReviewNoteDao.dropTable(db, ifExists);
        recordModelDao.dropTable(db, ifExists);
        ImageDao.dropTable(db, ifExists);
        NotewithImageDao.dropTable(db, ifExists);
    }
    
    /**
     * Left abstract because it supplies onCreate but not onUpgrade, which SQLiteOpenHelper
     * requires, so each subclass decides how an older database is migrated.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // With ifNotExists false, a table that already exists makes execSQL throw; Android
            // reaches onCreate only when the database has no stored version.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so a table missing from the older schema does not abort the
            // upgrade; onCreate then rebuilds every table empty, so all stored rows are lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ModelDao.class);
        registerDaoClass(TimeDao.class);
        registerDaoClass(TypeDao.class);
        registerDaoClass(NoteDao.class);
        registerDaoClass(ReviewNoteDao.class);
        registerDaoClass(recordModelDao.class);
        registerDaoClass(ImageDao.class);
        registerDaoClass(NotewithImageDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities, so loading the same key again returns the same
        // object until clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
