/*
 * Final page of a note-viewing sequence. It reads the shared note list and current position from
 * ValueOfConstant and shows the title of the note after the current one. It offers buttons to skip
 * ahead, to mark the current note's task complete and move on, or to close the host activity.
 * setNoteManagerActivity must be called before initData runs, because initData passes the host to
 * the presenter for sound setup and all three button handlers call back into it. The presenter
 * decides from the current note's type id whether the remember button appears.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.DrawableUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.di.component.DaggerAttachLastComponent;
import com.jj.reviewnote.di.module.AttachLastModule;
import com.jj.reviewnote.mvp.contract.AttachLastContract;
import com.jj.reviewnote.mvp.presenter.fragment.AttachLastPresenter;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Note;

import java.util.List;

public class AttachLastFragment extends BaseFragment<AttachLastPresenter>
		implements AttachLastContract.View {

	/**
	 * Host used to show the next note or to finish. It is assigned only through the setter, never
	 * inside this class.
	 */
	private NoteManagerActivity noteManagerActivity;

	public void setNoteManagerActivity(NoteManagerActivity noteManagerActivity) {
		this.noteManagerActivity = noteManagerActivity;
	}

	@BindView(R.id.tv_skip_note)
	TextView tv_skip_note;//跳过当前笔记 显示下一个
	@BindView(R.id.tv_remeber_note)
	TextView tv_remeber_note;//只有记忆笔记 查看完 显示这个
	@BindView(R.id.tv_close_page)
	TextView tv_close_page;//完成本次记忆页面按钮
	@BindView(R.id.tv_next_note_title)
	TextView tv_next_note_title;//下一个笔记标题

	/**
	 * Copy of the note list and zero-based position taken in initData. The click handlers read
	 * these fields again when a button is pressed.
	 */
	private List<Note> noteList;
	private int curNotePosition;

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerAttachLastComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.attachLastModule(new AttachLastModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.frag_attach_last, container, false);
	}

	@Override
	public void initData() {

		this.noteList = ValueOfConstant.getNoteList();//获取当前传递过来的所有笔记的数据
		this.curNotePosition = ValueOfConstant.getCurPosition() ;//获取当前查看的笔记是第几个
		initButton();
		// initButton runs first, so on the last note initNextMsg can still hide the skip and
		// remember buttons even if initButton had made the remember button visible.
		initNextMsg();

		mPresenter.initPlaySount(noteManagerActivity);//初始化全剧声音播放

	}

	private void initNextMsg() {
		// A null list is treated as having no next note.
		if (noteList==null||curNotePosition>=noteList.size()-1){//下一个是否是最后一个笔记

			// Reached when no later note exists. With 3 notes and curNotePosition 2, the test 2 >=
			// 3-1 holds. An empty list gives size()-1 = -1, so any position lands here.
			tv_next_note_title.setText("当前已是最后一个笔记");
			tv_remeber_note.setVisibility(View.GONE);
			tv_skip_note.setVisibility(View.GONE);

		}else{

			// The earlier check guarantees curNotePosition+1 is within the list. For example, with
			// 3 notes and position 0, this shows the title at index 1.
			tv_next_note_title.setText(noteList.get(curNotePosition+1).getNote_title());
		}


	}




	/*显示隐藏按钮*/
	private void initButton() {



		// A position equal to or past the list size means there is no current note, so neither
		// action button is offered.
		if (noteList==null||(noteList.size()<=curNotePosition)){
			tv_remeber_note.setVisibility(View.GONE);
			tv_skip_note.setVisibility(View.GONE);
		}

		// This repeats the null and size check, so the else branch only runs with a valid position.
		if (noteList==null||noteList.size()<=curNotePosition){

			tv_remeber_note.setVisibility(View.GONE);
			tv_skip_note.setVisibility(View.GONE);

		}else{//该笔记的类型 显示相对应按钮

			// Here curNotePosition < size. Only the remember button is toggled; the skip button
			// keeps the visibility set above or from the layout.
			Note curNote = noteList.get(curNotePosition);
			// The presenter maps the note's type id to whether "remember and next" applies.
			boolean showRemeberBtn = mPresenter.checkShowRemeberBtn(curNote.getTypeId());

				if (showRemeberBtn){
					tv_remeber_note.setVisibility(View.VISIBLE);
				}else{
					tv_remeber_note.setVisibility(View.GONE);
				}

		}

		// Backgrounds and listeners are attached to every button, whether or not it was hidden
		// above.
		tv_skip_note.setBackground(DrawableUtils.getShowNext());

		tv_skip_note.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Plays the sound that initPlaySount prepared in initData, then advances.
				mPresenter.playSount();//播放声音()
				noteManagerActivity.showNextNote();
			}
		});

		tv_remeber_note.setBackground(DrawableUtils.getShowRememberAndNext());

		tv_remeber_note.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				//笔记闹钟完成

				if (noteList==null||(noteList.size()<=curNotePosition)){
					// No current note at click time, so nothing is completed and the page does not
					// advance.
					return;
				}

				Note note = noteList.get(curNotePosition);

				// Completion is reported by the note's type id, not by the note object, before
				// moving to the next note.
				mPresenter.completeTask(note.getTypeId());

				noteManagerActivity.showNextNote();//跳转显示下一个
			}
		});


		tv_close_page.setBackground(DrawableUtils.getCloseCurrent());
		tv_close_page.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Finishes the whole host activity, not just this fragment.
				noteManagerActivity.finish();//关闭当前页面
			}
		});




	}

	/**
	 * The loading callbacks and setData do nothing on this page.
	 */
	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		UiUtils.SnackbarText(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		UiUtils.startActivity(intent);
	}

	@Override
	public void setData(Object data) {

	}

	@Override
	public void killMyself() {

	}


}
