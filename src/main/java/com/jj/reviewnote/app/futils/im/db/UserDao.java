/*
 * Converts between EaseUser objects and rows of the users table, keyed by user name, through the
 * shared values and read helpers. saveContact inserts or replaces a whole row, while
 * updateContract changes only nickname and avatar of a row that already exists. Every call opens
 * the current IM user's database through DbOpenHelper.
 */
package com.jj.reviewnote.app.futils.im.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.Hashtable;
import java.util.Map;

/**
 * The IM contacts (user name, nickname, avatar) in the IM database. The context may be null when
 * the database has already been opened.
 */
public class UserDao {
    static final String TABLE_NAME = "users";
    static final String COLUMN_NAME_ID = "username";
    static final String COLUMN_NAME_NICK = "nick";
    static final String COLUMN_NAME_AVATAR = "avatar";

    private final Context context;

    public UserDao(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the user is not a saved contact.
     */
    public EaseUser getUserByName(String username) {
        // The user name is bound as an argument; the primary key allows at most one match.
        Cursor cursor = db().query(TABLE_NAME, null, COLUMN_NAME_ID + " = ?", new String[]{username}, null, null, null);
        try {
            return cursor.moveToFirst() ? read(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    public Map<String, EaseUser> getContactList() {
        // Keyed by user name; because that column is the primary key, no entry overwrites another.
        Map<String, EaseUser> users = new Hashtable<>();
        Cursor cursor = db().query(TABLE_NAME, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                EaseUser user = read(cursor);
                users.put(user.getUsername(), user);
            }
        } finally {
            cursor.close();
        }
        return users;
    }

    public void saveContact(EaseUser user) {
        ContentValues values = values(user);
        values.put(COLUMN_NAME_ID, user.getUsername());
        // CONFLICT_REPLACE deletes a row with the same user name and inserts the new one, so
        // saving an existing contact overwrites both nick and avatar, with null for either one
        // that is unset.
        db().insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateContract(String username, EaseUser user) {
        // Changes no row when the name is unknown; the row is chosen by the parameter, not by
        // user's own name.
        db().update(TABLE_NAME, values(user), COLUMN_NAME_ID + " = ?", new String[]{username});
    }

    /**
     * Leaves out the user name so that an update never rewrites the key.
     */
    private static ContentValues values(EaseUser user) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_NICK, user.getNick());
        values.put(COLUMN_NAME_AVATAR, user.getAvatar());
        return values;
    }

    private static EaseUser read(Cursor cursor) {
        // Columns are found by name, which works because both queries here pass a null projection
        // and so select every column.
        EaseUser user = new EaseUser(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_ID)));
        user.setNick(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_NICK)));
        user.setAvatar(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_AVATAR)));
        return user;
    }

    private SQLiteDatabase db() {
        return DbOpenHelper.getInstance(context).getWritableDatabase();
    }
}
