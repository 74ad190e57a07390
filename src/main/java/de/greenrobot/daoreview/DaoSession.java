/*
 * Holds one DAO per entity table for a single unit of work, each with its own identity scope
 * cache. The constructor copies each DaoConfig from the master's map and gives the copy the
 * requested scope. It then builds the DAO over that copy and registers it under its entity class,
 * so the generic session methods can find the DAO for any object. clear empties every cache at
 * once, and the getters return the same DAO instances for the whole life of the session.
 */
package de.greenrobot.daoreview;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final ImageDao imageDao;
    private final MessageLineDao messageLineDao;
    private final ModelDao modelDao;
    private final NoteDao noteDao;
    private final NotewithImageDao notewithImageDao;
    private final recordModelDao recordModelDao;
    private final ReviewNoteDao reviewNoteDao;
    private final TimeDao timeDao;
    private final TypeDao typeDao;

    /**
     * These are per-session copies; their identity scopes hold the cached entities that clear
     * empties.
     */
    private final DaoConfig imageDaoConfig;
    private final DaoConfig messageLineDaoConfig;
    private final DaoConfig modelDaoConfig;
    private final DaoConfig noteDaoConfig;
    private final DaoConfig notewithImageDaoConfig;
    private final DaoConfig recordModelDaoConfig;
    private final DaoConfig reviewNoteDaoConfig;
    private final DaoConfig timeDaoConfig;
    private final DaoConfig typeDaoConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db, and the DAOs reach it through this session.
        super(db);

        // Cloned so this session's identity scope is not shared with other sessions made from the
        // same map; if ImageDao was not registered in DaoMaster, get returns null and the clone
        // call throws.
        imageDaoConfig = daoConfigMap.get(ImageDao.class).clone();
        // With IdentityScopeType.None no cache is made, so each load returns a fresh object.
        imageDaoConfig.initIdentityScope(type);

        messageLineDaoConfig = daoConfigMap.get(MessageLineDao.class).clone();
        messageLineDaoConfig.initIdentityScope(type);

        modelDaoConfig = daoConfigMap.get(ModelDao.class).clone();
        modelDaoConfig.initIdentityScope(type);

        noteDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        noteDaoConfig.initIdentityScope(type);

        notewithImageDaoConfig = daoConfigMap.get(NotewithImageDao.class).clone();
        notewithImageDaoConfig.initIdentityScope(type);

        recordModelDaoConfig = daoConfigMap.get(recordModelDao.class).clone();
        recordModelDaoConfig.initIdentityScope(type);

        reviewNoteDaoConfig = daoConfigMap.get(ReviewNoteDao.class).clone();
        reviewNoteDaoConfig.initIdentityScope(type);

        timeDaoConfig = daoConfigMap.get(TimeDao.class).clone();
        timeDaoConfig.initIdentityScope(type);

        typeDaoConfig = daoConfigMap.get(TypeDao.class).clone();
        typeDaoConfig.initIdentityScope(type);

        // DAOs are built only after their configs are ready, since each DAO takes its config and
        // this session when it is constructed.
        imageDao = new ImageDao(imageDaoConfig, this);
        messageLineDao = new MessageLineDao(messageLineDaoConfig, this);
        modelDao = new ModelDao(modelDaoConfig, this);
        noteDao = new NoteDao(noteDaoConfig, this);
        notewithImageDao = new NotewithImageDao(notewithImageDaoConfig, this);
        recordModelDao = new recordModelDao(recordModelDaoConfig, this);
        reviewNoteDao = new ReviewNoteDao(reviewNoteDaoConfig, this);
        timeDao = new TimeDao(timeDaoConfig, this);
        typeDao = new TypeDao(typeDaoConfig, this);

        // Maps the entity class to its DAO, which lets insert, update, delete and load on the
        // session pick the right table from the object's class.
        registerDao(Image.class, imageDao);
        registerDao(MessageLine.class, messageLineDao);
        registerDao(Model.class, modelDao);
        registerDao(Note.class, noteDao);
        registerDao(NotewithImage.class, notewithImageDao);
        registerDao(recordModel.class, recordModelDao);
        registerDao(ReviewNote.class, reviewNoteDao);
        registerDao(Time.class, timeDao);
        registerDao(Type.class, typeDao);
    }
    
    /**
     * Drops cached entities only; nothing is written to or deleted from the database, and later
     * loads read fresh rows.
     */
    public void clear() {
        imageDaoConfig.clearIdentityScope();
        messageLineDaoConfig.clearIdentityScope();
        modelDaoConfig.clearIdentityScope();
        noteDaoConfig.clearIdentityScope();
        notewithImageDaoConfig.clearIdentityScope();
        recordModelDaoConfig.clearIdentityScope();
        reviewNoteDaoConfig.clearIdentityScope();
        timeDaoConfig.clearIdentityScope();
        typeDaoConfig.clearIdentityScope();
    }

    public ImageDao getImageDao() {
        return imageDao;
    }

    public MessageLineDao getMessageLineDao() {
        return messageLineDao;
    }

    public ModelDao getModelDao() {
        return modelDao;
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }

    public NotewithImageDao getNotewithImageDao() {
        return notewithImageDao;
    }

    public recordModelDao getRecordModelDao() {
        return recordModelDao;
    }

    public ReviewNoteDao getReviewNoteDao() {
        return reviewNoteDao;
    }

    public TimeDao getTimeDao() {
        return timeDao;
    }

    public TypeDao getTypeDao() {
        return typeDao;
    }

}
