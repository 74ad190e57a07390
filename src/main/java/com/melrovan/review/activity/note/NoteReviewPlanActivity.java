/*
 * Shows the review schedule of one note. onCreate reads "noteId" from the intent, inItView loads
 * the note and its ReviewNote rows and hands the rows to NoteReviewPlanAdapter for the list, then
 * the header is set up.
 */
package com.melrovan.review.activity.note;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.adapter.list.NoteReviewPlanAdapter;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.List;

/**
 * 复习计划表
 */
public class NoteReviewPlanActivity extends BaseTwoActivity {

	@ViewInject(R.id.lv_note_plan)
	private ListView lv_note_plan;

	private Note note;
	private String noteId;
	private final String mPageName = "NoteReviewPlanActivity";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CustomUtils.handScreenOrigin(this);
		setContentView(R.layout.activity_note_plan);
		ViewUtils.inject(this);
		noteId = getIntent().getStringExtra("noteId");
		inItView();
		// Shows a back icon and the localized plan title; the two -1 arguments are passed for the
		// header's remaining slots.
		inItHead(R.drawable.menu_back_white,
				InternationalUtils.getString(R.string.ana_review_plan), -1, -1);
	}
	private void inItView() {
		// List.get(0) throws if no note has this id; the loaded note is stored but not used
		// further here.
		note = manager.getNoteQuery().getNoteById(noteId).list().get(0);
		List<ReviewNote> list_temp = manager.getReviewNoteQuery()
				.getReviewNotePlan(noteId).list();
		lv_note_plan.setAdapter(new NoteReviewPlanAdapter(
				NoteReviewPlanActivity.this, list_temp));
	}



	/**
	 * The header's two subtitle actions are left empty on this screen.
	 */
	@Override
	public void subTitleOne(View view) {

	}

	@Override
	public void subTitleTwo(View view) {

	}
}
