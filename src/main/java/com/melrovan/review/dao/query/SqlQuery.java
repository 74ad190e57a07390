/*
 * Runs raw SQL against the greenDAO session's database for work the generated DAOs do not cover:
 * resetting upload flags across six tables, selecting review entries joined with their note and
 * type, and finding note-image links. The select methods return open Cursors that the caller must
 * close. creatReviewNotes is the one method shown that consumes such a cursor: it turns each row
 * of the home query into a Note and then closes the cursor. The review queries compare the
 * deletion flags against 0, so they return only undeleted notes, types and review entries.
 */
package com.melrovan.review.dao.query;

import android.database.Cursor;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.DaoSession;
import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

public class SqlQuery {

    /**
     * Session whose database runs every statement here; it is set once in the constructor and
     * never replaced.
     */
    private DaoSession daoSession;

    public SqlQuery(DaoSession daoSession) {
        this.daoSession = daoSession;
    }


    /**
     * Sets the update flag to 0 on every row of the Type, Note, Image, Notewith_Image, Model and
     * Time tables, with one separate statement per table. For Time rows, 0 is the false value that
     * TimeQuery.getNeedUploadTimes selects, so afterwards every undeleted Time row is picked up
     * again for upload.
     */
    public void clearUploadAllData(){
        daoSession.getDatabase().execSQL("update Type Set TYPE_UPDATE = 0; ");
        daoSession.getDatabase().execSQL("update Note set NOTE_UPDATE = 0;");
        daoSession.getDatabase().execSQL("update Image set IMAGE_UPDATE = 0;");
        daoSession.getDatabase().execSQL("update Notewith_Image set NOTEWITH_IMAGE_UPDATE = 0;");
        daoSession.getDatabase().execSQL("update Model set MODEL_UPDATE = 0");
        daoSession.getDatabase().execSQL("update Time set TIME_UPDATE = 0;");
    }

    /**
     * Synchronized on this instance, so two callers cannot build lists at the same time through
     * the same SqlQuery. The cursor comes from the SqlQuery held by QueryManager, and isNeedDone,
     * startTime and endTime pass straight into getHomeNeedDoneData.
     */
    public synchronized List<Note> creatReviewNotes(int isNeedDone, long startTime, long endTime) {

        List<Note> noteList = new ArrayList<>();


        Cursor cursor = QueryManager.getManager()
                .getSqlQuery().getHomeNeedDoneData(isNeedDone, startTime, endTime);

        // The cursor is closed after the last row. Each row becomes one Note, and an empty result returns
        // an empty list rather than null.
        while (cursor.moveToNext()) {
            // Columns are looked up by name on every row. The names must match the select in
            // getHomeNeedDoneData, and TYPEID and REVIEWNOTEID exist only because that select
            // aliases them.
            String reviewNote_typeId = cursor.getString(cursor
                    .getColumnIndex("TYPEID"));
            String reviewNote_reviewNoteId = cursor.getString(cursor
                    .getColumnIndex("REVIEWNOTEID"));
            String reviewNote_noteId = cursor.getString(cursor
                    .getColumnIndex("NOTE_ID"));

            String reviewNote_typeName = cursor.getString(cursor
                    .getColumnIndex("TYPE_NAME"));
            String reviewNote_noteTitle = cursor.getString(cursor
                    .getColumnIndex("NOTE_TITLE"));
            String reviewNote_noteContent = cursor.getString(cursor
                    .getColumnIndex("NOTE_CONTENT"));
            long reviewNote_noteTime = cursor.getLong(cursor
                    .getColumnIndex("NOTE_TIME"));
            long reviewNote_reviewTime = cursor.getLong(cursor
                    .getColumnIndex("REVIEW_NOTE_TIME"));

            // Only the id, title, content and type id are copied onto the Note, and the type id is
            // taken from the REVIEWNOTEID column read above.
            Note note = new Note();
            note.setId(reviewNote_noteId);
            note.setNote_content(reviewNote_noteContent);
            note.setNote_title(reviewNote_noteTitle);
            note.setTypeId(reviewNote_reviewNoteId);

            noteList.add(note);
        }
        cursor.close();

        return noteList;

    }


