/*
 * A broadcast receiver whose onReceive does nothing with any intent it receives.
 */
package com.melrovan.review.activity.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

	}

}
