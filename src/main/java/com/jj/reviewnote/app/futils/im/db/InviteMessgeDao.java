/*
 * Reads and writes two tables that DbOpenHelper creates from these names: one row per requesting
 * user, and a one-row table that holds the unread count. Each call looks up the current helper, so
 * rows go to the database of the IM user signed in at that moment.
 */
package com.jj.reviewnote.app.futils.im.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jj.reviewnote.app.futils.im.domain.InviteMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact requests and the count of unread ones in the IM database. A newer request from the same
 * user replaces the older one.
 */
public class InviteMessgeDao {
    /**
     * Package-visible so that DbOpenHelper builds its schema from them; onCreate runs only for a
     * new database file, so a renamed column takes effect in new databases only.
     */
    static final String TABLE_NAME = "invite_messages";
    static final String COLUMN_NAME_ID = "id";
    static final String COLUMN_NAME_FROM = "username";
    static final String COLUMN_NAME_REASON = "reason";
    static final String COLUMN_NAME_TIME = "time";
    static final String COLUMN_NAME_STATUS = "status";
    static final String UNREAD_TABLE_NAME = "unread_invite_count";
    static final String COLUMN_NAME_UNREAD_COUNT = "count";

    private final Context context;

    public InviteMessgeDao(Context context) {
        this.context = context;
    }

    public void saveMessage(InviteMessage message) {
        SQLiteDatabase db = db();
        // Deleting by sender before the insert keeps at most one row per user; the new row gets a
        // fresh id, so an id held for the old request no longer matches any row.
        db.delete(TABLE_NAME, COLUMN_NAME_FROM + " = ?", new String[]{message.getFrom()});
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_FROM, message.getFrom());
        values.put(COLUMN_NAME_REASON, message.getReason());
        values.put(COLUMN_NAME_TIME, message.getTime());
        // Stored as the ordinal, so the position of each InviteMessageStatus constant is part of
        // the saved data.
        values.put(COLUMN_NAME_STATUS, message.getStatus().ordinal());
        // insert returns the new row id, or -1 on failure, and that value becomes the message's
        // id.
        message.setId((int) db.insert(TABLE_NAME, null, values));
    }

    /**
     * values must be keyed by this class's column names; the id is bound as a string argument.
     */
    public void updateMessage(int id, ContentValues values) {
        db().update(TABLE_NAME, values, COLUMN_NAME_ID + " = ?", new String[]{String.valueOf(id)});
    }

    //新的在前
    public List<InviteMessage> getMessagesList() {
        List<InviteMessage> messages = new ArrayList<>();
        Cursor cursor = db().query(TABLE_NAME, null, null, null, null, null, COLUMN_NAME_TIME + " DESC");
        try {
            while (cursor.moveToNext()) {
                InviteMessage message = new InviteMessage();
                message.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_ID)));
                message.setFrom(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_FROM)));
                message.setReason(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_REASON)));
                message.setTime(cursor.getLong(cursor.getColumnIndex(COLUMN_NAME_TIME)));
                // Turns the stored ordinal back into the enum; a number outside the enum's range
                // throws ArrayIndexOutOfBoundsException.
                message.setStatus(InviteMessage.InviteMessageStatus.values()[cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_STATUS))]);
                messages.add(message);
            }
        } finally {
            cursor.close();
        }
        return messages;
    }

    public int getUnreadMessagesCount() {
        Cursor cursor = db().query(UNREAD_TABLE_NAME, null, null, null, null, null, null);
        try {
            // Reads the first column of the first row; an empty table, as in a new database, gives
            // 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public void saveUnreadMessageCount(int count) {
        SQLiteDatabase db = db();
        // Clearing the table first keeps it at one row, so getUnreadMessagesCount reads the value
        // written last.
        db.delete(UNREAD_TABLE_NAME, null, null);
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_UNREAD_COUNT, count);
        db.insert(UNREAD_TABLE_NAME, null, values);
    }

    private SQLiteDatabase db() {
        // The helper is looked up on each call rather than kept, so a change of IM user or a
        // clearInstance is picked up.
        return DbOpenHelper.getInstance(context).getWritableDatabase();
    }
}
