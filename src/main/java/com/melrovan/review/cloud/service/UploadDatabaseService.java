/*
 * Cleans up old sync records and backs up the local database, running on an IntentService worker
 * thread. Each intent first deletes the MessageLine rows returned by getTheClearData. When a user
 * is signed in and the 12-hour interval has passed, BackUpUtils copies the database out. The copy
 * is uploaded only if that step succeeds. Only after the upload succeeds is the account updated
 * with the file's remote URL and the app version name.
 */
package com.melrovan.review.cloud.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.socks.library.KLog;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.UploadImageAndFileUtils;
import com.melrovan.review.part.bmobutils.BmobUpdataAccountUtils;
import com.melrovan.review.part.bmobutils.IUpdataAccount;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.BackUpUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.value.ValueOfSp;

import de.greenrobot.daoreview.MessageLine;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class UploadDatabaseService extends IntentService {
	public UploadDatabaseService() {
		super("UploadDatabaseService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		Timber.tag(ValueOfTag.Tag_DataCloud).i("****  Start DataBase backup service!  eg: ***  is database message");
		// 清理多余数据
		deleteTheOldData();

		// getAuthor is checked first, so isTimeUploadDatabase reads and updates the timestamp only
		// for a signed-in user.
		if (MyApplication.getAuthor() != null && isTimeUploadDatabase()) {
			backUpDatabase();
		}
		Timber.tag(ValueOfTag.Tag_DataCloud).i("****  End DataBase backup service!");
	}

	// 12 小时
	private boolean isTimeUploadDatabase() {
		// Returns true once more than 12 * 3600 * 1000 = 43,200,000 ms have passed since the
		// stored time. The current time is saved as soon as this check passes, before the backup
		// runs, so another intent within 12 hours gets false whatever became of the backup.
		long time = ShareSaveUtils.getLongFromTable(ValueOfSp.UUPLOAD_DATABASE);
		boolean needUpload = false;
		// 上次更新时间，超过 12 小时后更新
		if ((System.currentTimeMillis() - time) > 12 * 3600 * 1000) {
			needUpload = true;
			ShareSaveUtils.saveLongInTable(ValueOfSp.UUPLOAD_DATABASE, System.currentTimeMillis());
		}
		return needUpload;
	}

	private void backUpDatabase() {
		// The upload starts only from onSuccess, so a failed copy is just logged and nothing is
		// sent.
		new BackUpUtils().checkOutDatabase(MyApplication.getContext(), MyApplication.getAuthor().getEmail(), new BackUpUtils.TransferDataListenser() {
			@Override
			public void onFail(String msg, int code) {
				KLog.i(msg);
				Timber.tag(ValueOfTag.Tag_DataCloud).i("****  Failed BackUp local databset to mobile!__" + msg);
			}

			@Override
			public void onSuccess() {
				Timber.tag(ValueOfTag.Tag_DataCloud).i("****   Success BackUp the local database!");
				uploadDatabaseToServer();
			}
		});
	}

	//上传备份数据库到bmob服务器
	private void uploadDatabaseToServer() {
		String path = Environment.getExternalStorageDirectory().toString() + "/review/database/";
		// The file name is the result of MatcherUtils.getNameFromEmail on the user's email plus a
		// .database suffix, in review/database on external storage.
		File file = new File(path, MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail()) + ".database");
		UploadImageAndFileUtils.uploadFile(file, new IUploadImageStatus() {
			@Override
			public void onSuccess(String remoteImageUrl) {
				// Only the data URL and the version are set on a new MyUserServer before it is
				// passed to updataAccount.
				MyUserServer user = new MyUserServer();
				user.setDataUrl(remoteImageUrl);

				user.setCurVersion(getVersionName());
				BmobUpdataAccountUtils.updataAccount(user, new IUpdataAccount() {
					@Override
					public void onSuccess() {
						MyLog.log(ValueOfTag.Tag_DataCloud, "Success upload the local database!", 6);
						Timber.tag(ValueOfTag.Tag_DataCloud).i("****   ");
					}

					@Override
					public void onFailed(String msg) {
						MyLog.log(ValueOfTag.Tag_DataCloud, "Failed upload the local database!", 6);
					}
				});

			}

			@Override
			public void onFailed(String msg) {

			}
		});
	}

	// 清理多余的 MessageLine 数据
	private void deleteTheOldData() {
		List<MessageLine> list = QueryManager.getManager().getMessageLineQuery().getTheClearData();
		Timber.tag(ValueOfTag.Tag_DataCloud).i("****  Clear MessageLine count__" + list.size());
		// The log reads the element at index 1, so it runs only when the list has at least two
		// entries; deleteInTx then removes the whole list in one transaction.
		if (list.size() > 1) {
			MessageLine messageLine = list.get(1);
			Timber.tag(ValueOfTag.Tag_DataCloud).i("****  Clear MessageLine firt ID" + messageLine.getMessage_uuid());
		}
		OperationDao.getOperation().getMessageLineDao().deleteInTx(list);

	}

	/**
	 * 获取版本号
	 * @return 当前应用的版本号
	 */
	private String getVersionName() {
		String versionName = "noversion";
		try {
			//获取软件版本号，对应AndroidManifest.xml下android:versionName
			PackageManager manager = getPackageManager();
			// Flag 0 asks for no extra package details; any exception keeps the "noversion"
			// default.
			PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
			versionName = info.versionName;
		} catch (Exception e) {

		}
		return versionName;
	}
}
