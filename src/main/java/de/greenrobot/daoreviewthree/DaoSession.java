/*
 * Holds one DAO instance per entity type for a single session, each built from its own copy of the
 * configuration that the master registered. The constructor clones each config and gives it an
 * identity scope of the requested type. It then creates the DAO bound to this session and
 * registers that DAO under its entity class. Entities reach their own DAO and related DAOs through
 * the getters here, and clear empties every identity scope so later reads go back to the database.
 */
package de.greenrobot.daoreviewthree;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding the DAOs of this schema.
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-specific copies of the master's configs; their identity scopes are the caches that
     * clear empties.
     */
    private final DaoConfig modelDaoConfig;
    private final DaoConfig timeDaoConfig;
    private final DaoConfig typeDaoConfig;
    private final DaoConfig noteDaoConfig;
    private final DaoConfig reviewNoteDaoConfig;
    private final DaoConfig recordModelDaoConfig;
    private final DaoConfig imageDaoConfig;
    private final DaoConfig notewithImageDaoConfig;

    /**
     * Created once in the constructor and returned by the getters, so attached entities, such as
     * Model through getModelDao, use these same instances.
     */
    private final ModelDao modelDao;
    private final TimeDao timeDao;
    private final TypeDao typeDao;
    private final NoteDao noteDao;
    private final ReviewNoteDao reviewNoteDao;
    private final recordModelDao recordModelDao;
    private final ImageDao imageDao;
    private final NotewithImageDao notewithImageDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must contain ModelDao.class, and the DaoMaster constructor registers it. A
        // missing entry makes get return null and clone throw a NullPointerException. The scope is
        // set on the clone rather than on the map entry so that it applies only to this session.
        modelDaoConfig = daoConfigMap.get(ModelDao.class).clone();
        modelDaoConfig.initIdentityScope(type);

        timeDaoConfig = daoConfigMap.get(TimeDao.class).clone();
        timeDaoConfig.initIdentityScope(type);

        typeDaoConfig = daoConfigMap.get(TypeDao.class).clone();
        typeDaoConfig.initIdentityScope(type);

        noteDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        noteDaoConfig.initIdentityScope(type);

        reviewNoteDaoConfig = daoConfigMap.get(ReviewNoteDao.class).clone();
        reviewNoteDaoConfig.initIdentityScope(type);

        recordModelDaoConfig = daoConfigMap.get(recordModelDao.class).clone();
        recordModelDaoConfig.initIdentityScope(type);

        imageDaoConfig = daoConfigMap.get(ImageDao.class).clone();
        imageDaoConfig.initIdentityScope(type);

        notewithImageDaoConfig = daoConfigMap.get(NotewithImageDao.class).clone();
        notewithImageDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope initialised, and each
        // one receives this session.
        modelDao = new ModelDao(modelDaoConfig, this);
        timeDao = new TimeDao(timeDaoConfig, this);
        typeDao = new TypeDao(typeDaoConfig, this);
        noteDao = new NoteDao(noteDaoConfig, this);
        reviewNoteDao = new ReviewNoteDao(reviewNoteDaoConfig, this);
        recordModelDao = new recordModelDao(recordModelDaoConfig, this);
        imageDao = new ImageDao(imageDaoConfig, this);
        notewithImageDao = new NotewithImageDao(notewithImageDaoConfig, this);

        // Keys are entity classes, not DAO classes; the base session uses this mapping to find the
        // DAO for generic calls that are given only an entity.
        registerDao(Model.class, modelDao);
        registerDao(Time.class, timeDao);
        registerDao(Type.class, typeDao);
        registerDao(Note.class, noteDao);
        registerDao(ReviewNote.class, reviewNoteDao);
        registerDao(recordModel.class, recordModelDao);
        registerDao(Image.class, imageDao);
        registerDao(NotewithImage.class, notewithImageDao);
    }
    
    public void clear() {
        // Removes cached entities from every scope, so the next load of a key builds a new object
        // from the database instead of returning the cached one.
        modelDaoConfig.getIdentityScope().clear();
        timeDaoConfig.getIdentityScope().clear();
        typeDaoConfig.getIdentityScope().clear();
        noteDaoConfig.getIdentityScope().clear();
        reviewNoteDaoConfig.getIdentityScope().clear();
        recordModelDaoConfig.getIdentityScope().clear();
        imageDaoConfig.getIdentityScope().clear();
        notewithImageDaoConfig.getIdentityScope().clear();
    }

    public ModelDao getModelDao() {
        return modelDao;
    }

    public TimeDao getTimeDao() {
        return timeDao;
    }

    public TypeDao getTypeDao() {
        return typeDao;
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }

    public ReviewNoteDao getReviewNoteDao() {
        return reviewNoteDao;
    }

    public recordModelDao getRecordModelDao() {
        return recordModelDao;
    }

    public ImageDao getImageDao() {
        return imageDao;
    }

    public NotewithImageDao getNotewithImageDao() {
        return notewithImageDao;
    }

}
