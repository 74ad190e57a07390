/*
 * Gives callers one entry point for cloud jobs. Each method forwards either to a worker held by
 * the WorkerManager singleton or to a freshly built login or payment worker. The workManager field
 * is filled only inside getInstance, so the instance methods depend on getInstance having run
 * first.
 */
package com.melrovan.review.cloud.worker;

import com.melrovan.review.cloud.worker.accountdisciple.BmobLoginWorker;
import com.melrovan.review.cloud.worker.accountdisciple.PayWorker;

/**
 * 控制各种任务执行
 */
public class CloudManager
{

	private static CloudManager cloudManager;
	/**
	 * Static, and set in the same branch that creates cloudManager, so it stays null until the
	 * first getInstance call.
	 */
	private static WorkerManager workManager;

	/**
	 * Lazily creates the single CloudManager and grabs the WorkerManager at the same time; later
	 * calls return the stored instance.
	 */
	public static CloudManager getInstance()
	{
		if (cloudManager == null)
		{
			cloudManager = new CloudManager();
			workManager = WorkerManager.getInstance();
		}
		return cloudManager;
	}

	public void handleMessageLine()
	{
		workManager.getMessageLinWorker().getTaskOrder();
	}


	public void uploadMessageToMutileServer()
	{
		workManager.getMessageLinWorker().upLoadMessageToMutileTable();
	}

	public void operateLoacalMessageLine()
	{
		workManager.getTransMessagelineWorker().operateLocalMessageLine();
	}

	public void uploadImage2Server()
	{
		workManager.getUploadImageWorker().uploadImage();
	}


	public void tranImage()
	{
		workManager.getTransImageWorker().transImage();
	}

	/**
	 * Builds a new BmobLoginWorker on each call, because that worker keeps no state between runs.
	 */
	public void reLogin()
	{
		new BmobLoginWorker().reLogin();
	}

	/**
	 * Opens the monthly membership on the user's account; called once the payment has succeeded.
	 */
	public void payMonth(PayWorker.PayStatueListenser listenser)
	{
		// Each call uses a new PayWorker, which sends sell code 101 and reports the result through
		// listenser.
		new PayWorker().payMonth(listenser);
	}


}
