/*
 * Runs on the IntentService worker thread for each started intent: it asks the feedback service
 * how many replies are unread and posts a notification when there are any, fetches the online
 * setting data, then logs the user in again. Any exception from these steps is caught and printed,
 * so the service still finishes.
 */
package com.melrovan.review.intentservice;

import android.app.IntentService;
import android.content.Intent;

import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.worker.accountdisciple.BmobLoginWorker;
import com.melrovan.review.part.bmobutils.BmobOnlineData;
import com.melrovan.review.part.umeng.AliFeedBack;
import com.melrovan.review.part.umeng.IFeedMessageCallback;
import com.melrovan.review.utils.NotificationUtils;

/**
 * 获取在线数据
 */
public class FirstPrepareDataServerce extends IntentService {

	public FirstPrepareDataServerce() {
		super("FirstPrepareDataServerce");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// All three steps share one try block, so an exception in an earlier step skips the later
		// ones.
		try {
			feedBackNotified();
			BmobOnlineData.getTheSettingData(this);
			new BmobLoginWorker().reLogin();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 检测反馈消息应提醒
	 * 
	 */
	private void feedBackNotified() {
		AliFeedBack.getInstance().getMessageCount(new IFeedMessageCallback() {

			@Override
			public void getCount(int count) {
				// A count of zero or less stays silent; the fixed id 1232 makes a repeated notify
				// replace the earlier notification instead of stacking.
				if (count > 0) {
					// 显示通知
					NotificationUtils.showNormalNotification(
							MyApplication.getContext(), "有新消息！", "开发者回复了您的反馈，请查看！",
							1232);
				}
			}
		});

	}
}
