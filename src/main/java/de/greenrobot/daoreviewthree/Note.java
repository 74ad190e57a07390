package de.greenrobot.daoreviewthree;

import java.util.List;
import de.greenrobot.dao.DaoException;

/**
 * Entity managed by {@link NoteDao}.
 */
public class Note {

    private Long id;
    private String note_title;
    private String note_content;
    private long note_time;
    private long note_sort;
    private boolean note_del;
    private boolean note_done;
    private boolean note_update;
    private long typeId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient NoteDao myDao;

    /**
     * Lazily loaded relation caches. Null means not yet loaded or reset since the last load.
     */
    private List<ReviewNote> reviewNotes;
    private List<NotewithImage> noteWithImages;

    public Note() {
    }

    public Note(Long id) {
        this.id = id;
    }

    /**
     * Full constructor in column order, used by NoteDao.readEntity. note_title and note_content
     * must be non-null before saving, since their columns are NOT NULL.
     */
    public Note(Long id, String note_title, String note_content, long note_time, long note_sort, boolean note_del, boolean note_done, boolean note_update, long typeId) {
        this.id = id;
        this.note_title = note_title;
        this.note_content = note_content;
        this.note_time = note_time;
        this.note_sort = note_sort;
        this.note_del = note_del;
        this.note_done = note_done;
        this.note_update = note_update;
        this.typeId = typeId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so delete, update and refresh then throw.
        myDao = daoSession != null ? daoSession.getNoteDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Not-null value. */
    public String getNote_title() {
        return note_title;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setNote_title(String note_title) {
        this.note_title = note_title;
    }

    /** Not-null value. */
    public String getNote_content() {
        return note_content;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setNote_content(String note_content) {
        this.note_content = note_content;
    }

    public long getNote_time() {
        return note_time;
    }

    public void setNote_time(long note_time) {
        this.note_time = note_time;
    }

    public long getNote_sort() {
        return note_sort;
    }

    public void setNote_sort(long note_sort) {
        this.note_sort = note_sort;
    }

    public boolean getNote_del() {
        return note_del;
    }

    public void setNote_del(boolean note_del) {
        this.note_del = note_del;
    }

    public boolean getNote_done() {
        return note_done;
    }

    public void setNote_done(boolean note_done) {
        this.note_done = note_done;
    }

    public boolean getNote_update() {
        return note_update;
    }

    public void setNote_update(boolean note_update) {
        this.note_update = note_update;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<ReviewNote> getReviewNotes() {
        if (reviewNotes == null) {
            // Only entities attached by the DAO carry a session.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ReviewNoteDao targetDao = daoSession.getReviewNoteDao();
            // id must be non-null, so the note has to be saved first. Unboxing a null Long into
            // the long parameter throws NullPointerException.
            List<ReviewNote> reviewNotesNew = targetDao._queryNote_ReviewNotes(id);
            // The query runs outside the lock, so two threads may both query. Only the first
            // result is kept, and every caller gets the cached list.
            synchronized (this) {
                if(reviewNotes == null) {
                    reviewNotes = reviewNotesNew;
                }
            }
        }
        return reviewNotes;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetReviewNotes() {
        // Takes the same lock as the getter's store, so the next get queries again.
        reviewNotes = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<NotewithImage> getNoteWithImages() {
        if (noteWithImages == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NotewithImageDao targetDao = daoSession.getNotewithImageDao();
            // Same non-null id rule as getReviewNotes. Rows are matched on the
            // NOTEWITH_IMAGE_NOTE_ID column.
            List<NotewithImage> noteWithImagesNew = targetDao._queryNote_NoteWithImages(id);
            synchronized (this) {
                if(noteWithImages == null) {
                    noteWithImages = noteWithImagesNew;
                }
            }
        }
        return noteWithImages;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetNoteWithImages() {
        noteWithImages = null;
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only by __setDaoSession when the DAO attaches the entity, so a plain new
        // Note() has none.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }
}
