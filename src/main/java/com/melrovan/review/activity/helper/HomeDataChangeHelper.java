/*
 * Checks for a legacy database file named "123aa-db" and, if it exists, asks the user whether to
 * migrate; if it doesn't, it reports success to the listener at once. This class is the click
 * listener for its own dialogs. The second, confirming dialog carries request code 123 so the
 * click handler can tell it apart from the first. showDialogue must be called first because it
 * stores the listener and context that the callbacks use.
 */
package com.melrovan.review.activity.helper;

import android.app.AlertDialog;
import android.content.Context;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.DialogueUtils;

import java.io.File;

/**
 * 
 * @des  检测是否从旧版本升级过来，并询问是否要进行数据迁移
 * 
 */
public class HomeDataChangeHelper implements DialogueUtils.ClickListenser {

	private HomeDataChangeListenser listenser;
	/**
	 * 数据迁移之后的回调接口
	 */
	public interface HomeDataChangeListenser {
		/**
		 * 数据迁移完成
		 * @param isSuccess
		 */
		void onDataChangeSuccessed(boolean isSuccess);
	}
	/**
	 * 调用入口
	 * @param context
	 * @param listenser
	 */
	public void showDialogue(Context context,HomeDataChangeListenser listenser){
		this.listenser = listenser;
		this.context = context;
		boolean flag = checkHasOldDatabase();
		if(flag){
			showDialogueExcute(context);
		}else{
			this.listenser.onDataChangeSuccessed(true);
		}
	}
	/**
	 * 检查有无123aa-db即老版本数据库
	 *
	 * @return
	 */
	private boolean checkHasOldDatabase() {
		// The path is resolved through the application context, not through the context passed to
		// showDialogue.
		File databaseFile=MyApplication.getContext().getDatabasePath("123aa-db");
		return databaseFile.exists();
	}
	/**
	 * 询问是否要数据迁移
	 * @param context
	 */
	private void showDialogueExcute(Context context){
		DialogueUtils du = new DialogueUtils(context, 1, this);
		du.setTitle("提示");
		du.setBody("检测到您是从旧版本升级过来的，是否要将之前的数据迁移到新的版本中？");
		du.setFoot("不迁移", "迁移");
		du.showDiaNoCancel();
	}
	@Override
	public void onDialogueClick(int id, int whichItemClick, int requestCode,
			AlertDialog ad) {
		switch (id) {
		case R.id.btn_ok:
			break;

		default:
			//不进行数据迁移，弹出提示，确定或者取消进行数据迁移
			if(requestCode==123){//不进行迁移，执行home的正常逻辑
				listenser.onDataChangeSuccessed(true);
				return;
			}
			showRemindDialogue(context);
			break;
		}
		
	}
	/**
	 * 提示放弃数据迁移的后果，再次确认
	 */
	private void showRemindDialogue(Context context){
		DialogueUtils du = new DialogueUtils(context, 1, this,123);
		du.setTitle("提示");
		du.setBody("如果您放弃这次数据迁移，如果想要继续数据迁移，需要再次注册一个账号才可以进行数据迁移！您确定不进行数据迁移吗？");
		du.setFoot("不迁移", "迁移");
		du.showDiaNoCancel();
	}


	private Context context;
	@Override
	public void onListViewItemClick(int id, int position, int requestCode,
			AlertDialog ad) {
		
	}

	@Override
	public void onTextChangeListenser(String current, int content) {
		
	}
}
