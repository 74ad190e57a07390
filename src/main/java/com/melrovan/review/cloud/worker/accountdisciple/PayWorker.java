/*
 * Sells memberships through the network user proxy. Each public pay method stores the caller's
 * listener and calls updateAccount with its own sell code: 101 for month, 102 for year, 106 for
 * lifetime. The proxy's result shows a long Toast and is then forwarded to the stored listener.
 */
package com.melrovan.review.cloud.worker.accountdisciple;

import android.widget.Toast;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.melrovan.review.MyApplication;

/**
 * < 处理支付相关操作：1，月支付 2，年支付 3，终生支付>
 */
public class PayWorker
{

	/**
	 * One shared field: a second pay call on the same object before the first result arrives
	 * replaces it, and both results go to the newer listener.
	 */
	private PayStatueListenser listenser;


	public interface PayStatueListenser
	{
		public void onSuccess();

		public void onFailed();
	}


	//---- 月支付
	public void payMonth(PayStatueListenser listenser)
	{
		this.listenser = listenser;
		updateAccount(101);
	}


	//---- 年支付
	public void payYear(PayStatueListenser listenser)
	{
		this.listenser = listenser;
		updateAccount(102);
	}

	//---- 支付终生
	public void payMnayYear(PayStatueListenser listenser)
	{
		this.listenser = listenser;
		updateAccount(106);
	}


	private void updateAccount(int sellCode)
	{
		ProxyNetUerManager
				.getInstance()
				.sellGoods(sellCode, new SubjectNetUserManager.BaseStatue()
		{

			@Override
			public void onSuccess()
			{
				Toast.makeText(MyApplication.getContext(), "已成功开通会员", Toast.LENGTH_LONG).show();
				// The listener must be non-null, since it is called without a check after the
				// Toast.
				listenser.onSuccess();
			}

			@Override
			public void onFailed(String reason)
			{
				// The proxy's failure reason appears in the Toast, but only a bare onFailed
				// reaches the listener.
				Toast.makeText(MyApplication.getContext(), "failed" + reason + "code", Toast.LENGTH_LONG).show();
				listenser.onFailed();
			}
		});
	}


}
