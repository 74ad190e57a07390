/*
 * Binds the activity's seven view fields to views found by id, and clears them again on unbind.
 * The lookups are required and typed, so a missing id or a wrong view class fails during
 * construction, with the field name in the message.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.app.view.TagListView;
import com.melrovan.review.R;

public class NoteItemActivity_ViewBinding implements Unbinder {

	private NoteItemActivity target;

	@UiThread
	public NoteItemActivity_ViewBinding( NoteItemActivity target ) {
		// Searches the window's decor view, so the activity's layout must already be set when this
		// runs.
		this( target , target.getWindow().getDecorView() );
	}

	@UiThread
	public NoteItemActivity_ViewBinding( NoteItemActivity target , View source ) {
		this.target = target;

		target.tv_remind_next_day = Utils.findRequiredViewAsType( source , R.id.tv_remind_next_day , "field 'tv_remind_next_day'" , TextView.class );
		target.note_tag_list_view_set = Utils.findRequiredViewAsType( source , R.id.note_tag_list , "field 'note_tag_list_view_set'" , TagListView.class );
		target.sv_tv_1 = Utils.findRequiredViewAsType( source , R.id.sv_tv_1 , "field 'sv_tv_1'" , SettingItemView.class );
		target.sv_tv_2 = Utils.findRequiredViewAsType( source , R.id.sv_tv_2 , "field 'sv_tv_2'" , SettingItemView.class );
		target.sv_tv_3 = Utils.findRequiredViewAsType( source , R.id.sv_tv_3 , "field 'sv_tv_3'" , SettingItemView.class );
		target.sv_tv_4 = Utils.findRequiredViewAsType( source , R.id.sv_tv_4 , "field 'sv_tv_4'" , SettingItemView.class );
		target.sv_tag_4 = Utils.findRequiredViewAsType( source , R.id.sv_tag_4 , "field 'sv_tag_4'" , SettingItemView.class );
	}

	@Override
	@CallSuper
	public void unbind() {
		NoteItemActivity target = this.target;
		// A second unbind throws, because the first one nulled target.
		if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
		this.target = null;

		// Dropping these references lets the views be collected once the activity's view tree is
		// gone.
		target.tv_remind_next_day = null;
		target.note_tag_list_view_set = null;
		target.sv_tv_1 = null;
		target.sv_tv_2 = null;
		target.sv_tv_3 = null;
		target.sv_tv_4 = null;
		target.sv_tag_4 = null;
	}
}
