/*
 * Holds one row linking a note to an image, with its own sort order and delete and update flags,
 * plus a lazily loaded Image. NotewithImageDao fills the fields from a cursor and calls
 * __setDaoSession when it attaches the entity. Only after that can getImage load the image and
 * delete, update and refresh reach the DAO. getImage caches the loaded Image together with the key
 * it was loaded for, so a change to notewithImage_imageId triggers a reload on the next call.
 */
package de.greenrobot.daoreviewthree;

import de.greenrobot.dao.DaoException;

/**
 * Entity managed by {@link NotewithImageDao}.
 */
public class NotewithImage {

    /**
     * Null until the entity is inserted, when NotewithImageDao copies in the row id.
     */
    private Long id;
    private long notewithImage_sort;
    private boolean notewithImage_del;
    private boolean notewithImage_update;
    /**
     * Foreign key to the image. getImage loads by this value and setImage overwrites it.
     */
    private long notewithImage_imageId;
    private long notewithImage_noteId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient NotewithImageDao myDao;

    private Image image;
    /**
     * The image id that the cached image was loaded for. Null means getImage has not resolved it
     * yet.
     */
    private Long image__resolvedKey;


    public NotewithImage() {
    }

    public NotewithImage(Long id) {
        this.id = id;
    }

    public NotewithImage(Long id, long notewithImage_sort, boolean notewithImage_del, boolean notewithImage_update, long notewithImage_imageId, long notewithImage_noteId) {
        this.id = id;
        this.notewithImage_sort = notewithImage_sort;
        this.notewithImage_del = notewithImage_del;
        this.notewithImage_update = notewithImage_update;
        this.notewithImage_imageId = notewithImage_imageId;
        this.notewithImage_noteId = notewithImage_noteId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so delete, update and refresh then throw.
        myDao = daoSession != null ? daoSession.getNotewithImageDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public long getNotewithImage_imageId() {
        return notewithImage_imageId;
    }

    public void setNotewithImage_imageId(long notewithImage_imageId) {
        this.notewithImage_imageId = notewithImage_imageId;
    }

    public long getNotewithImage_noteId() {
        return notewithImage_noteId;
    }

    public void setNotewithImage_noteId(long notewithImage_noteId) {
        this.notewithImage_noteId = notewithImage_noteId;
    }

    /** To-one relationship, resolved on first access. */
    public Image getImage() {
        long __key = this.notewithImage_imageId;
        // Example: if the cache was resolved for id 5 and setNotewithImage_imageId(7) was called
        // since, 5 differs from 7 and the image is loaded again. equals on the boxed key compares
        // values, not references.
        if (image__resolvedKey == null || !image__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ImageDao targetDao = daoSession.getImageDao();
            // load runs outside the lock. If no row has this id it yields null, and that null
            // stays cached under the key until the id changes.
            Image imageNew = targetDao.load(__key);
            synchronized (this) {
                // Image and key are set together under the lock so another thread never sees a key
                // paired with a different image.
                image = imageNew;
            	image__resolvedKey = __key;
            }
        }
        return image;
    }

    public void setImage(Image image) {
        // notewithImage_imageId is a primitive backed by a NOT NULL column, so there is no way to
        // store "no image".
        if (image == null) {
            throw new DaoException("To-one property 'notewithImage_imageId' has not-null constraint; cannot set to-one to null");
        }    
        synchronized (this) {
            this.image = image;
            // Only the field changes here. The row keeps the old image id until update is called.
            notewithImage_imageId = image.getId();
            image__resolvedKey = notewithImage_imageId;
        }
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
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
