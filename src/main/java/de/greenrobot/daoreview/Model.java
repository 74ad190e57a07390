package de.greenrobot.daoreview;

import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * Entity for the MODEL table: a review plan whose steps are the Time rows with its id as modelID.
 */
public class Model {

    /**
     * Nullable columns map to object types (String, Long); the primitive fields default to 0 or
     * false in the empty constructor.
     */
    private String model_name;
    private String model_tip;
    private int model_sort;
    private int model_count;
    private Long model_ctime;
    private long model_alltime;
    private boolean model_del;
    private boolean model_update;
    private boolean model_default;
    private String id;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ModelDao myDao;

    /**
     * Null means not loaded yet: getTimes fills it, and resetTimes clears it again.
     */
    private List<Time> times;

    /**
     * The id comes last here, unlike Note, where it comes first. toPure depends on this order.
     */
    public Model(String model_name, String model_tip, int model_sort, int model_count, Long model_ctime, long model_alltime, boolean model_del, boolean model_update, boolean model_default, String id) {
        this.model_name = model_name;
        this.model_tip = model_tip;
        this.model_sort = model_sort;
        this.model_count = model_count;
        this.model_ctime = model_ctime;
        this.model_alltime = model_alltime;
        this.model_del = model_del;
        this.model_update = model_update;
        this.model_default = model_default;
        this.id = id;
    }

    public Model() {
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

    public Long getModel_ctime() {
        return model_ctime;
    }

    public void setModel_ctime(Long model_ctime) {
        this.model_ctime = model_ctime;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Time> getTimes() {
        if (times == null) {
            if (daoSession == null) {
                // Only instances attached through ModelDao have a session. An object built with a
                // constructor that was never loaded or inserted cannot resolve its times.
                throw new DaoException("Entity is detached from DAO context");
            }
            TimeDao targetDao = daoSession.getTimeDao();
            // The query runs outside the lock, so two threads may both query on first access.
            List<Time> timesNew = targetDao._queryModel_Times(id);
            synchronized (this) {
                // Check again under the lock so that the first list stored wins and every caller
                // gets the same list instance.
                if(times == null) {
                    times = timesNew;
                }
            }
        }
        return times;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTimes() {
        // Lists already handed out are not changed. Only the next getTimes call queries again.
        times = null;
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
        // A null session detaches the entity, and delete, refresh and update then throw.
        myDao = daoSession != null ? daoSession.getModelDao() : null;
    }

    /** Copy of the column values only, without session, DAO or resolved relations, for sending as JSON. */
    public Model toPure() {
        // The copy has no session, so calling getTimes on it throws instead of querying.
        return new Model(model_name, model_tip, model_sort, model_count, model_ctime, model_alltime, model_del, model_update, model_default, id);
    }
}
