/*
 * No-title activity base that exposes the data operation and query tools. It also initialises the
 * image loader, which subclasses can use only after super.onCreate.
 */
package com.melrovan.review.activity.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;

/**
 * 初始化数据工具和图片加载器的无标题Activity
 */
public class BaseNoActivity extends FragmentActivity {

	/** 数据操作工具 */
	public OperationDao operate;

	/** 数据查询工具 */
	public QueryManager manager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// 获取工具类
		operate = OperationDao.getOperation();
		manager = QueryManager.getManager();
		// Init runs on each creation with the library's default configuration built from this
		// activity.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// 只是删除缓存
		ImageLoader.getInstance().clearMemoryCache();
	}

}
