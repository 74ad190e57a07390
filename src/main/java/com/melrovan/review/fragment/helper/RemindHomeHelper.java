/*
 * Looks for review notes still due in the three days before today and, unless the user has opted
 * out, shows a reminder dialogue about them. The opt-out is kept in ShareSaveUtils under "pass"
 * and is checked on each call.
 */
package com.melrovan.review.fragment.helper;

import android.app.AlertDialog;
import android.content.Context;

import com.melrovan.review.R;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.ReviewNote;

import java.util.List;

public class RemindHomeHelper extends BaseDao{

	public void checkHasDataAndShowDia(Context context) {
		long todayTime = TimeUtilsNew.getTimeBeginOfDay(System
				.currentTimeMillis());
		// The range runs from three days before today's start up to today's start, so notes due
		// today are not counted.
		List<ReviewNote>  beforList = manager.getReviewNoteQuery().getReviewNoteNeedDone(todayTime-3*24*60*60*1000,todayTime).list();
		if(beforList.size()>0){
			// 100 is the value the dialogue stores on opt-out; any other value lets the reminder
			// show.
			if(ShareSaveUtils.getIntFromTable("pass")!=100){
				showPassedDialogue(context);
			}
		}
	}	
	
	private void showPassedDialogue(Context context) {
		DialogueUtils diaUtils = new DialogueUtils(context,
				1, new DialogueUtils.ClickListenser() {

					@Override
					public void onDialogueClick(int resId, int menuPosition,
							int listPosition, AlertDialog dia) {
						
						// Only the btn_cancel button records the opt-out; other clicks store
						// nothing, so the reminder can appear again next time.
						if(resId==R.id.btn_cancel){
							ShareSaveUtils.saveIntInTable("pass", 100);
						}

					}

					@Override
					public void onTextChangeListenser(String text, int diaType) {
					}

					@Override
					public void onListViewItemClick(int resId,
							int menuPosition, int listPosition, AlertDialog dia) {
						
					}
				});
		
		// The Chinese texts say that unfinished reviews from the past 3 days will appear once
		// today's tasks are done, with "don't remind again" and "OK" as the footer labels.
		diaUtils.setTitle("温馨提示");
		
		diaUtils.setBody("您好，在之前3天您有未完成的复习，当您完成今天的任务后，会显示之前3天您未完成的复习!");
		
		diaUtils.setColour(true);
		diaUtils.setFoot("不再提醒", "确定");
		diaUtils.showDiaNoCancel();
	}
}
