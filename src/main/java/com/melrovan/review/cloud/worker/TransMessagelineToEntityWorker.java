/*
 * Applies downloaded message lines to local entities by running the disciple steps one after
 * another, then marks the pending lines as updated and posts a refresh event.
 */
package com.melrovan.review.cloud.worker;

import com.jj.reviewnote.app.utils.MyEventButPost;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.cloud.worker.transdisciple.ImageDisciple;
import com.melrovan.review.cloud.worker.transdisciple.ModelDisciple;
import com.melrovan.review.cloud.worker.transdisciple.NoteDisciple;
import com.melrovan.review.cloud.worker.transdisciple.NotewithImageDisciple;
import com.melrovan.review.cloud.worker.transdisciple.ReviewNoteDisciple;
import com.melrovan.review.cloud.worker.transdisciple.TimeDisciple;
import com.melrovan.review.cloud.worker.transdisciple.TypeDisciple;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.MessageLine;

import java.util.List;

/**
 * 依次处理 Type、Model、Time、Note、ReviewNote、Image、NoteWithImage；
 * 无论是否出错，最后都会更新MessageLine并通知刷新
 */


public class TransMessagelineToEntityWorker extends BaseDao
{


	public TransMessagelineToEntityWorker()
	{

	}


	/**
	 * An exception in any step skips every later step, and only a fixed message is logged, not the
	 * exception itself.
	 */
	public void operateLocalMessageLine()
	{
		try
		{
			MyLog.log(ValueOfTag.Tag_DataCloud, "TransMessageline Begin", 8);
			new TypeDisciple().operateTypeMessages();
			MyLog.log(ValueOfTag.Tag_DataCloud, "Type Complete", 8);
			new ModelDisciple().operateMessageLine();
			MyLog.log(ValueOfTag.Tag_DataCloud, "Model Complete", 8);
			new TimeDisciple().operateMessageLine();
			MyLog.log(ValueOfTag.Tag_DataCloud, "Time Complete", 8);
			new NoteDisciple().operateMessageLine();
			MyLog.log(ValueOfTag.Tag_DataCloud, "Note Complete", 8);

			new ReviewNoteDisciple().operateMessageLine();
			MyLog.log(ValueOfTag.Tag_DataCloud, "ReviewNote Complete", 8);
			new ImageDisciple().operateMessageLine();
			MyLog.log(ValueOfTag.Tag_DataCloud, "Image Complete", 8);
			new NotewithImageDisciple().operateMessageLine();
			MyLog.log(ValueOfTag.Tag_DataCloud, "NoteWitIamge Complete", 8);

		} catch (Exception e)
		{
			MyLog.log(ValueOfTag.Tag_DataCloud, "Break Error! Oh!", 8);
		} finally
		{
			// Runs even after a failed step, so pending lines are flagged as updated whether or
			// not their step completed.
			updateMessageLine();
			MyEventButPost.postCloudDataAndRefresh();
		}
	}

	/**
	 * Queries the lines waiting after a download and flags them through updateAll.
	 */
	private void updateMessageLine()
	{
		List<MessageLine> mes = manager.getMessageLineQuery().getAllNeedUpdateAfterDownland();
		// updateList starts as a second query result and then receives each flagged entry of mes.
		// With 3 pending lines, updateAll gets 6 objects, and only the 3 from mes have
		// message_update set to true.
		List<MessageLine> updateList = manager.getMessageLineQuery().getAllNeedUpdateAfterDownland();
		for (MessageLine me : mes)
		{
			me.setMessage_update(true);
			updateList.add(me);
		}
		manager.getMessageLineQuery().updateAll(updateList);
		MyLog.log(ValueOfTag.Tag_DataCloud, "Complete AllData", 8);
	}

}
