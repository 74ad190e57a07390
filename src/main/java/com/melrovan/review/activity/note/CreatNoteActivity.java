/*
 * Lets the user create a note or edit an existing one, choosing its type and, for new notes, a
 * review model, from popup lists. onCreate loads the lists and defaults, then loads the note if
 * the intent's "noteId" is not "-1". For a new note, saving inserts it and builds a chain of
 * ReviewNote rows from the model's Time entries. A first review falling after today opens a dialog
 * that can be switched off by a stored preference. Selection state lives in the type, model and
 * position fields shared by the popup, dialog and save handlers.
 */
package com.melrovan.review.activity.note;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseCreatNoteActivity;
import com.melrovan.review.adapter.list.PopModelAdapter;
import com.melrovan.review.adapter.list.PopTypeAdapter;
import com.melrovan.review.part.umeng.UmengEvent;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.PopupWindowUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.SnedBroadCastUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

public class CreatNoteActivity extends BaseCreatNoteActivity implements PopModelAdapter.ItemClick,
		DialogueUtils.ClickListenser {

	@ViewInject(R.id.tv_content)
	private TextView re_foot;
	@ViewInject(R.id.et_note_title)
	private EditText et_note_title;
	@ViewInject(R.id.tv_change_type)
	private TextView tv_change_type;
	@ViewInject(R.id.tv_change_model)
	private TextView tv_change_model;
	/**
	 * Bound to the same view id as re_foot, so both fields refer to one view; re_foot is used as
	 * the popups' anchor.
	 */
	@ViewInject(R.id.tv_content)
	private EditText et_content;
	@ViewInject(R.id.tv_note_time)
	private TextView tv_note_time;
	@ViewInject(R.id.re_model)
	private RelativeLayout re_model;

	/**
	 * Kept in a field so that onDialogueClick can dismiss the model popup after the user confirms
	 * in the detail dialog.
	 */
	private PopupWindow popModel;

	private Type type;
	private Model model;
	private Note note;

	private List<Time> listTime = new ArrayList<Time>();
	private List<Type> listType = new ArrayList<Type>();
	private List<Model> listModel = new ArrayList<Model>();
	/**
	 * True only when an existing note was loaded; saveNote uses it to choose between updating and
	 * inserting.
	 */
	private boolean isEdit;
	/**
	 * Set by itemClick and read by onDialogueClick, so the confirm handler picks the model whose
	 * detail dialog is open.
	 */
	private int position;
	private final String mPageName = "CreatNoteActivity";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CustomUtils.handScreenOrigin(this);
		setContentView(R.layout.activity_creat_note);
		ViewUtils.inject(this);
		// Titles are capped at 12 characters and content at 512 characters.
		InputFilter[] titleFilter = {new InputFilter.LengthFilter(12)};
		et_note_title.setFilters(titleFilter);
		InputFilter[] contentFilter = {new InputFilter.LengthFilter(512)};
		et_content.setFilters(contentFilter);
		// The intent must carry "noteId", because equals is called on it; "-1" means create a new
		// note.
		String noteId = getIntent().getStringExtra("noteId");
		// Runs before inItDataNote so the defaults are in place first; the edit path then replaces
		// the type but keeps the default model, whose row it hides.
		inItdate();
		isEdit = false;
		if (!noteId.equals("-1")) {// 编辑已有笔记
			inItDataNote(noteId);
			isEdit = true;
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@OnClick(R.id.re_type)
	public void showTypePopuWindow(View view) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View popViewModel = inflater.inflate(R.layout.pop_type, null);
		ListView lv_pop_type = (ListView) popViewModel
				.findViewById(R.id.lv_pop_type);
		PopTypeAdapter adapter = new PopTypeAdapter(CreatNoteActivity.this,
				listType, type.getId());
		lv_pop_type.setAdapter(adapter);
		final PopupWindow pop = new PopupWindowUtils().initPopWindow(
				popViewModel, 1, re_foot,
				CreatNoteActivity.this);
		lv_pop_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int index,
					long itemId) {
				type = listType.get(index);
				tv_change_type.setText(StringFilter(type.getType_name()));
				pop.dismiss();
			}

		});
	}

	@OnClick(R.id.re_model)
	public void showModelPopuWindow(View view) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View popViewModel = inflater.inflate(R.layout.pop_type, null);
		ListView lv_pop_type = (ListView) popViewModel
				.findViewById(R.id.lv_pop_type);
		PopModelAdapter adapter = new PopModelAdapter(CreatNoteActivity.this,
				listModel, model.getId(), this);
		lv_pop_type.setAdapter(adapter);
		popModel = new PopupWindowUtils().initPopWindow(popViewModel,
				1, re_foot,
				CreatNoteActivity.this);
		lv_pop_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int index,
					long itemId) {
				model = listModel.get(index);
				tv_change_model.setText(StringFilter(model.getModel_name()));
				popModel.dismiss();
			}

		});
	}

	@Override
	public void itemClick(int position, View view) {
		DialogueUtils dialogueUtils = new DialogueUtils(CreatNoteActivity.this,
				1, CreatNoteActivity.this,
				1);
		this.position = position;		
		Model model = listModel.get(position);
		String mModelTip = model.getModel_tip().length() == 0 ? "无备注" : model
				.getModel_tip();
		dialogueUtils.setTitle(model.getModel_name());
		dialogueUtils.setBody("【内容】\n累计复习" + model.getModel_count() + "次持续"
				+ DataUtils.getDaybyMIn(model.getModel_alltime())
				+ "天\n\n【备注】\n" + mModelTip + "；");
		dialogueUtils.setFoot("取消", "选择");
		dialogueUtils.showDia();
		UmengEvent.addEvent(CreatNoteActivity.this, UmengEvent.note_modelDetail);
	}

	@Override
	public void onDialogueClick(int clickId, int position, int requestCode,
			AlertDialog dialog) {
		switch (clickId) {
		case R.id.btn_ok:
			model = listModel.get(this.position);
			tv_change_model.setText(model.getModel_name());
			popModel.dismiss();
			break;

		default:
			break;
		}
	}

	@Override
	public void onTextChangeListenser(String text, int requestCode) {

	}

	/**
	 * 初始化页面
	 */
	private void inItdate() {

		listModel = manager.getModelQuery().getAllModel().list();
		listType = manager.getTypeQuery().getAllType().list();
		model = manager.getModelQuery().getDefaultModel().list().get(0);
		type = manager.getTypeQuery().getDefaultType().list().get(0);
		tv_change_model.setText(StringFilter(model.getModel_name()));
		tv_change_type.setText(StringFilter(type.getType_name()));
		tv_note_time.setText("创建时间   "
				+ TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis(),
						"HH:mm"));
	}

	/**
	 * 初始化编辑内容
	 * 
	 * @param noteId
	 */
	private void inItDataNote(String noteId) {
		// The note must exist. Its type replaces the default, and the model row is hidden because
		// editing never changes the review plan.
		note = manager.getNoteQuery().getNoteById(noteId).list().get(0);
		type = manager.getTypeQuery().getTheType(note.getTypeId()).list()
				.get(0);
		tv_change_type.setText(type.getType_name());
		et_note_title.setText(note.getNote_title());
		et_content.setText(note.getNote_content());
		re_model.setVisibility(View.GONE);
		tv_note_time.setText("修改时间   "
				+ TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis(),
						"HH:mm"));
	}

	@OnClick(R.id.btn_save_note)
	private void saveNote(View v) {
		if (isEdit) {// 说明是编辑页面
			if (et_note_title.getText().toString().trim().length() != 0) {
				setUmentData();
				note.setNote_title(et_note_title.getText().toString());
				note.setNote_content(et_content.getText().toString());
				note.setTypeId((type.getId()));
				manager.getNoteQuery().update(note);
				CreatNoteActivity.this.finish();
			} else {

				Toast.makeText(CreatNoteActivity.this, "标题不可以为空",
						Toast.LENGTH_SHORT).show();
			}

		} else {
			if (et_note_title.getText().toString().trim().length() != 0) {
				Note note = new Note();
				note.setNote_title(et_note_title.getText().toString());
				note.setNote_content(et_content.getText().toString());
				note.setTypeId(type.getId());
				note.setNote_time(System.currentTimeMillis());
				manager.getNoteQuery().insert(note);

				saveReviewLine();
				setResult(0);
			} else {

				Toast.makeText(CreatNoteActivity.this, "标题不可以为空",
						Toast.LENGTH_SHORT).show();
			}

		}
	}

	/**
	 * 用于编辑笔记时候的动作统计
	 */
	private void setUmentData() {
		// Records analytics events, comparing the stored note with the fields before they are
		// overwritten; it must run before the setters below.
		if (note.getNote_title().equals(et_note_title.getText().toString()))
			UmengEvent.addEvent(CreatNoteActivity.this,
					UmengEvent.note_editTitle);
		if (note.getNote_content().equals(et_content.getText().toString()))
			UmengEvent.addEvent(CreatNoteActivity.this,
					UmengEvent.note_editContent);
		if (note.getTypeId() == type.getId())
			UmengEvent.addEvent(CreatNoteActivity.this,
					UmengEvent.note_editType);
	}

	/**
	 * 保存复习计划表
	 */
	private void saveReviewLine() {
		// Loads the chosen model's Time entries and makes one ReviewNote per entry for the newest
		// note, which is the one just inserted. Each entry's time is computed from the previous
		// entry's time, starting from now, so the schedule is cumulative.
		listTime = manager.getTimeQuery()
				.getTimeListQueryByModelId(model.getId()).list();
		Note note_temp = manager.getNoteQuery().getLastNote().list().get(0);// 拿到新建的笔记
		List<ReviewNote> list_temp = new ArrayList<ReviewNote>();
		long temp_time = System.currentTimeMillis();
		for (int i = 0; i < listTime.size(); i++) {
			Time time = listTime.get(i);
			ReviewNote mReviewNote = new ReviewNote();
			// The remind flag compares the loop index with the entry's time_during value, not with
			// a count of entries.
			if (i < time.getTime_during()) {
				mReviewNote.setReviewNote_remind(1);// 需要提醒
			} else {
				mReviewNote.setReviewNote_remind(0);// 不需要提醒
			}
			mReviewNote.setNoteId(note_temp.getId());
			temp_time = DataUtils.getAllTimeMi(time.getTime_during(),
					time.getTime_type(), temp_time);
			mReviewNote.setReviewNote_time(temp_time);
			list_temp.add(mReviewNote);
		}
		manager.getReviewNoteQuery().insertAll(list_temp);
		showRemindDialogue(list_temp);
		SnedBroadCastUtils.sendUpdateWidgeBroadCaset(CreatNoteActivity.this);
	}

	/**
	 * Cuts labels longer than 5 characters: "Mathematics" becomes "Mathe..".
	 */
	private String StringFilter(String str) {
		if (str.length() > 5)
			return str.subSequence(0, 5) + "..";
		return str;
	}

	/**
	 * 友好提示什么时候能看到今日复习
	 * 
	 * @param list_temp
	 */
	private void showRemindDialogue(List<ReviewNote> list_temp){
		// 判断是否勾选过不再提示
		long mTomorrowBegin = TimeUtilsNew
				.getTimeBeginOfDay((System.currentTimeMillis()))
				+ 86400000L;// 得到明天凌晨的时间戳
		int mDayNo = (int) ((list_temp.get(0).getReviewNote_time() - mTomorrowBegin) / 86400000L) + 1;

		// 说明下次复习不是在今天
		if (list_temp.get(0).getReviewNote_time() > mTomorrowBegin) {
			// The value 200 is the one showDialogue stores when btn_cancel is pressed; once it is
			// stored, the dialog is skipped.
			boolean isRemind = SharedPreferencesUtils.getInfoInt(this,
					"note_creat_remind",
					"note_creat_remind") == 200 ? true : false;// 是否勾选了再也不提醒
			if (isRemind) {
				Toast.makeText(this, "新建成功", Toast.LENGTH_SHORT).show();
				CreatNoteActivity.this.finish();
			} else {
				showDialogue(mDayNo);
			}

		} else {
			Toast.makeText(this, "新建笔记成功", Toast.LENGTH_SHORT).show();
			CreatNoteActivity.this.finish();
		}

	}

	/**
	 * 显示复习提醒
	 * 
	 * @param dayNo
	 */
	private void showDialogue(int dayNo) {
		DialogueUtils dialogueUtils = new DialogueUtils(CreatNoteActivity.this,
				1, new DialogueUtils.ClickListenser() {

					@Override
					public void onDialogueClick(int clickId, int position,
							int requestCode, AlertDialog dialog) {
						if (clickId == R.id.btn_cancel) {
							SharedPreferencesUtils
									.saveInfoInt(
											CreatNoteActivity.this,
											"note_creat_remind",
											200,
											"note_creat_remind");
						}

						CreatNoteActivity.this.finish();
					}

					@Override
					public void onTextChangeListenser(String text, int requestCode) {

					}

					@Override
					public void onListViewItemClick(int position,
							int requestCode, int clickId, AlertDialog dialog) {
						
					}

				});
		dialogueUtils.setTitle("温馨提示");
		dialogueUtils.setBody("笔记已经新建成功！\n\n距离第一次复习还有 " + dayNo
				+ " 天时间，今天首页不会显示这条笔记，" + dayNo
				+ "天后将会在首页的待完成目录中显示！");
		dialogueUtils.setFoot("不再提醒", "确定");
		dialogueUtils.showDiaNoCancel();
	}

	@Override
	public void onListViewItemClick(int position, int requestCode,
			int clickId, AlertDialog dialog) {
		
	}
}
