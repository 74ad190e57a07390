/*
 * Shows a single-choice dialog listing the options from R.array.text, and saves the chosen text
 * size under "textContentSize" in the "setting" preferences. Only the list-item callback acts; the
 * other two callbacks do nothing.
 */
package com.melrovan.review.activity.helper;

import android.app.AlertDialog;
import android.content.Context;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.DialogueSizeUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

/**
 * 
 * @des 设置正文显示大小
 */
public class SettingContentTextSizeHelper {

	/**
	 * 弹出正文字号选择对话框
	 * 
	 * @param context
	 */
	public void showTextSize(Context context) {
		DialogueSizeUtils dialogueSizeUtils = new DialogueSizeUtils(context, 3,
				new DialogueSizeUtils.ClickListenser() {

					// The id argument is treated as the selected row position and passed straight
					// to saveTextSize.
					@Override
					public void onListViewItemClick(int id, int whichItemClick,
							int requestCode, AlertDialog ad) {
						// 保存改变的大小,根据选择的radio position设置对应的值
						saveTextSize(id);

					}

					@Override
					public void onDialogueClick(int id, int whichItemClick,
							int requestCode, AlertDialog ad) {
					}

					@Override
					public void onTextChangeListenser(String current, int content) {
						
					}
				});
		dialogueSizeUtils.clear(true, true);
		dialogueSizeUtils.setBody(context.getResources().getStringArray(
				R.array.text));
		dialogueSizeUtils.showDia();
	}

	private void saveTextSize(int position) {
		// Each row adds 2 to a base of 14: position 0 gives 14, and position 2 gives 18.
		int size = 14 + (position *2);
		SharedPreferencesUtils.saveInfoInt(MyApplication.getContext(),
				"textContentSize", size, "setting");
	}

}
