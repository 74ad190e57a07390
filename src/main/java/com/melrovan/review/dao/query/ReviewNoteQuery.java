/*
 * Reads and writes scheduled review rows (ReviewNote) through greenDAO, usually filtered by review
 * time, a done flag of 0 or 1, a soft-delete flag and the owning note id. Many methods return an
 * unexecuted QueryBuilder so the caller can list, count or add conditions. Others run the query
 * and return a list, a count or a single row. Some queries join to the Note table, and one chains
 * on to Type, to filter by note fields or type id. The write paths stamp ReviewNote_sort with the
 * current time, and update clears the update flag. loadAllNeedUploadData later selects rows by
 * those two fields, and most write paths also start the cloud service.
 */
package com.melrovan.review.dao.query;

import com.jj.reviewnote.app.service.funUtils.StartCloudServiceUtils;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.utils.TimeUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NoteDao;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.ReviewNoteDao;
import de.greenrobot.daoreview.Type;
import de.greenrobot.daoreview.TypeDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Join;
import org.greenrobot.greendao.query.QueryBuilder;

public class ReviewNoteQuery extends BaseOperate {
    /**
     * Caps how many rows getRecentData returns. It is public, static and not final, so changing it
     * at runtime changes that cap for every instance.
     */
    public static int REVIEW_NOTE_MAX = 100;
    /**
     * The single DAO that every query and write here goes through, set once by the constructor.
     */
    private ReviewNoteDao reviewNoteDao;
    private QueryBuilder query;

    /**
     * Takes no other setup. A null DAO is only noticed when the first query or write dereferences
     * it.
     */
    public ReviewNoteQuery(ReviewNoteDao reviewNoteDao) {
        this.reviewNoteDao = reviewNoteDao;
    }

    /**
     * Inserts every entry in one transaction after stamping its sort time. Unlike insertAll it
     * does not start the cloud service. A null entry throws at the setter, and an empty list
     * passes an empty batch to insertInTx.
     */
    public void insertAllCal(List<ReviewNote> reviewNotes) {
        List<ReviewNote> realInsert = new ArrayList<>();
        for (ReviewNote reviewNote : reviewNotes) {
            // The stamp is wall-clock milliseconds, so entries stamped within the same millisecond
            // share a value. getRecentData finds rows by this field within a day either side of
            // now.
            reviewNote.setReviewNote_sort(System.currentTimeMillis());
            realInsert.add(reviewNote);
        }
        reviewNoteDao.insertInTx(realInsert);
    }

    /**
     * Inserts, in one transaction and without starting the cloud service, only the entries for
     * which ToolUtils.checkBeyondTheEndTime returns false.
     */
    public void insertAllCalWithFilter(List<ReviewNote> reviewNotes) {
        List<ReviewNote> realInsert = new ArrayList<>();
        for (ReviewNote reviewNote : reviewNotes) {
            // A null entry, or an entry without a note, is skipped. The other entries of the list
            // are still checked and inserted.
            if (reviewNote == null || reviewNote.getNote() == null) {
                continue;
            }
            // The check receives the review time and the type id of the entry's note. A true
            // result leaves the entry out of the batch without affecting the rest.
            if (!ToolUtils.checkBeyondTheEndTime(reviewNote.getReviewNote_time(), reviewNote.getNote().getTypeId())) {
                reviewNote.setReviewNote_sort(System.currentTimeMillis());
                realInsert.add(reviewNote);
            }
        }
        reviewNoteDao.insertInTx(realInsert);
    }

    /**
     * Removes the rows physically in one transaction, unlike the ReviewNote_del flag that the
     * queries below filter on.
     */
    public void delete(List<ReviewNote> reviewNotes) {
        reviewNoteDao.deleteInTx(reviewNotes);
    }

    /**
     * An empty list returns without work. Otherwise each entry goes through update(), so each one
     * is flagged for upload and starts the cloud service separately. A null list throws on size().
     */
    public void updateAllCal(List<ReviewNote> reviewNotes) {
        if (reviewNotes.size() == 0) {
            return;
        }
        updateAll(reviewNotes);
    }

