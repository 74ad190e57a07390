package de.greenrobot.daoreview;

import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * Entity for the NOTE table; typeId links it to its Type, and its review times are the
 * ReviewNote rows whose noteId is its id.
 */
public class Note implements Cloneable {

    private String id;
    private String note_title;
    private String note_content;
    private long note_time;
    private long note_sort;
    private boolean note_del;
    private boolean note_done;
    private boolean note_update;
    private String typeId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient NoteDao myDao;

    /**
     * type is cached together with the typeId it was loaded for, in type__resolvedKey.
     */
    private Type type;
    private transient String type__resolvedKey;

    private List<ReviewNote> reviewNotes;

    public Note(String id, String note_title, String note_content, long note_time, long note_sort, boolean note_del, boolean note_done, boolean note_update, String typeId) {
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

    public Note() {
    }

    @Override
    public Object clone() {
        // This is a shallow copy. It shares daoSession, myDao, the cached type and the same
        // reviewNotes list with the original.
        Note note = null;
        try {
            note = (Note) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return note;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNote_title() {
        return note_title;
    }

    public void setNote_title(String note_title) {
        this.note_title = note_title;
    }

    public String getNote_content() {
        return note_content;
    }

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

    public String getTypeId() {
        return typeId;
    }

    /**
     * Changing only the id leaves the cached type stale until the key check in getType triggers a
     * reload.
     */
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /** To-one relationship, resolved on first access. */
    public Type getType() {
        String __key = this.typeId;
        // Reload when the relation was never resolved or typeId has changed since. While typeId is
        // null, resolvedKey stays null, so every call goes to the DAO.
        if (type__resolvedKey == null || type__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TypeDao targetDao = daoSession.getTypeDao();
            // load yields null when no TYPE row has this id, and getType then returns null.
            Type typeNew = targetDao.load(__key);
            // The object and its key are set together under the lock, so a concurrent setType
            // cannot leave them mismatched.
            synchronized (this) {
                type = typeNew;
            	type__resolvedKey = __key;
            }
        }
        return type;
    }

    public void setType(Type type) {
        synchronized (this) {
            this.type = type;
            // Setting null clears typeId as well. The new typeId reaches the database only on a
            // later update or insert.
            typeId = type == null ? null : type.getId();
            // Marking the key as resolved stops the next getType from loading again what was just
            // set.
            type__resolvedKey = typeId;
        }
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<ReviewNote> getReviewNotes() {
        if (reviewNotes == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ReviewNoteDao targetDao = daoSession.getReviewNoteDao();
            // This returns the ReviewNote rows whose noteId equals this id.
            List<ReviewNote> reviewNotesNew = targetDao._queryNote_ReviewNotes(id);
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
        reviewNotes = null;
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
        myDao = daoSession != null ? daoSession.getNoteDao() : null;
    }

    /** Copy of the column values only, without session, DAO or resolved relations, for sending as JSON. */
    public Note toPure() {
        // Unlike clone, the copy shares no session, DAO, cached type or review list.
        return new Note(id, note_title, note_content, note_time, note_sort, note_del, note_done, note_update, typeId);
    }
}
