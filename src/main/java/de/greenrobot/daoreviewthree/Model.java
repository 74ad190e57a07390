package de.greenrobot.daoreviewthree;

import de.greenrobot.dao.DaoException;

import java.util.List;

/**
 * Entity managed by {@link ModelDao}.
 */
public class Model {

    /**
     * A null id before insert makes getTimes and getRecordModelList query with a null foreign key.
     */
    private Long id;
    private String model_name;
    private String model_tip;
    private int model_sort;
    private int model_count;
    private long model_alltime;
    private boolean model_del;
    private boolean model_update;
    private boolean model_default;
    /**
     * Boxed, unlike model_default, so these two can hold null as a third state besides true and
     * false.
     */
    private Boolean model_default2;
    private Boolean model_default3;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ModelDao myDao;

    /**
     * Null means not yet loaded; the list is filled lazily by getTimes and emptied again by
     * resetTimes.
     */
    private List<Time> times;
    private List<recordModel> recordModelList;

    public Model() {
    }

    public Model(Long id) {
        this.id = id;
    }

    public Model(Long id, String model_name, String model_tip, int model_sort, int model_count, long model_alltime, boolean model_del, boolean model_update, boolean model_default, Boolean model_default2, Boolean model_default3) {
        this.id = id;
        this.model_name = model_name;
        this.model_tip = model_tip;
        this.model_sort = model_sort;
        this.model_count = model_count;
        this.model_alltime = model_alltime;
        this.model_del = model_del;
        this.model_update = model_update;
        this.model_default = model_default;
        this.model_default2 = model_default2;
        this.model_default3 = model_default3;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing a null session detaches the entity, after which delete, update and refresh
        // throw.
        myDao = daoSession != null ? daoSession.getModelDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getModel_tip() {
        return model_tip;
    }

    public void setModel_tip(String model_tip) {
        this.model_tip = model_tip;
    }

    public int getModel_sort() {
        return model_sort;
    }

    public void setModel_sort(int model_sort) {
        this.model_sort = model_sort;
    }

    public int getModel_count() {
        return model_count;
    }

    public void setModel_count(int model_count) {
        this.model_count = model_count;
    }

    public long getModel_alltime() {
        return model_alltime;
    }

    public void setModel_alltime(long model_alltime) {
        this.model_alltime = model_alltime;
    }

    public boolean getModel_del() {
        return model_del;
    }

    public void setModel_del(boolean model_del) {
        this.model_del = model_del;
    }

    public boolean getModel_update() {
        return model_update;
    }

    public void setModel_update(boolean model_update) {
        this.model_update = model_update;
    }

    public boolean getModel_default() {
        return model_default;
    }

    public void setModel_default(boolean model_default) {
        this.model_default = model_default;
    }

    public Boolean getModel_default2() {
        return model_default2;
    }

    public void setModel_default2(Boolean model_default2) {
        this.model_default2 = model_default2;
    }

    public Boolean getModel_default3() {
        return model_default3;
    }

    public void setModel_default3(Boolean model_default3) {
        this.model_default3 = model_default3;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Time> getTimes() {
        // The query runs outside the lock, so two threads may both query; only the first result is
        // kept, and both callers then get that same list.
        if (times == null) {
            // A detached entity cannot lazily load its related rows, so this throws instead of
            // returning an empty list.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TimeDao targetDao = daoSession.getTimeDao();
            // Looks up Time rows whose foreign key equals this id. The result is not updated after
            // that: new Time rows stay hidden until resetTimes is called.
            List<Time> timesNew = targetDao._queryModel_Times(id);
            synchronized (this) {
                if(times == null) {
                    times = timesNew;
                }
            }
        }
        return times;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTimes() {
        // Synchronized on this, the same lock getTimes uses, so a reset cannot interleave with the
        // null check and assignment there.
        times = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<recordModel> getRecordModelList() {
        if (recordModelList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            recordModelDao targetDao = daoSession.getRecordModelDao();
            // Same lazy pattern as getTimes: the list is read once per reset and does not track
            // later inserts.
            List<recordModel> recordModelListNew = targetDao._queryModel_RecordModelList(id);
            synchronized (this) {
                if(recordModelList == null) {
                    recordModelList = recordModelListNew;
                }
            }
        }
        return recordModelList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetRecordModelList() {
        recordModelList = null;
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Requires the entity to be attached, either by loading it through a session or by
        // inserting it through one.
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
