package de.greenrobot.daoreview;

import org.greenrobot.greendao.DaoException;

/**
 * Entity for the REVIEW_NOTE table: one planned review of a note at reviewNote_time;
 * reviewNote_done is 0 while the review is open and 1 once it is done.
 */
public class ReviewNote {

    private String id;
    private long reviewNote_time;
    private int reviewNote_done;
    private int reviewNote_remind;
    private long reviewNote_sort;
    private boolean reviewNote_del;
    private boolean reviewNote_update;
    private String noteId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ReviewNoteDao myDao;

    /**
     * Cached target of the to-one relation. note__resolvedKey is the noteId value it was loaded
     * for, so a changed noteId causes a reload on the next getNote.
     */
    private Note note;
    private transient String note__resolvedKey;


    public ReviewNote(String id, long reviewNote_time, int reviewNote_done, int reviewNote_remind, long reviewNote_sort, boolean reviewNote_del, boolean reviewNote_update, String noteId) {
        this.id = id;
        this.reviewNote_time = reviewNote_time;
        this.reviewNote_done = reviewNote_done;
        this.reviewNote_remind = reviewNote_remind;
        this.reviewNote_sort = reviewNote_sort;
        this.reviewNote_del = reviewNote_del;
        this.reviewNote_update = reviewNote_update;
        this.noteId = noteId;
    }

    public ReviewNote() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getReviewNote_time() {
        return reviewNote_time;
    }

    public void setReviewNote_time(long reviewNote_time) {
        this.reviewNote_time = reviewNote_time;
    }

    public int getReviewNote_done() {
        return reviewNote_done;
    }

    public void setReviewNote_done(int reviewNote_done) {
        this.reviewNote_done = reviewNote_done;
    }

    public int getReviewNote_remind() {
        return reviewNote_remind;
    }

    public void setReviewNote_remind(int reviewNote_remind) {
        this.reviewNote_remind = reviewNote_remind;
    }

    public long getReviewNote_sort() {
        return reviewNote_sort;
    }

    public void setReviewNote_sort(long reviewNote_sort) {
        this.reviewNote_sort = reviewNote_sort;
    }

    public boolean getReviewNote_del() {
        return reviewNote_del;
    }

    public void setReviewNote_del(boolean reviewNote_del) {
        this.reviewNote_del = reviewNote_del;
    }

    public boolean getReviewNote_update() {
        return reviewNote_update;
    }

    public void setReviewNote_update(boolean reviewNote_update) {
        this.reviewNote_update = reviewNote_update;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    /** To-one relationship, resolved on first access. */
    public Note getNote() {
        String __key = this.noteId;
        // This compares references, not text: the note is reloaded whenever noteId holds a
        // different String object than the one last resolved, even if the text is equal. A
        // detached entity only throws here when a load is needed.
        if (note__resolvedKey == null || note__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NoteDao targetDao = daoSession.getNoteDao();
            Note noteNew = targetDao.load(__key);
            // The load runs outside the lock. Only the note and its key are published together, so
            // a concurrent setNote never leaves them mismatched.
            synchronized (this) {
                note = noteNew;
            	note__resolvedKey = __key;
            }
        }
        return note;
    }

    public void setNote(Note note) {
        synchronized (this) {
            this.note = note;
            // Keeps noteId consistent with the assigned note, and a null note clears the key.
            // Marking the key as resolved stops the next getNote from loading over the note just
            // set.
            noteId = note == null ? null : note.getId();
            note__resolvedKey = noteId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so delete, refresh and update then throw.
        myDao = daoSession != null ? daoSession.getReviewNoteDao() : null;
    }

    /** Copy of the column values only, without session, DAO or resolved relations, for sending as JSON. */
    public ReviewNote toPure() {
        // Session, DAO and the cached note are not copied, so the copy is detached.
        return new ReviewNote(id, reviewNote_time, reviewNote_done, reviewNote_remind, reviewNote_sort, reviewNote_del, reviewNote_update, noteId);
    }
}
