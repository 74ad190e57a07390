/*
 * Holds the fields of one Time row and a to-one link to a Model through modelID. Once
 * __setDaoSession has supplied a session, getModel lazily loads the linked Model, and delete,
 * update and refresh forward to TimeDao; without a session, each of these throws DaoException. The
 * cached model is tagged with the key it was loaded for, so changing modelID makes the next
 * getModel reload it.
 */
package de.greenrobot.daoreviewthree;

import de.greenrobot.dao.DaoException;

/** 
 * Entity managed by {@link TimeDao}.
 */
public class Time {

    private Long id;
    private long time_during;
    private int time_count;
    private int time_type;
    private int time_sort;
    private boolean time_del;
    private boolean time_update;
    /**
     * Foreign key to a Model id; as a primitive it is never null and is 0 in a Time built with a
     * no-argument constructor.
     */
    private long modelID;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TimeDao myDao;

    private Model model;
    /**
     * The modelID value the cached model belongs to; null means nothing has been resolved yet.
     */
    private Long model__resolvedKey;


    public Time() {
    }

    public Time(Long id) {
        this.id = id;
    }

    public Time(Long id, long time_during, int time_count, int time_type, int time_sort, boolean time_del, boolean time_update, long modelID) {
        this.id = id;
        this.time_during = time_during;
        this.time_count = time_count;
        this.time_type = time_type;
        this.time_sort = time_sort;
        this.time_del = time_del;
        this.time_update = time_update;
        this.modelID = modelID;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, detaching the entity from active operations.
        myDao = daoSession != null ? daoSession.getTimeDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime_during() {
        return time_during;
    }

    public void setTime_during(long time_during) {
        this.time_during = time_during;
    }

    public int getTime_count() {
        return time_count;
    }

    public void setTime_count(int time_count) {
        this.time_count = time_count;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public int getTime_sort() {
        return time_sort;
    }

    public void setTime_sort(int time_sort) {
        this.time_sort = time_sort;
    }

    public boolean getTime_del() {
        return time_del;
    }

    public void setTime_del(boolean time_del) {
        this.time_del = time_del;
    }

    public boolean getTime_update() {
        return time_update;
    }

    public void setTime_update(boolean time_update) {
        this.time_update = time_update;
    }

    public long getModelID() {
        return modelID;
    }

    public void setModelID(long modelID) {
        this.modelID = modelID;
    }

    /** To-one relationship, resolved on first access. */
    public Model getModel() {
        // E.g. after a load for modelID 3, setModelID(5) makes the keys differ, so Model 5 is
        // loaded and cached; a second call with 5 returns the cache without a query.
        long __key = this.modelID;
        if (model__resolvedKey == null || !model__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ModelDao targetDao = daoSession.getModelDao();
            // load returns null when no Model has this id, and that null is cached along with the
            // key.
            Model modelNew = targetDao.load(__key);
            // The model and its key are set together under this object's lock, while the load
            // itself runs outside it.
            synchronized (this) {
                model = modelNew;
            	model__resolvedKey = __key;
            }
        }
        return model;
    }

    public void setModel(Model model) {
        // modelID is primitive, so a null relation cannot be stored and is rejected.
        if (model == null) {
            throw new DaoException("To-one property 'modelID' has not-null constraint; cannot set to-one to null");
        }    
        synchronized (this) {
            this.model = model;
            // Unboxes the Model's id, so the Model must already have one, typically from being
            // inserted, or a NullPointerException follows.
            modelID = model.getId();
            model__resolvedKey = modelID;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only through __setDaoSession, so a Time that never received a session
        // throws here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        // Writes all of this entity's fields back to its row, matched by id.
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        // Replaces this object's fields with the values currently stored for its id.
        myDao.refresh(this);
    }

}
