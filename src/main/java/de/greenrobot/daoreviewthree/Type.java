package de.greenrobot.daoreviewthree;

import java.util.List;
import de.greenrobot.dao.DaoException;

/**
 * Entity managed by {@link TypeDao}.
 */
public class Type {

    private Long id;
    private String type_name;
    private long type_sort;
    private boolean type_del;
    private boolean type_update;
    private boolean type_default;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TypeDao myDao;

    /**
     * Null means not loaded yet. getNotes loads it on first access, and resetNotes clears it
     * again.
     */
    private List<Note> notes;

    public Type() {
    }

    public Type(Long id) {
        this.id = id;
    }

    public Type(Long id, String type_name, long type_sort, boolean type_del, boolean type_update, boolean type_default) {
        this.id = id;
        this.type_name = type_name;
        this.type_sort = type_sort;
        this.type_del = type_del;
        this.type_update = type_update;
        this.type_default = type_default;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, after which delete, update and refresh throw.
        myDao = daoSession != null ? daoSession.getTypeDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Not-null value. */
    public String getType_name() {
        return type_name;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setType_name(String type_name) {
        // A null name is not rejected here; it fails only when TypeDao binds it for saving.
        this.type_name = type_name;
    }

    public long getType_sort() {
        return type_sort;
    }

    public void setType_sort(long type_sort) {
        this.type_sort = type_sort;
    }

    public boolean getType_del() {
        return type_del;
    }

    public void setType_del(boolean type_del) {
        this.type_del = type_del;
    }

    public boolean getType_update() {
        return type_update;
    }

    public void setType_update(boolean type_update) {
        this.type_update = type_update;
    }

    public boolean getType_default() {
        return type_default;
    }

    public void setType_default(boolean type_default) {
        this.type_default = type_default;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Note> getNotes() {
        // The query runs outside the lock. If two threads race, only the first result is stored,
        // so every caller gets the same list.
        if (notes == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NoteDao targetDao = daoSession.getNoteDao();
            List<Note> notesNew = targetDao._queryType_Notes(id);
            synchronized (this) {
                if(notes == null) {
                    notes = notesNew;
                }
            }
        }
        return notes;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetNotes() {
        // Uses the same lock as the store in getNotes, so a reset cannot be overwritten by a load
        // that is already finishing.
        notes = null;
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only through __setDaoSession; an entity created with new stays detached
        // until a DAO attaches it.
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
