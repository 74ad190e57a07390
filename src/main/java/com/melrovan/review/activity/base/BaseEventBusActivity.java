/*
 * Keeps the activity registered with the default EventBus from onCreate to onDestroy. A subclass
 * needs at least one @Subscribe method, because EventBus throws when it registers a class that has
 * none.
 */
package com.melrovan.review.activity.base;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * 在存活期间接收 EventBus 事件的 BaseTwoActivity
 */
public abstract class BaseEventBusActivity extends BaseTwoActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
