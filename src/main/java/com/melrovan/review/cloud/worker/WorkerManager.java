/*
 * Holds one lazily created instance of each cloud worker behind a process-wide singleton. Callers
 * such as CloudManager and MessageLineWorker therefore share the same message, transfer, image and
 * network workers.
 */
package com.melrovan.review.cloud.worker;

import com.melrovan.review.cloud.worker.imagediscipule.TransImageWorker;
import com.melrovan.review.cloud.worker.imagediscipule.UploadImageNewWorker;
import com.melrovan.review.cloud.worker.networker.BmobDownlandWorder;

public class WorkerManager
{

	private static WorkerManager workManager;

	/**
	 * Creates the manager on the first call and keeps it in a static field; every later call
	 * returns that object.
	 */
	public static WorkerManager getInstance()
	{
		if (workManager == null)
		{
			workManager = new WorkerManager();
		}
		return workManager;
	}


	private MessageLineWorker messageLineWorker;

	private TransMessagelineToEntityWorker transMessageWorker;

	private UploadImageNewWorker uploadImageWorker;

	private BmobDownlandWorder netWorker;

	private TransImageWorker transImageWorker;


	/**
	 * Each getter builds its worker on first request. A worker's constructor therefore runs only
	 * when its job is first needed; for example, MessageLineWorker grabs the application context
	 * at that moment.
	 */
	public MessageLineWorker getMessageLinWorker()
	{
		if (messageLineWorker == null)
		{
			messageLineWorker = new MessageLineWorker();
		}
		return messageLineWorker;
	}

	public TransMessagelineToEntityWorker getTransMessagelineWorker()
	{
		if (transMessageWorker == null)
		{
			transMessageWorker = new TransMessagelineToEntityWorker();
		}
		return transMessageWorker;
	}

	public UploadImageNewWorker getUploadImageWorker()
	{
		if (uploadImageWorker == null)
		{
			uploadImageWorker = new UploadImageNewWorker();
		}
		return uploadImageWorker;
	}

	/**
	 * The same network worker serves both MessageLineWorker's server check and its upload of the
	 * last 50 items.
	 */
	public BmobDownlandWorder getNetWoker()
	{
		if (netWorker == null)
		{
			netWorker = new BmobDownlandWorder();
		}
		return netWorker;
	}


	public TransImageWorker getTransImageWorker()
	{
		if (transImageWorker == null)
		{
			transImageWorker = new TransImageWorker();
		}
		return transImageWorker;
	}

}
