/*
 * Declares a payment helper tied to an Activity, with a setup method and a plug-in install method.
 */
package com.melrovan.review.cloud.worker.accountdisciple;

import android.app.Activity;

public class PayMoneyWorker
{

	private Activity activity;


	public void inItData(Activity activity)
	{

	}

	void installBmobPayPlugin(String path)
	{

	}


}
