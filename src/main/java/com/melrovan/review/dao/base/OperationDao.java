/*
 * Opens a per-account SQLite database and holds the greenDAO session that the rest of the data
 * layer gets its DAOs from. getOperation lazily builds one instance for the signed-in user's
 * email, or for "temp" when nobody is signed in. reSetOperation and sWitchOperation replace that
 * instance, which opens the database for the new account. The session sits in a static field, so
 * every DAO getter returns a DAO of the most recently opened database, whichever instance it is
 * called on.
 */
package com.melrovan.review.dao.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.dao.DataSQL;

import de.greenrobot.daoreview.DaoMaster;
import de.greenrobot.daoreview.DaoSession;
import de.greenrobot.daoreview.ImageDao;
import de.greenrobot.daoreview.MessageLineDao;
import de.greenrobot.daoreview.ModelDao;
import de.greenrobot.daoreview.NoteDao;
import de.greenrobot.daoreview.NotewithImageDao;
import de.greenrobot.daoreview.ReviewNoteDao;
import de.greenrobot.daoreview.TimeDao;
import de.greenrobot.daoreview.TypeDao;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class OperationDao {
	private static OperationDao operate;
	/**
	 * Shared by all instances, replaced on every construction, and read directly by QueryManager.
	 */
	public static DaoSession daoSession;
	private static DaoMaster daoMaster;

	private OperationDao() {
		MyApplication.getContext();
		MyUserServer u = ProxyNetUerManager.getInstance().getCurrentUser();
		// A null current user means no one is signed in, so the shared "temp" database is used.
		String accountName = (u != null) ? u.getEmail() : "temp";
		generateOperate(accountName);
	}

	private OperationDao(String accountName) {
		generateOperate(accountName);
	}

	public static OperationDao getOperation() {

		if (operate == null) {
			operate = new OperationDao();
		}

		return operate;
	}

	private void generateOperate(String accountName) {
		MyLog.log(ValueOfTag.Tag_Account_Regiest, "curDataBase___" + accountName, 8);
		Context context = MyApplication.getContext();
		DataSQL dbSql = new DataSQL(context, accountName, null);
		SQLiteDatabase db = dbSql.getWritableDatabase();
		daoMaster = new DaoMaster(db);
		// The first construction gets greenDAO's default session, which caches entities by key;
		// every later one, after a reset or switch, gets a session with no identity scope, so
		// loaded entities are not served from a cache.
		if (daoSession != null) {
			daoSession = daoMaster.newSession(IdentityScopeType.None);
		} else {
			daoSession = daoMaster.newSession();
		}
	}



	/**
	 * Rebuilds for the current user without clearing QueryManager, whose cached query objects keep
	 * the DAOs of the previous session.
	 */
	public void reSetOperation() {
		operate = new OperationDao();
	}

	public void sWitchOperation(String accountName) {
		// Queries are cleared first so each is rebuilt lazily against the session opened below; a
		// null name falls back to "temp", as the default constructor does.
		QueryManager.getManager().reSetQueryManager();
		if(accountName==null){
			accountName="temp";
		}
		operate = new OperationDao(accountName);
	}

	public ModelDao getModelDao() {
		return daoSession.getModelDao();
	}

	public TimeDao getTimeDao() {
		return daoSession.getTimeDao();
	}

	public TypeDao getTypeDao() {
		return daoSession.getTypeDao();
	}

	public NoteDao getNoteDao() {
		return daoSession.getNoteDao();
	}

	public ReviewNoteDao getReviewNoteDao() {
		return daoSession.getReviewNoteDao();
	}

	public ImageDao getImageDao() {
		return daoSession.getImageDao();
	}

	public NotewithImageDao getNoteWithImageDao() {
		return daoSession.getNotewithImageDao();
	}

	public MessageLineDao getMessageLineDao() {
		return daoSession.getMessageLineDao();
	}


}
