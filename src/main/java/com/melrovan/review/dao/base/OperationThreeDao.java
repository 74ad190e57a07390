/*
 * Keeps one process-wide greenDAO access point for the review-three schema, opening a database
 * file through DataSQL and handing out lazily cached DAOs for models, times, types, notes, review
 * notes, images and note-image links. getOperation creates the instance on first use with a fixed
 * database name. reSetOperation and sWitchOperation replace it, the first with a name taken from
 * the signed-in Bmob user's email (or "temp"), the second with a name the caller gives. The master
 * and session are static, so every DAO fetched after a switch comes from the newest database.
 * Callers should re-read getOperation() after a switch.
 */
package com.melrovan.review.dao.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.bmob.v3.BmobUser;

import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.DataSQL;

import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.daoreviewthree.DaoMaster;
import de.greenrobot.daoreviewthree.DaoSession;
import de.greenrobot.daoreviewthree.ImageDao;
import de.greenrobot.daoreviewthree.Model;
import de.greenrobot.daoreviewthree.ModelDao;
import de.greenrobot.daoreviewthree.NoteDao;
import de.greenrobot.daoreviewthree.NotewithImageDao;
import de.greenrobot.daoreviewthree.ReviewNoteDao;
import de.greenrobot.daoreviewthree.Time;
import de.greenrobot.daoreviewthree.TimeDao;
import de.greenrobot.daoreviewthree.Type;
import de.greenrobot.daoreviewthree.TypeDao;

public class OperationThreeDao {

    /**
     * Static and shared by every instance, so each constructor overwrites the master and session
     * for all holders, including references to an older instance.
     */
    private static DaoMaster daoMaster;

    private static DaoSession daoSession;

    private static OperationThreeDao operate;

    /**
     * Per-instance DAO cache, filled on first getter call; the DAO fields below follow the same
     * pattern.
     */
    private ModelDao modelDao;

    private TimeDao timeDao;

    private TypeDao typeDao;

    private NoteDao noteDao;

    private ReviewNoteDao reviewNoteDao;

    private ImageDao imageDao;

    private NotewithImageDao noteWithImageDao;


    /**
     * 单例模式
     */
    public static OperationThreeDao getOperation() {
        // The first caller fixes the database name; later switches go through reSetOperation or
        // sWitchOperation.
        if (operate == null)
            operate = new OperationThreeDao("123aa-db");
        return operate;
    }

    public void reSetOperation() {
        // Nulls the caches on this (now replaced) instance, so a caller still holding it
        // re-fetches DAOs from the new static session instead of keeping DAOs bound to the old
        // database.
        operate = null;
        modelDao = null;
        timeDao = null;
        typeDao = null;
        noteDao = null;
        reviewNoteDao = null;
        imageDao = null;
        noteWithImageDao = null;
        operate = new OperationThreeDao();
    }

    private OperationThreeDao() {
        Context context = MyApplication.getContext();

        BmobUser user = BmobUser.getCurrentUser(context);
        String databaseName;
        // A signed-in user gets a database named by their email; with no user, all data goes to a
        // database named "temp".
        if (user != null) {
            databaseName = user.getEmail();
        } else {
            databaseName = "temp";
        }
        DataSQL helper = new DataSQL(context, databaseName, null);
        SQLiteDatabase db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        // A non-null session means an earlier instance already opened one, so later sessions are
        // created with IdentityScopeType.None (no entity identity cache); only the very first
        // session uses greenDAO's default scope.
        if (daoSession != null) {
            daoSession = daoMaster.newSession(IdentityScopeType.None);
        } else {
            daoSession = daoMaster.newSession();
        }
    }

    /**
     * switch Account need switch data
     *
     * @param databaseName database name
     */
    public void sWitchOperation(String databaseName) {
        // Same reset steps as reSetOperation, but the new database file is named by the caller,
        // e.g. the next account's identifier when switching accounts.
        operate = null;
        modelDao = null;
        timeDao = null;
        typeDao = null;
        noteDao = null;
        reviewNoteDao = null;
        imageDao = null;
        noteWithImageDao = null;
        operate = new OperationThreeDao(databaseName);
    }

    private OperationThreeDao(String databaseName) {
        Context context = MyApplication.getContext();
        DataSQL helper = new DataSQL(context, databaseName, null);
        SQLiteDatabase db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        if (daoSession != null) {
            daoSession = daoMaster.newSession(IdentityScopeType.None);
        } else {
            daoSession = daoMaster.newSession();
        }
    }

    /**
     * Returns the database behind the current static session, so after a switch it is the new
     * file.
     */
    public SQLiteDatabase getDatabase() {
        return daoSession.getDatabase();
    }

    /**
     * get ModelDao
     *
     * @return ModelDao
     */
    public ModelDao getModelDao() {
        // Looks the DAO up by entity class and casts it; the later getters use the session's typed
        // accessors instead.
        if (modelDao == null)
            modelDao = (ModelDao) daoSession.getDao(Model.class);
        return modelDao;
    }

    /**
     * Time Dao
     *
     * @return timeDao
     */
    public TimeDao getTimeDao() {
        if (timeDao == null)
            timeDao = (TimeDao) daoSession.getDao(Time.class);
        return timeDao;
    }

    /**
     * Type Dao
     *
     * @return typeDao
     */
    public TypeDao getTypeDao() {
        if (typeDao == null)
            typeDao = (TypeDao) daoSession.getDao(Type.class);
        return typeDao;
    }

    /**
     * note Dao
     *
     * @return NoteDao
     */
    public NoteDao getNoteDao() {
        if (noteDao == null)
            noteDao = daoSession.getNoteDao();
        return noteDao;
    }

    /**
     * ReviewNote Dao
     *
     * @return ReviewNoteDao
     */
    public ReviewNoteDao getReviewNoteDao() {
        if (reviewNoteDao == null)
            reviewNoteDao = daoSession.getReviewNoteDao();
        return reviewNoteDao;
    }

    /**
     * image Dao
     *
     * @return imageDao
     */
    public ImageDao getImageDao() {
        if (imageDao == null)
            imageDao = daoSession.getImageDao();
        return imageDao;
    }

    /**
     * NotewithImage Dao
     *
     * @return NotewithImage Dao
     */
    public NotewithImageDao getNoteWithImageDao() {
        if (noteWithImageDao == null)
            noteWithImageDao = daoSession.getNotewithImageDao();
        return noteWithImageDao;
    }
}
