// Generated code from Butter Knife. Do not modify!
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.app.view.TagListView;
import com.melrovan.review.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six views of the activity's layout into its fields by id and clears them on unbind. The
 * fields are written directly from this class, so they must stay visible to this package.
 */
public class NoteTagSettingActivity_ViewBinding implements Unbinder {
  private NoteTagSettingActivity target;

  @UiThread
  public NoteTagSettingActivity_ViewBinding(NoteTagSettingActivity target) {
    // With no view given, ids are searched from the window's decor view, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteTagSettingActivity_ViewBinding(NoteTagSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or holds a view of another type; the
    // quoted field name goes into that error.
    target.tl_sample = Utils.findRequiredViewAsType(source, R.id.tl_sample, "field 'tl_sample'", TagListView.class);
    target.sv_stroke = Utils.findRequiredViewAsType(source, R.id.sv_stroke, "field 'sv_stroke'", SettingItemView.class);
    target.sv_solid = Utils.findRequiredViewAsType(source, R.id.sv_solid, "field 'sv_solid'", SettingItemView.class);
    target.sv_text_color = Utils.findRequiredViewAsType(source, R.id.sv_text_color, "field 'sv_text_color'", SettingItemView.class);
    target.sv_text_content = Utils.findRequiredViewAsType(source, R.id.sv_text_content, "field 'sv_text_content'", SettingItemView.class);
    target.sv_past_action = Utils.findRequiredViewAsType(source, R.id.sv_past_action, "field 'sv_past_action'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteTagSettingActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbound.
    target.tl_sample = null;
    target.sv_stroke = null;
    target.sv_solid = null;
    target.sv_text_color = null;
    target.sv_text_content = null;
    target.sv_past_action = null;
  }
}
