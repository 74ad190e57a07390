/*
 * No-title activity base that starts crash reporting and exposes the shared data tools to
 * subclasses through public fields.
 */
package com.melrovan.review.activity.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.tencent.bugly.crashreport.CrashReport;

public class BaseCreatNoteActivity extends FragmentActivity {

	// 数据操作工具
	public OperationDao operate;

	// 数据查询工具
	public QueryManager manager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Crash reporting is initialised again on every creation of a subclass.
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
		operate = OperationDao.getOperation();
		manager = QueryManager.getManager();

	}

}
