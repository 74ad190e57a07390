/*
 * Handles the auto-upload-images toggle. Switching it on stores 0 under "AutoUploadImage".
 * Switching it off opens a warning dialog: its ok button stores 100, while any other button stores
 * 0 and calls close() so the caller can reset its toggle. onToggleChanged sets the context and
 * close listener that the dialog callback reads, so it must run before that callback fires.
 */
package com.melrovan.review.activity.helper;

import android.app.AlertDialog;
import android.content.Context;

import com.melrovan.review.R;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

public class SettingHelper {


	
	public interface CloseButtonToggleListenser{
		/**
		 * 点击不打开，则同时关闭button
		 */
		void close();
	}


	/**
	 * Replaced on every onToggleChanged call; the dialog callback uses the latest one.
	 */
	private CloseButtonToggleListenser listenserClose;

	/**
	 * toggle状态改变
	 */
	public void onToggleChanged(boolean checked,Context context,CloseButtonToggleListenser listenserClose){
		this.context = context;
		this.listenserClose = listenserClose;
		if(checked){
			//设置sp
			SharedPreferencesUtils.saveInfoInt(context, "AutoUploadImage",0,"setting");
		}else{
			//弹窗提示,根据监听改变右边状态
			showRemindDialogue(context);
		}
	}

	/**
	 * 提示关闭自动上传图片的影响，并询问是否继续关闭
	 */
	public void showRemindDialogue(Context context){
		DialogueUtils du = new DialogueUtils(context, 1, listenser);
		du.setTitle("提示");
		du.setBody("由于云备份功能会上传原始图片，在非WiFi的情况下，可能会耗费大量手机流量，请您依据个人流量情况决定是否关闭该功能！");
		du.setFoot("打开", "继续关闭");
		du.showDia();
	}
	/**
	 * DialogueUtils回调
	 */
	private DialogueUtils.ClickListenser listenser = new DialogueUtils.ClickListenser() {
		
		@Override
		public void onTextChangeListenser(String current, int content) {
			
		}
		
		@Override
		public void onListViewItemClick(int id, int whichItemClick, int requestCode,
				AlertDialog ad) {
			
		}
		
		@Override
		public void onDialogueClick(int id, int whichItemClick, int requestCode,
				AlertDialog ad) {
			// Only btn_ok stores 100; any other button id stores 0 and also notifies the caller
			// through close().
			if(id==R.id.btn_ok){
				SharedPreferencesUtils.saveInfoInt(context, "AutoUploadImage",100,"setting");
			}else{
				SharedPreferencesUtils.saveInfoInt(context, "AutoUploadImage",0,"setting");
				//同时关闭
				listenserClose.close();
			}
			
		}
	};
	private Context context;



}