    /**
     * 查询主页所有需要复习的数据
     */
    public Cursor getHomeNeedDoneData(int isNeedDone, long startTime, long endTime) {

        // isNeedDone, startTime and endTime are numbers concatenated into the text rather than
        // bound. The time window is half-open: with startTime 1000 and endTime 2000, a review time
        // of 1000 is returned and one of 2000 is not. Rows are ordered by descending TYPE_SORT, so
        // the type with the highest sort value comes first.
        String sql = "select REVIEW_NOTE.ID AS REVIEWNOTEID," +
                "REVIEW_NOTE.REVIEW_NOTE_TIME,REVIEW_NOTE.REVIEW_NOTE_DONE," +
                "REVIEW_NOTE.REVIEW_NOTE_REMIND," +
                "REVIEW_NOTE.REVIEW_NOTE_SORT AS REVIEWNOTESORT," +
                "REVIEW_NOTE.REVIEW_NOTE_DEL,REVIEW_NOTE.REVIEW_NOTE_UPDATE," +
                "NOTE_TITLE,NOTE_CONTENT, NOTE_TIME,NOTE_SORT,NOTE_DEL,NOTE_DONE,NOTE_ID," +
                "NOTE.ID AS NOTEID,TYPE_ID,TYPE.ID AS TYPEID, TYPE.TYPE_NAME," +
                "TYPE.TYPE_UUID,TYPE.TYPE_SORT,TYPE.TYPE_DEL from REVIEW_NOTE " +
                "inner join NOTE  on REVIEW_NOTE.NOTE_ID = NOTE.ID inner join TYPE  on TYPE_ID = TYPE.ID "
                + "where REVIEW_NOTE_DONE =" + isNeedDone + " and NOTE_DEL = '" + 0 + "' "
                + "and TYPE_DEL = '" + 0 + "' and REVIEW_NOTE_DEL = '" + 0 + "' "
                + "and REVIEW_NOTE.REVIEW_NOTE_TIME >= " + startTime + " "
                + "and REVIEW_NOTE.REVIEW_NOTE_TIME < " + endTime + " ORDER BY TYPE.TYPE_SORT DESC;";


        // Null selection arguments fit here because the statement has no ? placeholders.
        return daoSession.getDatabase().rawQuery(sql, null);

    }

    //查询延迟复习的笔记
    public Cursor getDelayReview(String typeId, String reviewNoteId) {
        // Unlike the home queries, this one has no done-flag or time filter. The review entry is
        // picked by id, and the row comes back only if its note, its type and the entry itself are
        // undeleted and the type id matches.
        String sql = "select REVIEW_NOTE.ID AS REVIEWNOTEID," +
                "REVIEW_NOTE.REVIEW_NOTE_TIME,REVIEW_NOTE.REVIEW_NOTE_DONE," +
                "REVIEW_NOTE.REVIEW_NOTE_REMIND," +
                "REVIEW_NOTE.REVIEW_NOTE_SORT," +
                "REVIEW_NOTE.REVIEW_NOTE_DEL,REVIEW_NOTE.REVIEW_NOTE_UPDATE," +
                "NOTE_TITLE,NOTE_CONTENT, NOTE_TIME,NOTE_SORT,NOTE_DEL,NOTE_DONE,NOTE_ID," +
                "NOTE.ID AS NOTEID,TYPE_ID,TYPE.ID AS TYPEID, TYPE.TYPE_NAME," +
                "TYPE.TYPE_UUID,TYPE.TYPE_SORT,TYPE.TYPE_DEL from REVIEW_NOTE " +
                "inner join NOTE  on REVIEW_NOTE.NOTE_ID = NOTE.ID inner join TYPE  on TYPE_ID = TYPE.ID "
                + "where REVIEW_NOTE.ID = ? and NOTE_DEL = '" + 0 + "' "
                + "and TYPE_DEL = '" + 0 + "' and REVIEW_NOTE_DEL = '" + 0 + "' "
                +" and TYPEID = ? "
                + " ORDER BY TYPE.TYPE_SORT DESC;";
        // The bind values follow the order of the placeholders: reviewNoteId fills the
        // REVIEW_NOTE.ID placeholder and typeId fills the TYPEID placeholder.
        return daoSession.getDatabase().rawQuery(sql, new String[]{reviewNoteId, typeId});
    }

