/*
 * Describes a persisted record that belongs to one Model through the modelID foreign key, with
 * lazy loading of that Model. A session attached through __setDaoSession supplies both the
 * ModelDao used by getModel and the TimeDao used by delete, refresh and update; each of these
 * throws DaoException while no session is set. getModel and setModel keep model, modelID and
 * model__resolvedKey consistent under the object's monitor. toPure returns a copy of the plain
 * fields with no session or cached relation.
 */
package de.greenrobot.daoreview;

import org.greenrobot.greendao.DaoException;

public class Time {

    private String id;
    private long time_during;
    /**
     * time_uuid is transient, is not set by the constructor and is not copied by toPure, so it
     * only lives on this instance.
     */
    private transient String time_uuid;
    private int time_count;
    private int time_type;
    private int time_sort;
    private boolean time_del;
    private boolean time_update;
    private Long time_ctime;
    /**
     * Foreign key holding a Model id; getModel loads the Model with this value.
     */
    private String modelID;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TimeDao myDao;

    private Model model;
    /**
     * Holds the modelID value that the cached model was loaded for; a mismatch triggers a reload.
     */
    private transient String model__resolvedKey;

    /**
     * Leaves time_uuid, the session and the cached model unset.
     */
    public Time(String id, long time_during, int time_count, int time_type, int time_sort, boolean time_del, boolean time_update, Long time_ctime, String modelID) {
        this.id = id;
        this.time_during = time_during;
        this.time_count = time_count;
        this.time_type = time_type;
        this.time_sort = time_sort;
        this.time_del = time_del;
        this.time_update = time_update;
        this.time_ctime = time_ctime;
        this.modelID = modelID;
    }

    public Time() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime_during() {
        return time_during;
    }

    public void setTime_during(long time_during) {
        this.time_during = time_during;
    }

    public String getTime_uuid() {
        return time_uuid;
    }

    public void setTime_uuid(String time_uuid) {
        this.time_uuid = time_uuid;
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

    public Long getTime_ctime() {
        return time_ctime;
    }

    public void setTime_ctime(Long time_ctime) {
        this.time_ctime = time_ctime;
    }

    public String getModelID() {
        return modelID;
    }

    public void setModelID(String modelID) {
        this.modelID = modelID;
    }

    /** To-one relationship, resolved on first access. */
    public Model getModel() {
        String __key = this.modelID;
        // The check compares references with !=, so it reloads when no key was resolved yet or
        // when modelID is not the same String object that was last resolved. A null modelID leaves
        // the resolved key null, so every call reloads.
        if (model__resolvedKey == null || model__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ModelDao targetDao = daoSession.getModelDao();
            // The load happens outside the synchronized block; only the assignment of the pair
            // below is guarded.
            Model modelNew = targetDao.load(__key);
            // model and model__resolvedKey are written together so another thread cannot see a
            // Model paired with the wrong key.
            synchronized (this) {
                model = modelNew;
            	model__resolvedKey = __key;
            }
        }
        return model;
    }

    public void setModel(Model model) {
        synchronized (this) {
            this.model = model;
            // Setting a Model also rewrites modelID from its id, and null clears both. The
            // resolved key is set at the same time, so the next getModel returns this object
            // without loading.
            modelID = model == null ? null : model.getId();
            model__resolvedKey = modelID;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // A Time built with new and never attached has no DAO, so delete, refresh and update all
        // fail until the session is set.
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
        // Passing null detaches the entity, since myDao becomes null too.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTimeDao() : null;
    }

    /**
     * Copies the nine constructor fields into a new, detached Time. time_uuid, the session, the
     * DAO and the cached model are left unset, so getModel or update on the copy throws
     * DaoException.
     */
    public Time toPure(){
        Time timePure = new Time();
        timePure.id = this.id;
        timePure.time_during = this.time_during;
        timePure.time_count = this.time_count;
        timePure.time_type = this.time_type;
        timePure.time_sort = this.time_sort;
        timePure.time_del = this.time_del;
        timePure.time_update = this.time_update;
        timePure.time_ctime = this.time_ctime;
        timePure.modelID = this.modelID;
        return timePure;
    }
}
