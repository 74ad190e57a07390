/*
 * Holds one NOTEWITH_IMAGE row that joins a note to an image through two String foreign keys,
 * along with a sort value and del and update flags. Once the DAO passes in a session, getImage and
 * getNote load the linked Image and Note on demand through that session's DAOs, caching each
 * result against the key it was loaded for. setImage and setNote keep the cached object and its
 * foreign key in step. Without a session, the relation getters and delete, refresh and update all
 * throw DaoException.
 */
package de.greenrobot.daoreview;

import org.greenrobot.greendao.DaoException;

/**
 * Entity for the NOTEWITH_IMAGE table, linking one note to one image.
 */
public class NotewithImage {

    private String id;
    private long notewithImage_sort;
    private boolean notewithImage_del;
    private boolean notewithImage_update;
    private String notewithImage_imageId;
    private String notewithImage_noteId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient NotewithImageDao myDao;

    /**
     * The cached Image is valid only while image__resolvedKey is the same String object as
     * notewithImage_imageId.
     */
    private Image image;
    private transient String image__resolvedKey;

    private Note note;
    private transient String note__resolvedKey;


    /**
     * Arguments follow the table's column order, which is the order NotewithImageDao.readEntity
     * passes them.
     */
    public NotewithImage(String id, long notewithImage_sort, boolean notewithImage_del, boolean notewithImage_update, String notewithImage_imageId, String notewithImage_noteId) {
        this.id = id;
        this.notewithImage_sort = notewithImage_sort;
        this.notewithImage_del = notewithImage_del;
        this.notewithImage_update = notewithImage_update;
        this.notewithImage_imageId = notewithImage_imageId;
        this.notewithImage_noteId = notewithImage_noteId;
    }

    public NotewithImage() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getNotewithImage_sort() {
        return notewithImage_sort;
    }

    public void setNotewithImage_sort(long notewithImage_sort) {
        this.notewithImage_sort = notewithImage_sort;
    }

    public boolean getNotewithImage_del() {
        return notewithImage_del;
    }

    public void setNotewithImage_del(boolean notewithImage_del) {
        this.notewithImage_del = notewithImage_del;
    }

    public boolean getNotewithImage_update() {
        return notewithImage_update;
    }

    public void setNotewithImage_update(boolean notewithImage_update) {
        this.notewithImage_update = notewithImage_update;
    }

    public String getNotewithImage_imageId() {
        return notewithImage_imageId;
    }

    /**
     * Changing the id here does not clear image; the next getImage sees a different key and loads
     * again.
     */
    public void setNotewithImage_imageId(String notewithImage_imageId) {
        this.notewithImage_imageId = notewithImage_imageId;
    }

    public String getNotewithImage_noteId() {
        return notewithImage_noteId;
    }

    public void setNotewithImage_noteId(String notewithImage_noteId) {
        this.notewithImage_noteId = notewithImage_noteId;
    }

    /** To-one relationship, resolved on first access. */
    public Image getImage() {
        String __key = this.notewithImage_imageId;
        // Keys are compared by reference, so an equal id held in a different String object still
        // causes a reload. A null key leaves image__resolvedKey null, so every call queries again.
        if (image__resolvedKey == null || image__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ImageDao targetDao = daoSession.getImageDao();
            // The load runs outside the lock and only the cache update is synchronized, so two
            // threads can both query, and the later assignment wins.
            Image imageNew = targetDao.load(__key);
            synchronized (this) {
                image = imageNew;
            	image__resolvedKey = __key;
            }
        }
        return image;
    }

    public void setImage(Image image) {
        synchronized (this) {
            this.image = image;
            // Passing null also clears the foreign key. Marking the key as resolved lets the next
            // getImage return this object without querying.
            notewithImage_imageId = image == null ? null : image.getId();
            image__resolvedKey = notewithImage_imageId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public Note getNote() {
        String __key = this.notewithImage_noteId;
        // Uses the same reference check as getImage, applied to the note link.
        if (note__resolvedKey == null || note__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            NoteDao targetDao = daoSession.getNoteDao();
            Note noteNew = targetDao.load(__key);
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
            notewithImage_noteId = note == null ? null : note.getId();
            note__resolvedKey = notewithImage_noteId;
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
        // A null session also clears myDao, which detaches the entity again.
        myDao = daoSession != null ? daoSession.getNotewithImageDao() : null;
    }
}
