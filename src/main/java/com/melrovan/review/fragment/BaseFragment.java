/*
 * A Fragment base class that gets the OperationDao and QueryManager singletons in onCreate for
 * subclasses to use. From onStart to onStop it listens on the application context for the
 * StaticValue.ACTION_CLOUT_UPDATE broadcast and calls refreshUI whenever that broadcast arrives.
 * Subclasses override refreshUI, which does nothing here, to reload their views.
 */
package com.melrovan.review.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.value.StaticValue;

public class BaseFragment extends Fragment {

	public OperationDao operate;
	public QueryManager manager;
	/**
	 * The application context, not the attached activity, is used to register and unregister the
	 * receiver, so both calls must go through this same field.
	 */
	private Context context = MyApplication.getContext();
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		operate = OperationDao.getOperation();
		manager = QueryManager.getManager();
		
	}
	@Override
	public void onStart() {
		super.onStart();
		
		regiestReceiver();
	}
	@Override
	public void onStop() {
		super.onStop();
		cancelReceiver();
	}
	/**
	 * The receiver ignores the intent's contents. Any matching broadcast only triggers refreshUI,
	 * on whichever subclass is running.
	 */
	private BroadcastReceiver myReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			refreshUI();
		}
	};
	/**
	 * 注册接受者
	 */
	public void regiestReceiver(){
		// The filter matches only the cloud-update action, so other broadcasts never reach
		// myReceiver.
		IntentFilter filter=new IntentFilter();
		filter.addAction(StaticValue.ACTION_CLOUT_UPDATE);
		context.registerReceiver(myReceiver, filter);
	}
	/**
	 * 取消注册接受者
	 */
	public void cancelReceiver() {
		regiestReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(StaticValue.ACTION_CLOUT_UPDATE);
		context.unregisterReceiver(myReceiver);
	}
	/**
	 * 更新UI
	 */
	public void refreshUI() {
		
	}

	

}