    public void deleteAll() {

    }

    /**
     * Matches rows with review time in [starttime, endtime] (SQL BETWEEN is inclusive), the given
     * done value and not deleted. Their Note must not be deleted and must have a type whose Id
     * equals typeID.
     */
    public QueryBuilder getHomeReviewData(long starttime, long endtime, String typeID, int done) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(
                        starttime, endtime),
                ReviewNoteDao.Properties.ReviewNote_done.eq(done),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false));
        // The Note join is kept in join1 so the Type join can be chained from it and the
        // note-level condition added afterwards.
        Join join1 = query.join(ReviewNoteDao.Properties.NoteId, Note.class);
        query.join(join1, NoteDao.Properties.TypeId, Type.class,
                TypeDao.Properties.Id).where(TypeDao.Properties.Id.eq(typeID));
        join1.where(NoteDao.Properties.Note_del.eq(false));
        return query;
    }

    /**
     * Returns the builder unexecuted and does not filter on the delete flag, so soft-deleted rows
     * can match.
     */
    public QueryBuilder getReviewNotebyId(String id) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.eq(id));
        return query;
    }

    /**
     * Returns the first row with this id, or null when none exists. Soft-deleted rows are included
     * because ReviewNote_del is not checked.
     */
    public ReviewNote getReviewNoteEntitybyId(String id) {
        List<ReviewNote> list = reviewNoteDao.queryBuilder()
                .where(ReviewNoteDao.Properties.Id.eq(id)).list();
        if (list.size() == 0) {
            return null;
        } else {
            return list.get(0);
        }
    }

    /**
     * Counts rows of every note, deleted or not, with review time up to osiTime. Returns false
     * once more than 4 exist: 4 rows give true and 5 give false.
     */
    public boolean getReviewNotebyId(long osiTime) {
        // lt(osiTime + 1) on whole-millisecond times selects the same rows as le(osiTime).
        List<ReviewNote> list = reviewNoteDao.queryBuilder()
                .where(ReviewNoteDao.Properties.ReviewNote_time.lt(osiTime + 1))
                .list();

        LogUtils.i(list.size() + "sdfdfsd");
        if (list.size() > 4) {
            return false;
        }
        return true;
    }

    /**
     * Returns every non-deleted review of the note, earliest first, with no time bound.
     */
    public QueryBuilder getReviewNotePlan(String noteId) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time);
        return query;
    }

    /**
     * Same as the single-argument overload, but only reviews at or after timeL, with timeL itself
     * included.
     */
    public QueryBuilder getReviewNotePlan(String noteId, long timeL) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_time.ge(timeL),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time);
        return query;
    }

    /**
     * Returns undone, non-deleted reviews strictly before timeL, newest first. Element 0 is
     * therefore the latest missed review, and the list is empty when none exist.
     */
    public List<ReviewNote> getReviewPlanRecentNeedDone(String noteId, long timeL) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_done.eq(0),
                ReviewNoteDao.Properties.ReviewNote_time.lt(timeL),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderDesc(ReviewNoteDao.Properties.ReviewNote_time);
        return query.list();
    }

    /**
     * Counts the note's non-deleted reviews due at or before now by loading the list and taking
     * its size. The ordering does not affect the count.
     */
    public int getReviewNotePlanCount(String noteId) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false),
                ReviewNoteDao.Properties.ReviewNote_time.le(System.currentTimeMillis()))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time);
        return query.list().size();
    }

    /**
     * Counterpart of getReviewNotePlanCount for reviews strictly after now. Each method reads the
     * clock itself, so adding the two results mixes two slightly different instants.
     */
    public int getReviewRestNotePlanCount(String noteId) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false),
                ReviewNoteDao.Properties.ReviewNote_time.gt(System.currentTimeMillis()))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time);
        return query.list().size();
    }

    /**
     * Selects only soft-deleted rows (ReviewNote_del true) at or before timeL, earliest first.
     */
    public List<ReviewNote> getReviewNotePlanOld(String noteId, long timeL) {
        List<ReviewNote> list = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_time.le(timeL),
                ReviewNoteDao.Properties.ReviewNote_del.eq(true))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time).list();
        return list;
    }

    /**
     * Undone, non-deleted reviews from the start of today onward, earliest first, so today's open
     * reviews come before later ones.
     */
    public QueryBuilder getNoReviewNoteById(String noteId) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_done.eq(0),
                ReviewNoteDao.Properties.ReviewNote_time
                        .ge(TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time);
        return query;
    }

    /**
     * Same as getNoReviewNoteById but bounded by the end of today with ge. A review at exactly
     * that instant is included, whereas getNextReviewNoteById uses gt and excludes it.
     */
    public QueryBuilder getNoReviewNoteById2(String noteId) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_done.eq(0),
                ReviewNoteDao.Properties.ReviewNote_time
                        .ge(TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis())),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time);
        return query;
    }

    /**
     * Applies no ordering, so callers that need time order must add it. Done and undone rows both
     * match.
     */
    public QueryBuilder getRestReviewNoteBID(String noteId, long time) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_time.ge(time),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false));
        return query;
    }

    /**
     * Returns completed (done 1), non-deleted reviews strictly before time, newest first. The
     * first result is the most recent finished review.
     */
    public QueryBuilder getLastReviewNote(String noteId, long time) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_done.eq(1),
                ReviewNoteDao.Properties.ReviewNote_time.lt(time),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderDesc(ReviewNoteDao.Properties.ReviewNote_time);
        return query;
    }

    /**
     * Returns every non-deleted review of the note in either done state, earliest first.
     */
    public QueryBuilder getAllReviewNoteById(String noteId) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time);
        return query;
    }

    /**
     * Returns only the completed reviews of the note, earliest first.
     */
    public QueryBuilder getAllDoneReviewNoteById(String noteId) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_done.eq(1),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time);
        return query;
    }

    /**
     * Returns undone reviews strictly after the end of today, earliest first, so the first result
     * is the next open review after today.
     */
    public QueryBuilder getNextReviewNoteById(String noteId) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_done.eq(0),
                ReviewNoteDao.Properties.ReviewNote_time
                        .gt(TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis())),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time);
        return query;
    }

    /**
     * Executes and returns the note's reviews at or before tomilles, newest first. Unlike the
     * builder overload, it has no Id-not-null condition.
     */
    public List<ReviewNote> getAllReviewNoteById(String noteId, long tomilles) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_time.le(tomilles),
                ReviewNoteDao.Properties.ReviewNote_del.eq(0))
                .orderDesc(ReviewNoteDao.Properties.ReviewNote_time);
        return query.list();
    }

    /**
     * Uses the same conditions as the overload above but returns rows earliest first.
     */
    public List<ReviewNote> getAllReviewNoteByIdForType(String noteId, long tomilles) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_time.le(tomilles),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time);
        return query.list();
    }

    /**
     * Selects the same rows as getAllReviewNoteByIdForType, in the same ascending order.
     */
    public List<ReviewNote> getAllBeforeReviewNote(String noteId, long endTime) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false),
                ReviewNoteDao.Properties.ReviewNote_time.le(endTime))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time);
        return query.list();
    }


    /**
     * Has no delete-flag condition, so soft-deleted reviews after endTime are returned too,
     * earliest first.
     */
    public List<ReviewNote> getAllReviewNoteGtEndTime(String noteId, long endTime) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_time.gt(endTime))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time);
        return query.list();
    }

    /**
     * Returns all non-deleted reviews of the note regardless of time or done state, newest first.
     */
    public List<ReviewNote> getAllReviewNoteByIdMistake(String noteId) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderDesc(ReviewNoteDao.Properties.ReviewNote_time);
        return query.list();
    }

    /**
     * Returns non-deleted reviews strictly after tomilles with no ordering.
     * getAllReviewNoteByIdRestForType adds ascending time order.
     */
    public List<ReviewNote> getAllReviewNoteByIdRest(String noteId, long tomilles) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_time.gt(tomilles),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false));
        return query.list();
    }

    public List<ReviewNote> getAllReviewNoteByIdRestForType(String noteId, long tomilles) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_time.gt(tomilles),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time);
        return query.list();
    }

    /**
     * Returns an unordered builder for the note's completed, non-deleted reviews.
     */
    public QueryBuilder getDoneReviewNoteById(String noteId) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_done.eq(1),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false));

        return query;
    }

    /**
     * Counts the same rows as getDoneReviewNoteById through an SQL count instead of loading them.
     */
    public long getDoneCountByNoteID(String id) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.Id.isNotNull(),
                ReviewNoteDao.Properties.NoteId.eq(id),
                ReviewNoteDao.Properties.ReviewNote_done.eq(1),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false));

        return query.count();
    }

    /**
     * Returns the first row with this id or null, without checking the delete flag.
     */
    public ReviewNote getReviewNoteByID(String id) {
        List<ReviewNote> list = reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.Id.eq(id)).list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Filters twice. Review time must fall in [startTime, endTime], and the joined Note's own
     * Note_time must fall in [noteStartTime, noteEndTime]; both ranges are inclusive. Only undone,
     * non-deleted reviews match.
     */
    public QueryBuilder getRemindEveryScan(long startTime, long endTime, long noteStartTime, long noteEndTime) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(
                        startTime, endTime),
                ReviewNoteDao.Properties.ReviewNote_done.eq(0),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false));
        Join noteJoin = query.join(ReviewNoteDao.Properties.NoteId, Note.class);
        noteJoin.where(NoteDao.Properties.Note_time.between(noteStartTime, noteEndTime));
        return query;
    }

    /**
     * Matches all non-deleted reviews in the inclusive window in either done state.
     */
    public QueryBuilder getRviewNoteDate(long beginTime, long endTime) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(
                        beginTime, endTime),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false));
        return query;
    }

    /**
     * Matches undone, non-deleted reviews in the inclusive window. It is equivalent to the
     * three-argument overload called with done 0.
     */
    public QueryBuilder getReviewNoteNeedDone(long beginTime, long endTime) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(
                        beginTime, endTime),
                ReviewNoteDao.Properties.ReviewNote_done.eq(0),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false));
        return query;
    }

    /**
     * Matches only soft-deleted reviews in the window.
     */
    public QueryBuilder getReviewNoteDel(long beginTime, long endTime) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(
                        beginTime, endTime),
                ReviewNoteDao.Properties.ReviewNote_del.eq(true));
        return query;
    }

    public QueryBuilder getReviewNoteNeedDone(long beginTime, long endTime, int done) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(
                        beginTime, endTime),
                ReviewNoteDao.Properties.ReviewNote_done.eq(done),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false));
        return query;
    }

    /**
     * Delegates to the shared SQL query object, passing done first and then the two bounds, and
     * returns the size of the list it builds.
     */
    public long getReviewDuringCount(long starttime, long endtime, int done) {
        return QueryManager.getManager().getSqlQuery().creatReviewNotes(done, starttime, endtime).size();
    }

    /**
     * Counts through SQL all non-deleted reviews in the inclusive window, done or not.
     */
    public long getReviewDuringCount(long starttime, long endtime) {
        long size = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(
                        starttime, endtime),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false)).count();
        return size;
    }

    /**
     * Counts only undone, non-deleted reviews in the window.
     */
    public long getReviewDuringCountNeedDone(long starttime, long endtime) {
        long size = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(starttime,
                        endtime), ReviewNoteDao.Properties.ReviewNote_done.eq(0),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false)).count();
        return size;
    }

    public List<ReviewNote> getReviewDuringData(long starttime, long endtime) {
        List<ReviewNote> list = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(starttime,
                        endtime), ReviewNoteDao.Properties.ReviewNote_del.eq(false)).list();
        return list;
    }

    /**
     * Despite the name, it selects undone rows (done 0) and returns at most 50 of them, with no
     * ordering to decide which ones.
     */
    public List<ReviewNote> getReviewDuringDataDone(long starttime,
                                                       long endtime) {
        List<ReviewNote> list = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(starttime, endtime),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false),
                ReviewNoteDao.Properties.ReviewNote_done.eq(0)).limit(50).list();
        return list;

    }

    /**
     * Counts undone, non-deleted reviews in the window, using the same conditions as
     * getReviewDuringDataDone.
     */
    public long getReviewDuringDataDoneCount(long starttime, long endtime) {
        long size = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(starttime, endtime),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false),
                ReviewNoteDao.Properties.ReviewNote_done.eq(0)).limit(50).count();
        return size;

    }


    /**
     * Uses the same conditions and count as the two-argument getReviewDuringCount.
     */
    public long getReviewDuringDataLong(long starttime, long endtime) {
        long size = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(starttime,
                        endtime), ReviewNoteDao.Properties.ReviewNote_del.eq(false)).count();
        return size;
    }

    /**
     * Returns the note's reviews from the start of today through the same instant tomorrow.
     * Neither the done nor the delete flag is checked.
     */
    public List<ReviewNote> getOneNoteReviewDuringData(String noteId) {
        long starttime = TimeUtils.getTimeBeginOfDay(System.currentTimeMillis());
        // 24 * 60 * 60 * 1000 = 86,400,000 ms fits in an int before being widened. BETWEEN also
        // includes the first instant of tomorrow.
        long endtime = 24 * 60 * 60 * 1000 + starttime;
        List<ReviewNote> list = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(starttime,
                        endtime), ReviewNoteDao.Properties.NoteId.eq(noteId)).list();
        return list;


    }

    /**
     * Lists non-deleted reviews in the window whose done value equals done.
     */
    public List<ReviewNote> getReviewDuringData(long starttime, long endtime, int done) {

        List<ReviewNote> list = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(starttime,
                        endtime), ReviewNoteDao.Properties.ReviewNote_done.eq(done),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false)).list();
        return list;
    }

    /**
     * Counts one note's undone, non-deleted reviews in the window.
     */
    public long getReviewDuringAndNoteCount(long starttime, long endtime,
                                            String noteId) {
        long size = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(starttime,
                        endtime), ReviewNoteDao.Properties.ReviewNote_done.eq(0),
                ReviewNoteDao.Properties.NoteId.eq(noteId),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false)).count();
        return size;
    }

    public QueryBuilder getTodayHasTodo(long starttime, long endtime) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(
                        starttime, endtime),
                ReviewNoteDao.Properties.ReviewNote_done.eq(0),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false));
        // The join adds no condition, but it keeps only reviews that have a matching Note row.
        query.join(ReviewNoteDao.Properties.NoteId, Note.class);
        return query;
    }

    /**
     * Matches undone, non-deleted reviews strictly after osiTime, earliest first. The first result
     * is the next pending reminder for the joined note id.
     */
    public QueryBuilder getNextRemindTime(long osiTime, String id) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.gt(osiTime),
                ReviewNoteDao.Properties.ReviewNote_done.eq(0),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderAsc(ReviewNoteDao.Properties.ReviewNote_time);
        Join join1 = query.join(ReviewNoteDao.Properties.NoteId, Note.class,
                ReviewNoteDao.Properties.Id);
        // The condition sits on the joined Note, comparing its Id with the id argument.
        join1.where(NoteDao.Properties.Id.eq(id));
        return query;
    }

    /**
     * Matches every non-deleted review before osiTime in either done state, newest first, for the
     * joined note id. It has the same conditions as getBeforeRemindTimeData.
     */
    public QueryBuilder getBeforeReviewData(long osiTime, String id) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.lt(osiTime),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderDesc(ReviewNoteDao.Properties.ReviewNote_time);
        Join join1 = query.join(ReviewNoteDao.Properties.NoteId, Note.class,
                ReviewNoteDao.Properties.Id);
        join1.where(NoteDao.Properties.Id.eq(id));
        return query;
    }

    public QueryBuilder getBeforeRemindTimeData(long osiTime, String id) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.lt(osiTime),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderDesc(ReviewNoteDao.Properties.ReviewNote_time);
        Join join1 = query.join(ReviewNoteDao.Properties.NoteId, Note.class,
                ReviewNoteDao.Properties.Id);
        join1.where(NoteDao.Properties.Id.eq(id));
        return query;
    }

    /**
     * Completed reviews dated before the start of today, newest first. They are limited to notes
     * of the given type that are not themselves deleted.
     */
    public QueryBuilder getNoteDoneReviewByType(String typeId) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time
                        .lt(TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false),
                ReviewNoteDao.Properties.ReviewNote_done.eq(1))
                .orderDesc(ReviewNoteDao.Properties.ReviewNote_time);
        Join join1 = query.join(ReviewNoteDao.Properties.NoteId, Note.class,
                ReviewNoteDao.Properties.Id);
        // Both conditions apply to the joined Note, so a deleted note hides all its reviews even
        // when the reviews are not deleted.
        join1.where(NoteDao.Properties.TypeId.eq(typeId),NoteDao.Properties.Note_del.eq(false));
        return query;
    }


    /**
     * Matches every non-deleted review of any non-deleted note of the type, newest first, with no
     * time or done filter.
     */
    public QueryBuilder getNoteAllReviewByType(String typeId) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderDesc(ReviewNoteDao.Properties.ReviewNote_time);
        Join join1 = query.join(ReviewNoteDao.Properties.NoteId, Note.class,
                ReviewNoteDao.Properties.Id);
        join1.where(NoteDao.Properties.TypeId.eq(typeId), NoteDao.Properties.Note_del.eq(false));
        return query;
    }


    /**
     * Counts completed, non-deleted reviews before osiTime for the joined note id. The ordering
     * does not change the count.
     */
    public long getBeforeRemindTimeDataDone(long osiTime, String id) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.lt(osiTime),
                ReviewNoteDao.Properties.ReviewNote_done.eq(1),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false))
                .orderDesc(ReviewNoteDao.Properties.ReviewNote_time);
        Join join1 = query.join(ReviewNoteDao.Properties.NoteId, Note.class,
                ReviewNoteDao.Properties.Id);
        join1.where(NoteDao.Properties.Id.eq(id));
        return query.count();
    }

    /**
     * Counts all non-deleted reviews before osiTime for the joined note id, done or not.
     */
    public long getBeforeRemindTime(long osiTime, String id) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.lt(osiTime),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false));
        Join join1 = query.join(ReviewNoteDao.Properties.NoteId, Note.class,
                ReviewNoteDao.Properties.Id);
        join1.where(NoteDao.Properties.Id.eq(id));
        return query.count();
    }

    /**
     * Counts reviews from time 0 up to the start of tomorrow, that is the start of today plus
     * 86,400,000 ms as int arithmetic. Matching rows have done equal to type, are not deleted and
     * have a Note row, and the count is the size of the loaded list.
     */
    public int getAllItemCount(int type) {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time.between(
                        0,
                        TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())
                                + 1000 * 60 * 60 * 24),
                ReviewNoteDao.Properties.ReviewNote_done.eq(type),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false));
        query.join(ReviewNoteDao.Properties.NoteId, Note.class);
        return query.list().size();

    }

    /**
     * Covers the start of today plus 604,800,000 ms (7 days) and returns at most 500 non-deleted
     * rows. Without an order, which 500 come back is up to the database.
     */
    public List<ReviewNote> getRestRemindRevieNotes() {
        QueryBuilder query = reviewNoteDao.queryBuilder().where(
                ReviewNoteDao.Properties.ReviewNote_time
                        .between(TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis()),
                                TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())
                                        + 1000L * 60L * 60L * 24L * 7L),
                ReviewNoteDao.Properties.ReviewNote_del.eq(false)).limit(500);
        return query.list();
    }

    /**
     * Loads every row, including soft-deleted ones.
     */
    public List<ReviewNote> laodAll() {
        return reviewNoteDao.loadAll();
    }

    /**
     * Merges up to REVIEW_NOTE_MAX recent unsynced rows first with up to 100 other unsynced rows
     * whose review time is above 0. That gives at most 200 rows with the current cap.
     */
    public List<ReviewNote> loadAllNeedUploadData() {
        List<ReviewNote> list = reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_update.eq(false),
                ReviewNoteDao.Properties.ReviewNote_time.gt(0)).limit(100).list();
        List<ReviewNote> recentList = getRecentData();
        // removeAll uses ReviewNote.equals to drop rows already present in recentList, so a row
        // found by both queries is not returned twice.
        list.removeAll(recentList);
        recentList.addAll(list);
        return recentList;
    }

    /**
     * Returns unsynced rows whose sort stamp lies within 24 hours either side of now, capped at
     * REVIEW_NOTE_MAX. The two bounds read the clock separately.
     */
    private List<ReviewNote> getRecentData() {
        long startTime = System.currentTimeMillis() - 1000L * 60 * 60 * 24;
        long endTime = System.currentTimeMillis() + 1000L * 60 * 60 * 24;
        return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_update.eq(false),
                ReviewNoteDao.Properties.ReviewNote_sort.between(startTime, endTime)).limit(REVIEW_NOTE_MAX).list();
    }

    /**
     * Stamps the sort time, inserts the single row and then starts the cloud service. Passing
     * anything other than a ReviewNote throws ClassCastException.
     */
    @Override
    public void insert(Object o) {
        ReviewNote reviewNote = (ReviewNote) o;
        reviewNote.setReviewNote_sort(System.currentTimeMillis());
        reviewNoteDao.insert(reviewNote);
        StartCloudServiceUtils.startFirstCloudService();
    }

    /**
     * Behaves like insertAllCal but starts the cloud service once, after the whole transaction.
     * The raw list is cast unchecked, so a wrong element type fails inside the loop.
     */
    @Override
    public void insertAll(List reviewNotes) {
        List<ReviewNote> realInsert = new ArrayList<>();
        for (ReviewNote reviewNote : (List<ReviewNote>) reviewNotes) {
            reviewNote.setReviewNote_sort(System.currentTimeMillis());
            realInsert.add(reviewNote);
        }
        reviewNoteDao.insertInTx(realInsert);
        StartCloudServiceUtils.startFirstCloudService();
    }

    /**
     * Deletes physically, in contrast to the soft-delete flag.
     */
    @Override
    public void delete(Object o) {
        reviewNoteDao.delete((ReviewNote) o);
    }

    /**
     * Deletes all given rows in one transaction.
     */
    @Override
    public void deleteAll(List reviewNotes) {
        reviewNoteDao.deleteInTx(reviewNotes);
    }

    /**
     * Clearing ReviewNote_update before writing is what makes loadAllNeedUploadData select this
     * row again. The cloud service starts after every single update.
     */
    @Override
    public void update(Object o) {
        ReviewNote reviewNote = (ReviewNote) o;
        reviewNote.setReviewNote_update(false);
        reviewNoteDao.update(reviewNote);
        StartCloudServiceUtils.startFirstCloudService();
    }

    /**
     * Writes the entity exactly as given, without touching the update flag or starting the cloud
     * service. The row therefore keeps whatever update state the caller set.
     */
    public void updateExcutor(ReviewNote reviewNote) {
        reviewNoteDao.update(reviewNote);
    }

    /**
     * Updates row by row rather than in one transaction, so an exception partway leaves earlier
     * rows written. The cloud service is started once per element.
     */
    @Override
    public void updateAll(List reviewNotes) {
        for (Object reviewNote : reviewNotes) {
            update(reviewNote);
        }
    }
}
