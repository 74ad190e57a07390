/*
 * Answers permission checks for paid features and shows an upgrade prompt. checkHasRight grants
 * access if the stored paid amount for the current email matches one of three price constants,
 * which also starts a service. Otherwise it grants access only if bit 0 of the user type is set.
 * The review, image and note-creation checks each grant access when checkHasRight passes or when
 * their own limit is not reached. Each check returns true when no user is signed in.
 */
package com.melrovan.review.activity.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.jj.reviewnote.app.service.AccountUpdateFailedIntentService;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.part.ipayutils.IPayHelper;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;

public class UpdateAccountHelper extends BaseDao{

	/**
	 * 显示过期了的要升级的帐户
	 */
	public static void showDialogue(final Context context,String body)
	{
		DialogueUtils diag = new DialogueUtils(context);
		diag.setTitle(context.getString(R.string.account_notice_update));
		diag.setBody(body);
		diag.setFoot(context.getString(R.string.cancel),context.getString(R.string.account_konw_pro ));
		diag.setColour(false);
		diag.showDiaNoCancel();
		// Only the OK button acts, opening the purchase screen; the other callbacks are ignored.
		diag.registerListenser(new DialogueUtils.ClickListenser() {
			@Override
			public void onDialogueClick(int id, int listPosition, int data,
					AlertDialog alertDailog) {
				if(id==R.id.btn_ok)
				{
					//升级逻辑
					context.startActivity(ToolUtils.getAccountBuyIntent(context));
				}
			}

			@Override
			public void onTextChangeListenser(String result, int Id) {}

			@Override
			public void onListViewItemClick(int parent, int position, int ViewId,
					AlertDialog alertDailog) {}
		});
	}
	
	/**
	 * 返回是否有修改或者是否有查看的权利。
	 * @return
	 */
	public static boolean checkHasRight(){
		MyUserServer server = MyApplication.getAuthor();
		if(server!=null)
		{
			// The key includes the email, so the stored amount is kept per account.
			int obtain_data = ShareSaveUtils.getIntFromTable("test_data_"+server.getEmail());
			if(obtain_data == IPayHelper.Pay_Month_6_Price ||obtain_data == IPayHelper.Pay_Year_1_Price ||
					obtain_data == IPayHelper.Pay_ManyYearPrice){
				MyLog.log(ValueOfTag.Tag_AccountUpdate, "useSp_check_Account", 3);
				startService();
				return true;
			}
			LogUtils.i("user"+server.getUserType());
			if (!BinaryUtils.getStatueOfInt(server.getUserType(), 0)){
				return false;
			} 
		}
		return true;
	}
	
	/**
	 * 注册时间不久的或者购买了帐户都可以查看该笔记。
	 * @return
	 */
	public static boolean checkHasReviewReght(){
		MyUserServer server = MyApplication.getAuthor();
		if(server==null)
			return true;
		String user_creat = server.getUserCreatedAt();
		// Falls back to the record's own createdAt when the user creation time is absent.
		if(user_creat==null)
			user_creat = server.getCreatedAt();
		long userCreatTime = TimeUtilsNew.getLongFromStrinig(user_creat);
		// hasBuy is true once the milliseconds since account creation exceed the constant, so
		// newer accounts pass without paying.
		boolean hasBuy = System.currentTimeMillis()-userCreatTime > 889032704L;
		if(server!=null)
			return checkHasRight()||!hasBuy;
		return true;
	}
	
	/**
	 * 笔记不超过20条，或者购买了帐户，才有图片的权利
	 * @return
	 */
	public static boolean checkHasImageRight(){
		MyUserServer server = MyApplication.getAuthor();
		// Loads every note to count them; 21 or more notes require the paid right.
		boolean hasImage = manager.getNoteQuery().getAllNote().list().size()>20;
		if(server!=null)
			return checkHasRight()||!hasImage;
		return true;
	}
	
	/**
	 * 默认的可以创建100条，如果大于100条目的话就不可以创建了
	 * @return
	 */
	public static boolean checkHasCreatNoteRight(){
		MyUserServer server = MyApplication.getAuthor();
		// 101 or more entries require the right; exactly 100 is still allowed.
		boolean canCreateNote = manager.getNoteQuery().getAllNeedInitSortData().size()>100;
		if(server!=null)
			return checkHasRight()||!canCreateNote;
		return true;
	}
	
	
	
	
	private static void startService(){
		// Uses the shared static context, which must already have been assigned.
		Intent intent = new Intent(context, AccountUpdateFailedIntentService.class);
		context.startService(intent);
	}
}
