/*
 * Builds the home screen's review lists from the cursor that QueryManager's getHomeNeedDoneData
 * returns for a type and a time window. creatReviewListData walks the rows in cursor order and
 * produces one flat list in which header entries (type 0) sit before the item entries (type 1) of
 * their TYPEID, so a new header appears only when the type id changes between consecutive rows.
 * Each item is made by getSonReviewData and passed through addReviewData, which keeps the first
 * row per note id and admits repeats only under conditions it checks against the database, where
 * it may flag a review note as deleted. hashList is shared by those two methods and is reset at
 * the start of every creatReviewListData call. Callers reach the shared instance through
 * getInstance.
 */
package com.melrovan.review.fragment.home;

import android.database.Cursor;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.utils.TimeUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeDataHelper extends BaseDao {

    private long todayBegin;
    private QueryManager queryManager;
    private List<ReviewData> reviewDataResult = new ArrayList<>();
    public static HomeDataHelper homeDataHelper;
    /**
     * Note ids already placed in the list being built, mapped to their item; it only means
     * something during one creatReviewListData call, which replaces it at the start.
     */
    private HashMap<String, ReviewData> hashList;
    /**
     * Lazily creates one shared instance; every later call returns that same object, so both
     * fragments read through the same hashList and queryManager.
     */
    public static HomeDataHelper getInstance() {
        if (homeDataHelper == null) {
            homeDataHelper = new HomeDataHelper();
        }
        return homeDataHelper;
    }

    public HomeDataHelper() {
        queryManager = QueryManager.getManager();
        todayBegin = TimeUtils.getTimeBeginOfDay(System.currentTimeMillis());
    }

    /**
     * Window runs from the start of the current day to exactly 24 hours later; 24 * 3600 * 1000 =
     * 86,400,000 ms, which still fits in an int before being added to the long.
     */
    public List<ReviewData> creatReviewListData(int type) {

        long currentTomorrOfMoring = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        return creatReviewListData(type, currentTomorrOfMoring, currentTomorrOfMoring + 24 * 3600 * 1000);
    }

    /**
     * 获取所有笔记
     */
    public synchronized List<Note> creatReviewNotes(int type, long begin, long end) {
        // Each row becomes a bare Note carrying only id, title, content and, as typeId, the
        // REVIEWNOTEID column; the other columns read below are not copied onto it. An empty
        // cursor gives an empty list.
        List<Note> listData = new ArrayList<>();
        Cursor cursor = QueryManager.getManager().getSqlQuery().getHomeNeedDoneData(type, begin, end);
        while (cursor.moveToNext()) {
            String reviewNoteID = cursor.getString(cursor
                    .getColumnIndex("TYPEID"));
            String preNoteId = cursor.getString(cursor
                    .getColumnIndex("REVIEWNOTEID"));
            String noteId = cursor.getString(cursor
                    .getColumnIndex("NOTE_ID"));
            String reviewNoteName = cursor.getString(cursor
                    .getColumnIndex("TYPE_NAME"));
            String noteTitle = cursor.getString(cursor
                    .getColumnIndex("NOTE_TITLE"));
            String noteContent = cursor.getString(cursor
                    .getColumnIndex("NOTE_CONTENT"));
            long noteTime = cursor.getLong(cursor
                    .getColumnIndex("NOTE_TIME"));
            long preNoteTime = cursor.getLong(cursor
                    .getColumnIndex("REVIEW_NOTE_TIME"));


            Note note = new Note();
            note.setId(noteId);
            note.setNote_content(noteContent);
            note.setNote_title(noteTitle);
            note.setTypeId(preNoteId);
            listData.add(note);
        }
        cursor.close();
        return listData;
    }

    /**
     * Being synchronized serialises calls on the shared instance, so one build's hashList is not
     * replaced by another build partway through its loop.
     */
    public synchronized List<ReviewData> creatReviewListData(int type, long begin, long end) {
        hashList = new HashMap<>();
        List<ReviewData> listData = new ArrayList<>();
        Cursor cursor = QueryManager.getManager().getSqlQuery().getHomeNeedDoneData(type, begin, end);
        while (cursor.moveToNext()) {
            String reviewNoteTypeID = cursor.getString(cursor
                    .getColumnIndex("TYPEID"));
            String reviewNoteId = cursor.getString(cursor
                    .getColumnIndex("REVIEWNOTEID"));
            String noteId = cursor.getString(cursor
                    .getColumnIndex("NOTE_ID"));
            // Holds the TYPE_NAME column, which becomes the header's text.
            String reviewNoteTime = cursor.getString(cursor
                    .getColumnIndex("TYPE_NAME"));
            String reviewNoteTitle = cursor.getString(cursor
                    .getColumnIndex("NOTE_TITLE"));
            long noteTime = cursor.getLong(cursor
                    .getColumnIndex("NOTE_TIME"));
            long reviewRealTime = cursor.getLong(cursor
                    .getColumnIndex("REVIEW_NOTE_TIME"));
            long sortTime = cursor.getLong(cursor
                    .getColumnIndex("REVIEWNOTESORT"));
            // The first row always opens with a header, so any non-empty list built here has a
            // type 0 entry at index 0 and every item sits at index 1 or later.
            if (listData.size() == 0) {
                ReviewData bigTypeReviewData = new ReviewData();
                bigTypeReviewData.setType(0);
                bigTypeReviewData.setTypeID(reviewNoteTypeID);
                listData.add(bigTypeReviewData);
                // Header text is the type name followed by getTypeItemCounts, e.g. "English 3"
                // when three rows match that type id, or just "English" when counts are switched
                // off.
                bigTypeReviewData.setShowName(reviewNoteTime + getTypeItemCounts(type, begin, end, reviewNoteTypeID));
                //addData
                ReviewData reviewDat = getSonReviewData(reviewNoteTypeID, reviewNoteTitle, noteTime, reviewRealTime, reviewNoteId, noteId, sortTime);
                addReviewData(listData, reviewDat);
            } else {
                ReviewData lastReviewData = listData.get(listData.size() - 1);
                // Grouping relies on the cursor returning rows of one TYPEID next to each other;
                // if a type id comes back after a different one, it gets a second header.
                if (lastReviewData.getType() == 1) {
                    if (reviewNoteTypeID.equals(lastReviewData.getTypeID())) {
                        //归于同一个类
                        ReviewData reviewDat = getSonReviewData(reviewNoteTypeID, reviewNoteTitle, noteTime, reviewRealTime, reviewNoteId, noteId, sortTime);
                        addReviewData(listData, reviewDat);
                    } else {
                        //另起一个栏目
                        ReviewData bigTypeReviewData = new ReviewData();
                        bigTypeReviewData.setType(0);
                        bigTypeReviewData.setTypeID(reviewNoteTypeID);
                        bigTypeReviewData.setShowName(reviewNoteTime + getTypeItemCounts(type, begin, end, reviewNoteTypeID));
                        listData.add(bigTypeReviewData);
                        ReviewData reviewDat = getSonReviewData(reviewNoteTypeID, reviewNoteTitle, noteTime, reviewRealTime, reviewNoteId, noteId, sortTime);
                        addReviewData(listData, reviewDat);
                    }
                } else {
                    // Reached when the last entry is still a header because addReviewData dropped
                    // the row meant to follow it; this row is appended under that header without
                    // comparing type ids.
                    ReviewData reviewDat = getSonReviewData(reviewNoteTypeID, reviewNoteTitle, noteTime, reviewRealTime, reviewNoteId, noteId, sortTime);
                    addReviewData(listData, reviewDat);
                }
            }
        }
        cursor.close();
        return listData;
    }

    /**
     * The first sighting of a note id is always appended and recorded. A repeat is looked up by
     * its review note id: it is dropped if no review note is found or that review note's done flag
     * is 1; appended, but not recorded, if the review time is less than 24 hours after its note's
     * time; otherwise the review note is flagged deleted, saved, logged, and left out of the list.
     */
    private void addReviewData(List<ReviewData> listData, ReviewData reviewDat) {
        if (hashList.containsKey(reviewDat.getNoteId())) {
            List reviewNotes = queryManager.getReviewNoteQuery().getReviewNotebyId(reviewDat.getReviewNoteId()).list();
            if (reviewNotes.size() > 0) {
                ReviewNote reviewNote = (ReviewNote) reviewNotes.get(0);
                if (reviewNote.getReviewNote_done() == 1){
                    return;
                }
                // Example: note time 08:00 and review time 20:00 the same day differ by 12 h,
                // under 86,400,000 ms, so the repeat is shown; a review two days after the note is
                // flagged deleted instead.
                if (reviewNote.getReviewNote_time() - reviewNote.getNote().getNote_time() < 1000 * 60 * 60 * 24) {
                    listData.add(reviewDat);
                }
                else {
                    reviewNote.setReviewNote_del(true);
                    queryManager.getReviewNoteQuery().update(reviewNote);
                    MyLog.log(ValueOfTag.Tag_Home_Task, reviewDat.getShowName() + "__" + reviewDat.getNoteId() + "__" +hashList.size(), 3);
                }
            }
        } else {
            listData.add(reviewDat);
            hashList.put(reviewDat.getNoteId(), reviewDat);
        }
    }


    /**
     * Builds an item entry (type 1); judge time keeps the raw planned time, while note time holds
     * the countdown produced by getNoteShowTime.
     */
    private ReviewData getSonReviewData(String reviewNoteType, String reviewName, long time, long reviewRealTime, String reviewNoteId, String noteID, long sortTime) {
        ReviewData reviewData = new ReviewData();
        reviewData.setType(1);
        reviewData.setTypeID(reviewNoteType);
        reviewData.setShowName(reviewName);
        reviewData.setNoteTime(getNoteShowTime(time, reviewRealTime));
        reviewData.setJudgeTime(time);
        reviewData.setReiewRealTime(reviewRealTime);
        reviewData.setReviewNoteId(reviewNoteId);
        reviewData.setNoteId(noteID);
        reviewData.setSortTime(sortTime);
        return reviewData;
    }

    /**
     * 因为今天所有的复习都需要在今日完成 显示今天的开启总时间时间戳或者时间戳 0
     */
    private long getNoteShowTime(long planTime, long reviewRealTime) {
        // Example: today starts at 00:00 and planTime is 09:00, so the offset is 9 h and the
        // result is reviewRealTime minus now, e.g. 15:00 - 14:00 = 3,600,000 ms; it goes negative
        // once reviewRealTime has passed. A planTime exactly at midnight, or on another day, gives
        // 0.
        long offsetFromToday = planTime - TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        if (offsetFromToday > 0 && offsetFromToday < 24 * 60 * 60 * 1000) {
            return reviewRealTime - System.currentTimeMillis();
        }
        return 0;
    }

    /**
     * Returns "" when CustomUtils.checkTypeCountIsClose() is true; otherwise a leading space plus
     * the row count of the per-type query over the same window, e.g. " 3". The local queryManager
     * below shadows the field.
     */
    private String getTypeItemCounts(int type, long begin, long end, String typeID) {
        if (CustomUtils.checkTypeCountIsClose()) {
            return "";
        } else {
            QueryManager queryManager = QueryManager.getManager();
            Cursor cursor = queryManager.getSqlQuery().getHomeNeedDoneDataByTypeID(type, begin, end, typeID);
            int count = cursor.getCount();
            cursor.close();
            return " " + count;
        }
    }
}
