/*
 * Lazily builds and caches one query object per entity type, each wrapping the matching DAO from
 * OperationDao's current session, plus one SQL query object that wraps the whole session. Each
 * getter reads the session through OperationDao.getOperation(), so the first call may open the
 * database. A query object keeps the DAO it was built with, so after an account switch
 * reSetQueryManager must run before the getters are used again, or they keep using the old
 * database; OperationDao.sWitchOperation calls it before opening the new one.
 */
package com.melrovan.review.dao.base;

import com.melrovan.review.dao.query.ImageQuery;
import com.melrovan.review.dao.query.MessageLineQuery;
import com.melrovan.review.dao.query.ModelQuery;
import com.melrovan.review.dao.query.NoteQuery;
import com.melrovan.review.dao.query.NoteWithImageQuery;
import com.melrovan.review.dao.query.ReviewNoteQuery;
import com.melrovan.review.dao.query.SqlQuery;
import com.melrovan.review.dao.query.TimeQuery;
import com.melrovan.review.dao.query.TypeQuery;

import de.greenrobot.daoreview.DaoSession;
import de.greenrobot.daoreview.ImageDao;
import de.greenrobot.daoreview.MessageLineDao;
import de.greenrobot.daoreview.ModelDao;
import de.greenrobot.daoreview.NoteDao;
import de.greenrobot.daoreview.NotewithImageDao;
import de.greenrobot.daoreview.ReviewNoteDao;
import de.greenrobot.daoreview.TimeDao;
import de.greenrobot.daoreview.TypeDao;

public class QueryManager {
	private static QueryManager manager;
	/**
	 * Each query field stays null until its getter first runs, and again after reSetQueryManager.
	 */
	private TimeQuery timeQuery;
	private ModelQuery modelQuery;
	private TypeQuery typeQuery;
	private NoteQuery noteQuery;
	private ReviewNoteQuery reviewNoteQuery;
	private NoteWithImageQuery noteWithImageQuery;
	private ImageQuery imageQuery;
	private MessageLineQuery messageLineQuery;
	private SqlQuery sqlQuery;

	public static QueryManager getManager() {
		if (manager == null) {
			manager = new QueryManager();
		}
		return manager;
	}

	/**
	 * 由于用户不同会导致相应查询的底层数据库不同因而查询也要相应的重置查询manager
	 */
	public void reSetQueryManager(){
		// The singleton is kept and only its queries are cleared, so holders of it (such as the
		// static fields of ReviewPlanManagerUtils and SaveNoteUtils) rebuild them from the current session.
		timeQuery = null;
		modelQuery = null;
		typeQuery = null;
		noteQuery = null;
		reviewNoteQuery = null;
		noteWithImageQuery = null;
		imageQuery = null;
		messageLineQuery = null;
		sqlQuery = null;
	}
	/**
	 * Reads the static session through the OperationDao instance, so the DAO comes from whatever
	 * database was opened last when this getter first runs after a reset.
	 */
	public TimeQuery getTimeQuery() {
		if(timeQuery==null){
			TimeDao timeDao = OperationDao.getOperation().daoSession.getTimeDao();
			timeQuery = new TimeQuery(timeDao);
		}
		return timeQuery;
	}

	/**
	 * Same lazy pattern as getTimeQuery: repeated calls return the same ModelQuery object until
	 * the next reset.
	 */
	public ModelQuery getModelQuery() {
		if(modelQuery==null){
			ModelDao modelDao = OperationDao.getOperation().daoSession.getModelDao();
			modelQuery = new ModelQuery(modelDao);
		}
		return modelQuery;
	}

	public TypeQuery getTypeQuery() {
		if(typeQuery==null){
			TypeDao typeDao = OperationDao.getOperation().daoSession.getTypeDao();
			typeQuery = new TypeQuery(typeDao);
		}
		return typeQuery;
	}

	public NoteQuery getNoteQuery() {
		if(noteQuery==null){
			NoteDao noteDao = OperationDao.getOperation().daoSession.getNoteDao();
			noteQuery = new NoteQuery(noteDao);
		}
		return noteQuery;
	}

	public ReviewNoteQuery getReviewNoteQuery() {
		if(reviewNoteQuery==null){
			ReviewNoteDao reviewNoteDao = OperationDao.getOperation().daoSession.getReviewNoteDao();
			reviewNoteQuery = new ReviewNoteQuery(reviewNoteDao);
		}
		return reviewNoteQuery;
	}

	public NoteWithImageQuery getNoteWithImageQuery() {
		if(noteWithImageQuery==null){
			NotewithImageDao notewithImageDao = OperationDao.getOperation().daoSession.getNotewithImageDao();
			noteWithImageQuery = new NoteWithImageQuery(notewithImageDao);
		}
		return noteWithImageQuery;
	}
	public ImageQuery getImageQuery() {
		if(imageQuery==null){
			ImageDao imageDao = OperationDao.getOperation().daoSession.getImageDao();
			imageQuery = new ImageQuery(imageDao);
		}
		return imageQuery;
	}

	public MessageLineQuery getMessageLineQuery() {
		if(messageLineQuery==null){
			MessageLineDao messageLineDao = OperationDao.getOperation().daoSession.getMessageLineDao();
			messageLineQuery = new MessageLineQuery(messageLineDao);
		}
		return messageLineQuery;
	}
	/**
	 * Unlike the other getters it wraps the whole DaoSession rather than a single DAO, so it keeps
	 * that session until the next reset.
	 */
	public SqlQuery getSqlQuery() {
		if(sqlQuery==null){
			DaoSession daoSession = OperationDao.getOperation().daoSession;
			sqlQuery = new SqlQuery(daoSession);
		}
		return sqlQuery;
	}
}
