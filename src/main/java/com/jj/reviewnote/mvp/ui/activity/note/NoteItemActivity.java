/*
 * Shows one note's review screen: a summary line, a small tag list and five switch rows whose
 * on/off state is kept through ShareSaveUtils as integers keyed by ValueOfSp constants. initView
 * sets the status bar and returns the layout, and initData then wires the back button, builds the
 * summary from the stored values and attaches a listener to each switch. Flipping a summary switch
 * stores 100 or 0 and rebuilds the summary text, while the tag switch shows or hides the tag list
 * instead. The presenter is injected through a Dagger component built with this activity as the
 * view.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.app.view.TagListView;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.di.component.DaggerNoteItemComponent;
import com.jj.reviewnote.di.module.NoteItemModule;
import com.jj.reviewnote.mvp.contract.NoteItemContract;
import com.jj.reviewnote.mvp.presenter.note.NoteItemPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.StatusBarUtils;
import com.melrovan.review.value.ValueOfSp;

public class NoteItemActivity extends MySliderMvpBaseActivity<NoteItemPresenter> implements NoteItemContract.View {


	@BindView(R.id.tv_remind_next_day ) TextView           tv_remind_next_day;
	@BindView(R.id.note_tag_list ) TagListView note_tag_list_view_set;

	@BindView(R.id.sv_tv_1 ) SettingItemView sv_tv_1;
	@BindView(R.id.sv_tv_2 ) SettingItemView sv_tv_2;
	@BindView(R.id.sv_tv_3 ) SettingItemView sv_tv_3;
	@BindView(R.id.sv_tv_4 ) SettingItemView sv_tv_4;
	@BindView(R.id.sv_tag_4 ) SettingItemView sv_tag_4;

	@Override
	public void subTitleOne( View v ) {

	}

	@Override
	public void subTitleTwo( View v ) {

	}

	@Override
	public void setupActivityComponent( @NonNull AppComponent appComponent ) {
		// Builds the component with a module that receives this activity as the contract View,
		// then injects the presenter into it.
		DaggerNoteItemComponent//如找不到该类,请编译一下项目
				.builder()
				.appComponent( appComponent )
				.noteItemModule( new NoteItemModule( this ) )
				.build()
				.inject( this );
	}

	@Override
	public int initView() {
		StatusBarUtils.setWindowStatusBarColor( this , R.color.gray );
		//处理刘海屏的大小问题
		CustomUtils.handScreenOrigin( this );
		return R.layout.aarm_activity_note_item_view;
	}

	@Override
	public void initData() {
		// setProgressData at the end of this method overwrites this text, rebuilding it from the
		// stored switch states.
		tv_remind_next_day.setText( "已复习3次  30天未复习  " );
		note_tag_list_view_set.initSmallSize();
		note_tag_list_view_set.setTagsByEntity( new TagEntity( "重点" , 0xFDB399FF , 0xFDB399FF , Color.WHITE ) );
		//返回
		findViewById( R.id.re_menu_home ).setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				finish();
			}
		} );
		// Runs before any switch listener is attached, so the first summary reflects only values
		// that are already stored.
		setProgressData();
		handSettingItemViewClick( sv_tv_1 , ValueOfSp.Note_Item_Statue_1 , true );
		handSettingItemViewClick( sv_tv_2 , ValueOfSp.Note_Item_Statue_2 , true );
		handSettingItemViewClick( sv_tv_3 , ValueOfSp.Note_Item_Statue_3 , true );
		handSettingItemViewClick( sv_tv_4 , ValueOfSp.Note_Item_Statue_4 , true );
		// The tag switch uses the overload that toggles the tag list's visibility and leaves the
		// summary text alone.
		handSettingItemViewClick( sv_tag_4 , note_tag_list_view_set , ValueOfSp.Note_Item_Statue_tag , true );
	}

	/**
	 * Sets the switch from the stored value: 100 means on, and when has3Status is true a stored -1
	 * also counts as on, while any other value, such as 0, is off; every call in this class passes
	 * true.
	 */
	private void initSettingView( SettingItemView view , String tag , boolean has3Status ) {
		int status = ShareSaveUtils.getIntFromTable( tag );
		boolean statusBool = has3Status ? ( ( status == 100 || status == -1 ) ) : ( status == 100 );
		view.setSwitchCheckStatue( statusBool );
	}

	/**
	 * On sets the stored value to 100 and shows tagList, and off stores 0 and hides it.
	 */
	private void handSettingItemViewClick( SettingItemView view , View tagList , String tag , boolean has3Status ) {
		initSettingView( view , tag , has3Status );
		view.setSwitchItemClick( new SettingItemView.OnSwitchItemClickListenser() {
			@Override
			public void onSwitchClick( boolean isOpen ) {
				if ( isOpen ) {
					ShareSaveUtils.saveIntInTable( tag , 100 );
					tagList.setVisibility( View.VISIBLE );
				} else {
					ShareSaveUtils.saveIntInTable( tag , 0 );
					tagList.setVisibility( View.GONE );
				}
			}
		} );
	}

	/**
	 * Each flip stores 100 or 0 and then rebuilds the summary line, so the text matches the new
	 * state at once.
	 */
	private void handSettingItemViewClick( SettingItemView view , String tag , boolean has3Status ) {
		initSettingView( view , tag , has3Status );
		view.setSwitchItemClick( new SettingItemView.OnSwitchItemClickListenser() {
			@Override
			public void onSwitchClick( boolean isOpen ) {
				if ( isOpen ) {
					ShareSaveUtils.saveIntInTable( tag , 100 );
				} else {
					ShareSaveUtils.saveIntInTable( tag , 0 );
				}
				setProgressData();
			}
		} );
	}

	/**
	 * Appends one piece per item that counts as on: items 1, 3 and 4 accept 100 or -1, but item 2
	 * accepts only 100. For example, states 100, 0, -1, 0 give the first and third pieces joined,
	 * and all zeros give an empty string, so the line is hidden rather than left blank.
	 */
	private void setProgressData() {
		int sv_tv_1_status = ShareSaveUtils.getIntFromTable( ValueOfSp.Note_Item_Statue_1 );
		int sv_tv_2_status = ShareSaveUtils.getIntFromTable( ValueOfSp.Note_Item_Statue_2 );
		int sv_tv_3_status = ShareSaveUtils.getIntFromTable( ValueOfSp.Note_Item_Statue_3 );
		int sv_tv_4_status = ShareSaveUtils.getIntFromTable( ValueOfSp.Note_Item_Statue_4 );
		StringBuilder stringBuilder = new StringBuilder();
		if ( sv_tv_1_status == 100 || sv_tv_1_status == -1 ) stringBuilder.append( "复习3次" );
		if ( sv_tv_2_status == 100 ) stringBuilder.append( "   3天未复习" );
		if ( sv_tv_3_status == 100 || sv_tv_3_status == -1 ) stringBuilder.append( "   30天后复习" );
		if ( sv_tv_4_status == 100 || sv_tv_4_status == -1 ) stringBuilder.append( "   8/11" );
		tv_remind_next_day.setText( stringBuilder.toString() );
		if ( stringBuilder.toString().trim().length() == 0 ) tv_remind_next_day.setVisibility( View.GONE );
		else tv_remind_next_day.setVisibility( View.VISIBLE );
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage( @NonNull String message ) {
		Preconditions.checkNotNull( message );
		UiUtils.SnackbarText( message );
	}

	@Override
	public void launchActivity( @NonNull Intent intent ) {
		Preconditions.checkNotNull( intent );
		UiUtils.startActivity( intent );
	}

	@Override
	public void killMyself() {
		finish();
	}

}
