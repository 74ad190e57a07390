/*
 * Serves Note rows through greenDAO. Most list queries exclude soft-deleted notes (Note_del) and
 * notes whose TypeId equals NoteCreatHModel.Note_Temp_TypeID. The join queries also keep only
 * notes whose Type is not deleted and has Type_ctime above 0. getTypeDelayNote further joins
 * NotewithImage links and lets the type's Type_ctime value choose the ordering. Writes either
 * start the cloud service (insert, insertAll) or not (the Excutor variants). The update paths
 * funnel into updateExcutor, which strips the delete flag from temp notes before writing.
 */
package com.melrovan.review.dao.query;

import com.jj.reviewnote.app.service.funUtils.StartCloudServiceUtils;
import com.jj.reviewnote.mvp.model.note.NoteCreatHModel;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NoteDao;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.NotewithImageDao;
import de.greenrobot.daoreview.Type;
import de.greenrobot.daoreview.TypeDao;

import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class NoteQuery extends BaseOperate {
    private NoteDao noteDao;
    private QueryBuilder query;
    public static int NOTE_MAX_COUNT = 10;

    public NoteQuery(NoteDao noteDao) {
        this.noteDao = noteDao;
    }

    /**
     * A List<Note> argument selects this overload over delete(Object) because it is more specific;
     * both end in a single transactional delete.
     */
    public void delete(List<Note> deletedNotes) {
        noteDao.deleteInTx(deletedNotes);
    }

    public QueryBuilder getAllNote() {
        return noteDao.queryBuilder().where(NoteDao.Properties.Id.isNotNull());
    }

    public long loadAllNoteCount() {
        // This counts by loading every non-deleted note and taking the list size.
        long noteCount = noteDao.queryBuilder().where(NoteDao.Properties.Note_del.eq(false)).list().size();
        return noteCount;
    }

    public List<Note> getAllNotes() {
        List<Note> list = noteDao.queryBuilder().where(NoteDao.Properties.Id.isNotNull()).list();
        return list;
    }

    public List<Note> getRecent100Notes() {
        // Returns up to 150 non-temp, non-deleted notes, newest Note_time first.
        List<Note> list = noteDao.queryBuilder().where(NoteDao.Properties.Id.isNotNull(), NoteDao.Properties.TypeId.notEq(NoteCreatHModel.Note_Temp_TypeID),
                NoteDao.Properties.Note_del.eq(false)
        ).orderDesc(NoteDao.Properties.Note_time).limit(150).list();

        return list;
    }

    public List<Note> getRecent30Notes() {
        // This applies the same filters as getRecent100Notes but caps the result at 50.
        List<Note> list = noteDao.queryBuilder().where(NoteDao.Properties.Id.isNotNull(), NoteDao.Properties.TypeId.notEq(NoteCreatHModel.Note_Temp_TypeID),
                NoteDao.Properties.Note_del.eq(false)
        ).orderDesc(NoteDao.Properties.Note_time).limit(50).list();

        return list;
    }

    public List<Note> getAllNotesTimeDesorder() {
        // Also drops notes with an empty title. Under SQL comparison rules notEq("") is not true
        // for a NULL title either, so untitled notes stored as NULL are dropped too.
        List<Note> list = noteDao.queryBuilder().where(NoteDao.Properties.Note_del.eq(false),
                NoteDao.Properties.TypeId.notEq(NoteCreatHModel.Note_Temp_TypeID),
                NoteDao.Properties.Note_title.notEq("")
        ).orderDesc(NoteDao.Properties.Note_time).list();
        return list;
    }

    public long getAllNotesTimeDesorderCount() {
        // The filters match getAllNotesTimeDesorder; the ordering has no effect on the count.
        long noteCount = noteDao.queryBuilder().where(NoteDao.Properties.Note_del.eq(false), NoteDao.Properties.TypeId.notEq(NoteCreatHModel.Note_Temp_TypeID), NoteDao.Properties.Note_title.notEq("")).orderDesc(NoteDao.Properties.Note_time).count();
        return noteCount;
    }

    public List<Note> getAllNeedUploadNotes() {
        // Returns at most 5 non-temp notes still flagged Note_update false per call; calling limit
        // before where does not change the query.
        List<Note> list = noteDao.queryBuilder().limit(5).where(NoteDao.Properties.Note_update.eq(false), NoteDao.Properties.TypeId.notEq(NoteCreatHModel.Note_Temp_TypeID)).list();
        return list;
    }

    public List<Note> getAllNeedInitSortData() {
        List<Note> list = noteDao.queryBuilder().where(NoteDao.Properties.Id.isNotNull()).where(NoteDao.Properties.Note_sort.eq(0)).list();
        return list;
    }

    public List<Note> getAllNeedUploadData() {
        // greenDAO stores booleans as 0 or 1, so eq(0) here selects notes whose Note_update is
        // false, at most 10 per call.
        List<Note> list = noteDao.queryBuilder().where(NoteDao.Properties.Id.isNotNull()).where(NoteDao.Properties.Note_update.eq(0)).limit(10).list();
        return list;
    }

    public List<Note> getNoDelAllNote() {
        QueryBuilder queryBuilder = noteDao.queryBuilder();
        // Conditions placed on the join go into the join, so notes whose Type is deleted, has
        // Type_ctime of 0 or below, or does not exist are left out.
        queryBuilder.join(NoteDao.Properties.TypeId, Type.class).where(TypeDao.Properties.Type_del.eq(false), TypeDao.Properties.Type_ctime.gt(0));
        List<Note> list = queryBuilder.where(NoteDao.Properties.Id.isNotNull(), NoteDao.Properties.Note_del.eq(0)).
                list();
        return list;
    }

    public List<Note> getNoDelAllNoteAndDel() {
        // Unlike getNoDelAllNote there is no Type join, so notes of deleted types are still
        // returned.
        List<Note> list = noteDao.queryBuilder().where(NoteDao.Properties.Note_del.eq(false)).list();
        return list;
    }

    public List<Note> getNoDelAllNote2() {
        QueryBuilder queryBuilder = noteDao.queryBuilder();
        queryBuilder.join(NoteDao.Properties.TypeId, Type.class).where(TypeDao.Properties.Type_del.eq(false), TypeDao.Properties.Type_ctime.gt(0));
        // This is the same join as getNoDelAllNote, ordered by TypeId descending so notes of one
        // type come back together.
        List<Note> list = queryBuilder.where(NoteDao.Properties.Id.isNotNull(), NoteDao.Properties.Note_del.eq(0))
                .orderDesc(NoteDao.Properties.TypeId).list();
        return list;
    }

    public List<Note> getTypeDelayNote(String noteId, String imageId, long size) {
        QueryBuilder queryBuilder = noteDao.queryBuilder();
        // The noteId argument is matched against the Type's id, not a note id, and the same value
        // picks the sort mode below. The second join links on the note's own id and keeps notes
        // with a live link to imageId.
        queryBuilder.join(NoteDao.Properties.TypeId, Type.class).where(TypeDao.Properties.Type_del.eq(false), TypeDao.Properties.Id.eq(noteId));
        queryBuilder.join(NotewithImage.class, NotewithImageDao.Properties.NotewithImage_noteId).
                where(NotewithImageDao.Properties.NotewithImage_imageId.eq(imageId),
                        NotewithImageDao.Properties.NotewithImage_del.eq(false));

        // 按分类的排序方式决定返回顺序
        Type typeLineSortType = QueryManager.getManager().getTypeQuery().getTypeLineSortType(noteId);
        // Type_ctime selects the order. 0 gives ascending Note_sort and 1 gives descending; 2
        // gives descending then shuffled, and any other value falls back to ascending. With size
        // 20 and value 2, the 20 highest-sort notes come back in random order.
        if (typeLineSortType.getType_ctime() == 0) {
            List<Note> list = queryBuilder.where(NoteDao.Properties.Id.isNotNull(), NoteDao.Properties.Note_del.eq(0))
                    .orderAsc(NoteDao.Properties.Note_sort).limit((int) size).list();
            return list;
        } else if (typeLineSortType.getType_ctime() == 1) {
            List<Note> list = queryBuilder.where(NoteDao.Properties.Id.isNotNull(), NoteDao.Properties.Note_del.eq(0))
                    .orderDesc(NoteDao.Properties.Note_sort).limit((int) size).list();
            return list;
        } else if (typeLineSortType.getType_ctime() == 2) {
            List<Note> list = queryBuilder.where(NoteDao.Properties.Id.isNotNull(), NoteDao.Properties.Note_del.eq(0))
                    .orderDesc(NoteDao.Properties.Note_sort).limit((int) size).list();
            // The shuffle runs after the limit, so it changes only the order of the chosen notes,
            // not which notes are chosen.
            Collections.shuffle(list);
            return list;
        } else {
            List<Note> list = queryBuilder.where(NoteDao.Properties.Id.isNotNull(), NoteDao.Properties.Note_del.eq(0))
                    .orderAsc(NoteDao.Properties.Note_sort).limit((int) size).list();
            return list;
        }
    }

    public QueryBuilder getNoDoneNote(long typeId) {
        // Only the type and done flag are checked, so soft-deleted notes are included.
        return noteDao.queryBuilder().where(NoteDao.Properties.TypeId.eq(typeId), NoteDao.Properties.Note_done.eq(false));
    }

    /**
     * 按照type_id 查询
     *
     * @param type_id
     */
    public QueryBuilder getAllTypeNote(String type_id) {
        return noteDao.queryBuilder().where(NoteDao.Properties.TypeId.eq(type_id), NoteDao.Properties.Note_del.eq(false)).orderDesc(NoteDao.Properties.Note_sort);
    }

    public long getAllTypeNoteCount(String type_id) {
        return noteDao.queryBuilder().where(NoteDao.Properties.TypeId.eq(type_id), NoteDao.Properties.Note_del.eq(false)).count();
    }

    public QueryBuilder getAllOrderTypeNote(String type_id) {
        // This builds the same filter and ordering as getAllTypeNote.
        return noteDao.queryBuilder().where(NoteDao.Properties.TypeId.eq(type_id), NoteDao.Properties.Note_del.eq(false)).orderDesc(NoteDao.Properties.Note_sort);
    }

    public List<Note> getDeletedNote() {
        return noteDao.queryBuilder().where(NoteDao.Properties.Note_del.eq(true)).list();
    }

    public List<Note> getDeletedNoteWith100() {
        // Returns at most 100 soft-deleted notes per call.
        return noteDao.queryBuilder().where(NoteDao.Properties.Note_del.eq(true)).limit(100).list();
    }

    public long getDeletedNoteCount() {
        return noteDao.queryBuilder().where(NoteDao.Properties.Note_del.eq(true)).count();
    }

    public QueryBuilder<Note> getNoteById(String note_id) {
        return noteDao.queryBuilder().where(NoteDao.Properties.Id.eq(note_id));
    }

    public Note getNoteEntityById(String note_id) {
        if (note_id == null) {
            return null;
        }
        // Returns null for a null id before querying, and null again when no note matches.
        List<Note> noteList = noteDao.queryBuilder().where(NoteDao.Properties.Id.eq(note_id)).list();
        if (noteList.size() == 0) {
            return null;
        } else {
            return noteList.get(0);
        }
    }

    public void clear() {
        // Removes every note row, deleted or not.
        noteDao.deleteAll();
    }

    public QueryBuilder<Note> getLastNote() {
        // Selects the note with the highest id, which need not be the latest Note_time.
        return noteDao.queryBuilder().where(NoteDao.Properties.Id.isNotNull()).orderDesc(NoteDao.Properties.Id).limit(1);
    }

    public QueryBuilder getCreatNoteDate(long start_date, long end_date) {
        // SQL BETWEEN includes both ends, so notes at exactly start_date or end_date are returned,
        // highest id first.
        return noteDao.queryBuilder().where(NoteDao.Properties.Note_time.between(start_date, end_date), NoteDao.Properties.Note_del.eq(false)).orderDesc(NoteDao.Properties.Id);
    }

    @Override
    public void insert(Object entity) {
        // The cloud service is started after each single insert; insertExcutor performs the same
        // write without it.
        noteDao.insert((Note) entity);
        //立即上传
        StartCloudServiceUtils.startFirstCloudService();
    }

    public void insertExcutor(Object entity) {
        noteDao.insert((Note) entity);
    }

    @Override
    public void insertAll(List data) {
        // All rows are inserted in one transaction, with one cloud-service start for the whole
        // batch.
        noteDao.insertInTx(data);
        //立即上传
        StartCloudServiceUtils.startFirstCloudService();
    }

    public void insertAllExcutor(List data) {
        noteDao.insertInTx(data);

    }

    @Override
    public void delete(Object entity) {
        noteDao.delete((Note) entity);
    }

    @Override
    public void deleteAll(List data) {
        noteDao.deleteInTx(data);
    }

    @Override
    public void update(Object entity) {
        Note note = (Note) entity;
        // Flags the note for upload by clearing Note_update. No cloud service is started here,
        // unlike insert.
        note.setNote_update(false);

        updateExcutor(note);
    }

    public void updateNoCloud(Object entity) {
        //不需要立即上传云
        Note note = (Note) entity;
        // The note is written as passed in. Note_update is cleared only on the object after the
        // write, so the stored row keeps its previous flag until a later write.
        updateExcutor(note);
        note.setNote_update(false);
    }

    public void updateTempNote(Note note) {
        noteDao.update(note);
    }

    public void updateExcutor(Note note) {
        // getTypeId must be non-null, or the equals call throws NullPointerException. For temp
        // notes the delete flag is cleared before the write, so a temp note is always stored with
        // Note_del false.
        if (note.getTypeId().equals(NoteCreatHModel.Note_Temp_TypeID)) {
            // 临时笔记不保留删除标记
            if (note.getNote_del()) {
                note.setNote_del(false);
            }
        }
        noteDao.update(note);
    }

    @Override
    public void updateAll(List data) {
        // Each element goes through update, so every note is flagged for upload and checked for
        // the temp-note rule individually.
        for (Object entity : data) {
            update(entity);
        }
    }


}