    /**
     * 查询主页某个类型下所有需要复习的数据
     */
    public Cursor getHomeNeedDoneDataByTypeID(int isNeedDone, long startTime, long endTime, String typeId) {
        // Uses the same select and filters as getHomeNeedDoneData plus a bound type id, so the
        // result is the subset of the home query's rows whose TYPEID equals typeId.
        String sql = "select REVIEW_NOTE.ID AS REVIEWNOTEID," +
                "REVIEW_NOTE.REVIEW_NOTE_TIME,REVIEW_NOTE.REVIEW_NOTE_DONE," +
                "REVIEW_NOTE.REVIEW_NOTE_REMIND," +
                "REVIEW_NOTE.REVIEW_NOTE_SORT," +
                "REVIEW_NOTE.REVIEW_NOTE_DEL,REVIEW_NOTE.REVIEW_NOTE_UPDATE," +
                "NOTE_TITLE,NOTE_CONTENT, NOTE_TIME,NOTE_SORT,NOTE_DEL,NOTE_DONE,NOTE_ID," +
                "NOTE.ID AS NOTEID,TYPE_ID,TYPE.ID AS TYPEID, TYPE.TYPE_NAME," +
                "TYPE.TYPE_UUID,TYPE.TYPE_SORT,TYPE.TYPE_DEL from REVIEW_NOTE " +
                "inner join NOTE  on REVIEW_NOTE.NOTE_ID = NOTE.ID inner join TYPE  on TYPE_ID = TYPE.ID "
                + "where REVIEW_NOTE_DONE =" + isNeedDone + " and NOTE_DEL = '" + 0 + "' "
                + "and TYPE_DEL = '" + 0 + "' and REVIEW_NOTE_DEL = '" + 0 + "' "
                + "and REVIEW_NOTE.REVIEW_NOTE_TIME >= " + startTime + " "
                + "and TYPEID = ? "
                + "and REVIEW_NOTE.REVIEW_NOTE_TIME < " + endTime + " ORDER BY TYPE.TYPE_SORT DESC;";

        return daoSession.getDatabase().rawQuery(sql, new String[]{typeId});

    }


    /**
     * 查询类型已删除且图片未删除的笔记图片关联
     */
    public Cursor queryNoteWitImage(String md5) {
        // Joins each link to its image, its note and the note's type. It keeps links whose image
        // has IMAGE_DEL 0 while the type has TYPE_DEL 1, that is, images still live under a
        // deleted type.
        String sql = "select \n" +
                "n.ID,\n" +
                "n.[NOTEWITH_IMAGE_DEL],\n" +
                "n.[NOTEWITH_IMAGE_IMAGE_ID],\n" +
                "n.[NOTEWITH_IMAGE_NOTE_ID],\n" +
                "n.[NOTEWITH_IMAGE_SORT],\n" +
                "n.[NOTEWITH_IMAGE_UPDATE] \n" +
                "\n" +
                "from NoteWith_image n,Image p" +
                " ,Note m "
                + ",Type t" +
                " where n.[NOTEWITH_IMAGE_IMAGE_ID] == p.[ID]" +
                " and n.[NOTEWITH_IMAGE_NOTE_ID] == m.[ID] and m.[TYPE_ID] == t.[ID] and t.[TYPE_DEL] == 1 and p.IMAGE_DEL == 0;\n";

        // Writes the statement to the log under the SQL tag before it runs.
        MyLog.log(ValueOfTag.Tag_sql, sql, 2);

        String md5Sql = "select n.[ID],n.[NOTEWITH_IMAGE_DEL],n.[NOTEWITH_IMAGE_IMAGE_ID],n.[NOTEWITH_IMAGE_NOTE_ID],n.[NOTEWITH_IMAGE_SORT],n.[NOTEWITH_IMAGE_UPDATE] \n" +
                "from NoteWith_image n,Image p ,Note m ,Type t" +
                "where \n" +
                "n.[NOTEWITH_IMAGE_IMAGE_ID] == p.[ID] and n.[NOTEWITH_IMAGE_NOTE_ID] == m.[ID] \n" +
                "and m.[TYPE_ID] == t.[ID] \n" +
                "and t.[TYPE_DEL] == 0\n" +
                "and p.[IMAGE_DEL] == 0\n" +
                "and p.[IMAGE_MD5] like '%" + md5 + "%';";


        // The returned cursor holds only the link columns, and the caller must close it.
        return daoSession.getDatabase().rawQuery(sql, null);

    }
}
