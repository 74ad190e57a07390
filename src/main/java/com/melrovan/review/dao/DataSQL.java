package com.melrovan.review.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.daoreview.DaoMaster;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Opens the database file of one account (named by the account's email, "temp" without an
 * account, or "123aa-db" for the data of the old version) and creates the tables of the current
 * schema in a new file.
 */
public class DataSQL extends SQLiteOpenHelper {

    /**
     * The old version's file carries this version, so it opens unchanged and can still be read
     * through the old schema's DAOs.
     */
    private static final int VERSION = de.greenrobot.daoreviewthree.DaoMaster.SCHEMA_VERSION;

    public DataSQL(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A new file gets the current schema's tables. false creates them without IF NOT EXISTS,
        // which a fresh file does not need.
        DaoMaster.createAllTables(new StandardDatabase(db), false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // true adds only the tables that are missing. Existing tables and their rows are kept as
        // they are.
        DaoMaster.createAllTables(new StandardDatabase(db), true);
    }
}
