package com.jj.reviewnote.app.futils.im.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hyphenate.chat.EMClient;

/**
 * The IM database of the signed-in IM user (contacts, contact requests, unread request count).
 * The open database follows the current IM user; clearInstance closes it, e.g. before another
 * account is created.
 */
public class DbOpenHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;

    private static DbOpenHelper instance;
    private static Context appContext;

    private DbOpenHelper(Context context, String name) {
        super(context, name, null, DATABASE_VERSION);
    }

    /**
     * The context is only needed on the first call; later callers may pass null.
     */
    public static synchronized DbOpenHelper getInstance(Context context) {
        // A null context keeps the stored one, so the first call must pass a real context.
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        String user = EMClient.getInstance().getCurrentUser();
        // One file per IM user: user "u1" gets "u1_im.db", and with no IM user signed in the name
        // is "im.db".
        String name = (user == null ? "" : user + "_") + "im.db";
        // When another user is signed in, the old user's database is closed first, so no DAO
        // writes into another account's file.
        if (instance != null && !name.equals(instance.getDatabaseName())) {
            clearInstance();
        }
        if (instance == null) {
            // The file opens lazily. onCreate runs on the first getWritableDatabase call for a new
            // file.
            instance = new DbOpenHelper(appContext, name);
        }
        return instance;
    }

    public static synchronized void clearInstance() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The user name is the primary key, which is what lets saveContact's CONFLICT_REPLACE
        // overwrite a contact.
        db.execSQL("CREATE TABLE " + UserDao.TABLE_NAME + " (" + UserDao.COLUMN_NAME_ID + " TEXT PRIMARY KEY, "
                + UserDao.COLUMN_NAME_NICK + " TEXT, " + UserDao.COLUMN_NAME_AVATAR + " TEXT)");
        db.execSQL("CREATE TABLE " + InviteMessgeDao.TABLE_NAME + " (" + InviteMessgeDao.COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + InviteMessgeDao.COLUMN_NAME_FROM + " TEXT, " + InviteMessgeDao.COLUMN_NAME_REASON + " TEXT, "
                + InviteMessgeDao.COLUMN_NAME_TIME + " INTEGER, " + InviteMessgeDao.COLUMN_NAME_STATUS + " INTEGER)");
        // Holds at most one row, because InviteMessgeDao deletes before every insert.
        db.execSQL("CREATE TABLE " + InviteMessgeDao.UNREAD_TABLE_NAME + " (" + InviteMessgeDao.COLUMN_NAME_UNREAD_COUNT + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
