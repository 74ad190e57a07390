/*
 * Lists every Model row from the database, with pull-to-refresh that starts the cloud data
 * service. Tapping a row opens ModelDetailActivity, and the adapter's click callback opens a menu
 * for renaming, deleting or setting the default model. The DialogueUtils callbacks come back
 * through onListViewItemClick, onDialogueClick and onTextChangeListenser, which rely on the
 * editPosition, menuType and model_name values stored before the dialog was shown. Each insert or
 * update is followed by a LocalMessageManager cloud-sync message for that model. getListPosition
 * saves the scroll position and toPosition restores it, so the list keeps its place when it is
 * rebuilt.
 */
package com.melrovan.review.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.activity.model.CreatModelActivity;
import com.melrovan.review.activity.model.ModelDetailActivity;
import com.melrovan.review.adapter.list.ReViewModelAdapter;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.part.umeng.UmengEvent;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Model;

import java.util.List;

/**
 * 计划类别实现
 * 
 */
public class ModelFragment extends BaseFragment implements ReViewModelAdapter.ReClickListenser,
		DialogueUtils.ClickListenser {
	@ViewInject(R.id.lv_type)
	// 计划模式列表
	private ListView lv_type;
	@ViewInject(R.id.sw_layout)
	// 计划模式列表刷新器
	private SwipeRefreshLayout swipeRefreshLayout;
	// 计划类别视图实体类
	private ReViewModelAdapter adapter;
	// 计划类别列表
	private List<Model> listModel;
	// 可编辑列表位置
	private int editPosition;
	/**
	 * 0 means the tapped row is the default model and the menu holds only rename; 1 means the menu
	 * holds delete, rename and set default, in that order.
	 */
	private int menuType = 0;// 显示那种类型
	private Context context;
	/**
	 * The text typed in the rename dialog. reNameItemDia sets it to null, so confirming without
	 * typing leaves the name unchanged.
	 */
	private String model_name;
	/**
	 * The text typed in the create dialog. showAddModelDia resets it, so text from an earlier
	 * dialog is never reused.
	 */
	private String changeText;
	// 记录listview的位置
	private int listViewShowPosition;
	// 记录listview的间距
	private int top;
	// 对listview进行快速定位
	private View firstView;

	public static final ModelFragment newInstance() {
		return new ModelFragment();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Views are injected into the annotated fields here, so lv_type and swipeRefreshLayout are
		// null until onCreateView has run.
		View view = inflater.inflate(R.layout.fragn_content_model, null);
		ViewUtils.inject(this, view);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The list is reloaded on every resume, and also whenever BaseFragment's broadcast
		// receiver calls refreshUI.
		refreshUI();
	}
	@Override
	public void onStop() {
		super.onStop();
		// Saves the scroll position so that the next refreshUI can return to it through
		// toPosition.
		getListPosition();
	}
	@Override
	public void refreshUI() {
		// Stops any pull-to-refresh spinner that was started by onRefresh, because this point is
		// reached again after each reload.
		swipeRefreshLayout.setRefreshing(false);
		inItData();
		// A new adapter is built around the freshly loaded list rather than notifying the old one,
		// because inItData replaces the listModel reference.
		adapter = new ReViewModelAdapter(context, listModel);
		adapter.setClickListenser(this);
		lv_type.setAdapter(adapter);
		toPosition();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	private void inItData() {
		listModel = manager.getModelQuery().getAllModel().list();
		swipeRefreshLayout.setColorSchemeResources(R.color.orange,
				R.color.green_l_x, R.color.orange, R.color.green_x);
		// The listener is replaced on each refresh, so only one is ever active.
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Pulling only starts the cloud service. The list changes later, when refreshUI
				// runs again.
				CloudMessageHandler.getInstance().openCloudDataService(context);
			}
		});
	}

	/**
	 * RECLICKLISTENSER的回调监听事件 参数解释：点击的View , 列表点击的位置
	 */
	@Override
	public void onClick(View v, int position) {
		// Stored here because the dialog callbacks receive the menu index, not the list row.
		editPosition = position;
		// The default model cannot be deleted or set as default again. Only rename is offered, so
		// setDefaultModel is never reached for a row that is already the default.
		if (listModel.get(position).getModel_default()) {
			menuType = 0;// 显示重命名
			showMenuDia(new String[] { InternationalUtils
					.getString(R.string.rename) });
		} else {
			menuType = 1;
			showMenuDia(new String[] {
					InternationalUtils.getString(R.string.delete),
					InternationalUtils.getString(R.string.rename),
					InternationalUtils.getString(R.string.set_default_model) });
		}
	}

	/**
	 * DIALOG的回调监听事件 参数解释：（点击的控件ID，对话框类型，位置，展示的dia）
	 */
	@Override
	public void onDialogueClick(int viewId, int type, int position,
			AlertDialog dia) {
		// Type 2 is the text-input dialog opened by reNameItemDia. Every other type, including the
		// type 1 delete confirmation, falls through to deleteItem. Only the OK button acts.
		switch (type) {
		case 2:
			if (viewId == R.id.btn_ok) {
				reNameItem();// 重命名
			}
			break;
		default:
			if (viewId == R.id.btn_ok) {
				deleteItem();
			}
			break;
		}
	}

	/**
	 * DIALOG的回调监听事件 参数解释：（列表点击的position，点击的控件ID，对话框类型，展示的dia）
	 */
	@Override
	public void onListViewItemClick(int position, int viewId, int type,
			AlertDialog dia) {
		// The position is an index into the menu array. With menuType 1, 0 means delete, 1 means
		// rename and 2 means set default. With menuType 0, every position renames.
		if (menuType == 0) {
			reNameItemDia();// 显示重命名
			UmengEvent.addEvent(context, UmengEvent.model_reName);
		} else {
			if (position == 1) {
				reNameItemDia();
				UmengEvent.addEvent(context, UmengEvent.model_reName);
			} else if (position == 0) {
				// Deletion waits for this confirmation dialog. Its OK button reaches
				// onDialogueClick's default branch, which calls deleteItem.
				DialogueUtils du = new DialogueUtils(context, 1);
				du.setBody(InternationalUtils
						.getString(R.string.delmodel_mes_model));
				du.setTitle(InternationalUtils.getString(R.string.delete));
				du.setFoot(InternationalUtils.getString(R.string.ho_cancel),
						InternationalUtils.getString(R.string.delete));
				du.registerListenser(this);
				du.showDia();
				UmengEvent.addEvent(context, UmengEvent.model_del);
			} else {
				setDefaultModel();
				UmengEvent.addEvent(context, UmengEvent.model_setDefault);
			}
		}
	}

	@Override
	/**
	 * DIALOG的回调监听事件 参数解释：（输入框的text, 位置）
	 */
	public void onTextChangeListenser(String text, int position) {
		model_name = text;
	}

	//计划模式添加
	public void creatModelDia() {
		// Without the account right, an upgrade prompt is shown instead of the create dialog.
		if (UpdateAccountHelper.checkHasRight()) {
			showAddModelDia();
		} else {
			UpdateAccountHelper.showDialogue(context, InternationalUtils
					.getString(R.string.updatae_account_addmode));
		}
	}

	/**
	 * 计划列表item监听
	 */
	@OnItemClick(R.id.lv_type)
	public void modelListItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		onItemClick(parent, view, position, id);
	}
	/**
	 * 进入模式详情，开始拟定项目
	 */
	@OnItemClick(R.id.lv_type)
	private void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(context, ModelDetailActivity.class);
		// The ModelDetailActivity receives the row's id under the key "modelId".
		intent.putExtra("modelId", listModel.get(position).getId());
		startActivity(intent);
		UmengEvent.addEvent(context, UmengEvent.model_InDetail);
	}
	/**
	 * 展示添加模式对话框
	 */
	private void showAddModelDia(){
		DialogueUtils dialogueUtils = new DialogueUtils(context,2);
		changeText = null;
		dialogueUtils.setTitle(InternationalUtils.getString(R.string.creat_model));
		dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.ho_sure));
		dialogueUtils.setBody(22);
		dialogueUtils.showDia();
		// This inline listener handles only the create dialog, kept apart from the fragment's own
		// callbacks used by the rename and delete dialogs.
		dialogueUtils.registerListenser(new DialogueUtils.ClickListenser() {
			
			@Override
			public void onTextChangeListenser(String text, int position) {
				changeText = text;
			}
			
			@Override
			public void onListViewItemClick(int position, int viewId, int type,
					AlertDialog dia) {
			}
			
			@Override
			public void onDialogueClick(int viewId, int type, int position,
					AlertDialog dia) {
				switch (viewId) {
				case R.id.btn_ok:
					// If nothing was typed, no model is created.
					if (changeText == null) {
						break;
					}
					// The new model is not deleted, has sort 0, an empty tip, the current time as
					// creation time, a new UUID as id and the typed name. It is inserted before
					// CreatModelActivity starts so that the activity can find it by id.
					Model model = new Model();
					model.setModel_del(false);
					model.setModel_sort(0);
					model.setModel_tip("");
					model.setModel_ctime(System.currentTimeMillis());
					model.setId(UUIDUtils.getUUId());
					model.setModel_name(changeText);
					manager.getModelQuery().insert(model);
					Intent intent = new Intent(context, CreatModelActivity.class);
					intent.putExtra("modelId", model.getId());
					startActivity(intent);
					//发送云同步消息
					LocalMessageManager.getInstance().creatMessage(model,
							ValueOfCloudMessage.ENTITY_INSERT,
							model.getId(),
							ValueOfCloudMessage.C_MODEL);
					break;
				}
			}
		});
	}
	/**
	 * 编辑弹出框
	 */
	private void showMenuDia(String[] item) {
		//储存列表位置
		getListPosition();
		DialogueUtils dialogueUtils = new DialogueUtils(context);
		dialogueUtils.registerListenser(this);
		dialogueUtils.clear(true,true);
		dialogueUtils.setBody(item);
		dialogueUtils.showDia();
	}

	/**
	 * 修改删除属性，更新数据库
	 */
	private void deleteItem() {
		//更新数据
		Model model = listModel.get(editPosition);
		// This is a soft delete: the row is flagged and updated rather than removed, so the sync
		// message is ENTITY_UPDATE.
		model.setModel_del(true);
		manager.getModelQuery().update(model);
		//删除列表
		listModel.remove(editPosition);
		adapter.notifyDataSetChanged();
		//记录列表位置移动
		toPosition();
		//发送云同步消息
		LocalMessageManager.getInstance().creatMessage(model,
				ValueOfCloudMessage.ENTITY_UPDATE,
				model.getId(),
				ValueOfCloudMessage.C_MODEL);
	}

	/**
	 * 对计划类别进行重命名，并更新数据
	 */
	private void reNameItem() {
		// This is null when the rename dialog was confirmed with no text typed.
		if (model_name == null) {
			return;
		}
		Model model = listModel.get(editPosition);
		model.setModel_name(model_name);
		// 集合修改
		listModel.get(editPosition).setModel_name(model_name);
		adapter.notifyDataSetChanged();
		manager.getModelQuery().update(model);
		toPosition();
		//发送云同步消息
		LocalMessageManager.getInstance().creatMessage(model,
				ValueOfCloudMessage.ENTITY_UPDATE,
				model.getId(),
				ValueOfCloudMessage.C_MODEL);
	}

	/**
	 * 重命名类别，弹出对话框
	 */
	private void reNameItemDia() {
		DialogueUtils dialogueUtils = new DialogueUtils(context,2);
		model_name = null;
		dialogueUtils.setBody(24);
		dialogueUtils.setTitle(InternationalUtils.getString(R.string.rename));
		dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),
				InternationalUtils.getString(R.string.ho_sure));
		dialogueUtils.registerListenser(this);
		dialogueUtils.showDia();
	}

	/**
	 * 设置默认类别
	 */
	private void setDefaultModel() {
		// 1.查询默认为原来的默认类别
		List<Model> list = manager.getModelQuery().getDefaultModel().list();
		// 2.去掉其他类别的默认属性,更新集合
		for (Model item : list) {
			item.setModel_default(false);
			manager.getModelQuery().update(item);
		}
		//3.更新现有
		Model model = listModel.get(editPosition);
		model.setModel_default(true);
		manager.getModelQuery().update(model);
		//发送云同步消息
		LocalMessageManager.getInstance().creatMessage(model,
				ValueOfCloudMessage.ENTITY_UPDATE,
				model.getId(),
				ValueOfCloudMessage.C_MODEL);
		// The list is reloaded into a new object, so the adapter is rebuilt around the new list.
		listModel = manager.getModelQuery().getAllModel().list();
		adapter = new ReViewModelAdapter(context, listModel);
		adapter.setClickListenser(this);
		lv_type.setAdapter(adapter);
		toPosition();
	}
	/**
	 * 获取当前listview的位置
	 */
	private void getListPosition() {
		// 获取第一个元素的index
		listViewShowPosition = lv_type.getFirstVisiblePosition();
		// 获取第一个可见区域
		firstView = lv_type.getChildAt(0);
		// getChildAt(0) is null when the list shows no rows, and top falls back to 0 then.
		// Example: if item 5 is first visible and its top is at -30px, toPosition later scrolls to
		// item 5 shifted up by 30px.
		top = (firstView == null) ? 0 : firstView.getTop();
	}

	/**
	 * 到达存储的listview位置
	 */
	private void toPosition() {
		// This uses the values from the last getListPosition call, which start at index 0 with
		// offset 0.
		lv_type.setSelectionFromTop(listViewShowPosition, top);// 定位到指定的位置，top偏移量
	}
}
