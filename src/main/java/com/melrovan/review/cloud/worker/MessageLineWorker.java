/*
 * Decides whether local message lines should go up to the cloud or come down from it. getTaskOrder
 * stops early when the device setting is nonzero. Otherwise it asks the shared network worker for
 * the server's data. In the asynchronous callback, judgeUploadOrUpdate uploads the last 50 local
 * items when the server is empty. If the server has data, it hands the newest server record to
 * checkLocalHasData, which starts an upload when that record's uuid exists locally and a download
 * when it does not.
 */
package com.melrovan.review.cloud.worker;

import android.content.Context;
import android.content.Intent;

import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MessageLineServer;
import com.melrovan.review.cloud.worker.messagedisciple.DownlandMessageLineThree;
import com.melrovan.review.cloud.worker.messagedisciple.UploadMessage;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.value.StaticValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 对云端数据库的控制类
 * 检查云端是否有数据：如果没有数据，上传本地最后50条数据；
 * 如果有数据，本地已有云端最后一条数据则上传，否则从云端下载
 */
public class MessageLineWorker extends BaseDao
{

	/**
	 * Captured once from the application at construction; used only to send the update broadcast.
	 */
	private Context context;

	public MessageLineWorker()
	{
		context = MyApplication.getContext();
	}


	public static int MAX_UPLOAD = 50000000;

	public void getTaskOrder()
	{
		// A nonzero "Set_Devices" value means cloud sync is off, so the end event is posted and
		// nothing runs.
		if (ShareSaveUtils.getIntFromTable("Set_Devices", "setting") != 0)
		{  //云端是否开通
			Timber.tag(ValueOfTag.Tag_DataCloud).i("-  End upload data service !");
			EventBus.getDefault().post("end ", "Ev_EndCloudAndRefresh");
			return;
		}
		Timber.tag(ValueOfTag.Tag_DataCloud).i("-  Begin Excute Logic!");
		try
		{//开始处理业务逻辑
			// Exceptions thrown while starting the request are caught and logged here; the sync
			// just stops.
			getServerLastEntity();
		} catch (Exception e)
		{
			e.printStackTrace();
			Timber.tag(ValueOfTag.Tag_DataCloud).i("-  Data Cloud Failed!");
		}
	}


	private void getServerLastEntity()
	{
		WorkerManager
				.getInstance().getNetWoker().checkServerHasData(new RequestListenser<JSONArray>()
		{
			@Override
			public void onSuccess(JSONArray array)
			{
				Timber.tag(ValueOfTag.Tag_DataCloud).i("---  Success get server last data");
				judgeUploadOrUpdate(array);
			}

			@Override
			public void onFailed()
			{
				// A failed server check is only logged, so the chain ends with no broadcast.
				Timber.tag(ValueOfTag.Tag_DataCloud).i("---  Failed get server last data");
			}
		});
	}


	private void judgeUploadOrUpdate(JSONArray array)
	{
		// A null array is handled the same as an empty one, so the server counts as holding no
		// data.
		if (array == null || array.length() == 0)
		{ // 没有数据,上传本地最后50条数据
			Timber.tag(ValueOfTag.Tag_DataCloud).i("--- Server didn't has any data , Begin upload local Last 50 data!");
			WorkerManager.getInstance().getNetWoker().uploadLast50ItemToServer(new RequestListenser<Integer>()
			{
				@Override
				public void onSuccess(Integer integer)
				{
					Timber.tag(ValueOfTag.Tag_DataCloud).i("Data Update Seccess!");
					// The same broadcast is sent on success and on failure, so receivers refresh
					// either way.
					context.sendBroadcast(new Intent(StaticValue.ACTION_CLOUT_UPDATE));
				}

				@Override
				public void onFailed()
				{
					Timber.tag(ValueOfTag.Tag_DataCloud).i("Data Update Failed!");
					context.sendBroadcast(new Intent(StaticValue.ACTION_CLOUT_UPDATE));
				}
			});
		} else
		{  //有数据
			Timber.tag(ValueOfTag.Tag_DataCloud).i("---  The Server Has Data!");
			try
			{
				// Only element 0 is parsed; it is treated as the server's latest record.
				MessageLineServer last = GsonUtils.jsonToBean(array.getString(0),
						MessageLineServer.class);
				checkLocalHasData(last);
			} catch (JSONException e)
			{
				// A parse failure is only printed, so neither the upload nor the download starts.
				e.printStackTrace();
			}
		}
	}


	/**
	 * Local Has : Upload
	 * Local Not Has : Downland
	 */


	private void checkLocalHasData(MessageLineServer me)
	{
		Timber.tag(ValueOfTag.Tag_DataCloud).i("------  The Server Last Data__" + me.getUuid());
		// manager comes from BaseDao and looks up the server uuid among local message lines.
		if (manager
				.getMessageLineQuery().checkLocalHasTheServerData(me.getUuid()))
		{  //Local has
			Timber.tag(ValueOfTag.Tag_DataCloud).i("--------- Local Has Data, and begin to upload!");
			new UploadMessage().upLoadMessage();
		} else
		{  //Local doesnot has this data, downland server TO local
			Timber.tag(ValueOfTag.Tag_DataCloud).i("--------- Local no have server last data, begin to downland data!");
			new DownlandMessageLineThree().loadDateFromServer();
		}
	}


	public void upLoadMessageToMutileTable()
	{

	}


}
