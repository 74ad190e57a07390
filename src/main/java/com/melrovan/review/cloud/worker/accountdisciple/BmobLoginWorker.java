/*
 * Refreshes the signed-in user through the network user proxy, using the current author's user id,
 * and logs whether the refresh worked.
 */
package com.melrovan.review.cloud.worker.accountdisciple;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;

import timber.log.Timber;

/**
 * 处理重新登陆的相关操作
 */

public class BmobLoginWorker
{


	public void reLogin()
	{
		// Synchronous exceptions are caught and logged, so a failed relogin never reaches callers
		// such as CloudManager.reLogin.
		try
		{
			reLoginExcute();
		} catch (Exception e)
		{
			e.printStackTrace();
			Timber.tag(ValueOfTag.Tag_Login).i("ReLogin Failed");
		}
	}


	private void reLoginExcute()
	{
		ProxyNetUerManager
				.getInstance()
				.refreshUser(MyApplication.getAuthor().getUserID(), new SubjectNetUserManager.BaseStatue()
		{

			@Override
			public void onSuccess()
			{
				Timber.tag(ValueOfTag.Tag_Login).i("--- ReLogin success");
			}

			// The failure reason is only appended to the log; no retry follows.
			@Override
			public void onFailed(String reason)
			{
				Timber.tag(ValueOfTag.Tag_Login).i("--- ReLogin failed" + reason);
			}
		});
	}


}
