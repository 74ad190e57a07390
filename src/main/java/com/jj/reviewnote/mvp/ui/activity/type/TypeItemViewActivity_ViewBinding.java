/*
 * Looks up each of a TypeItemViewActivity's views by resource id under a source view, casts it to
 * the field's declared type and stores it in that field; unbind sets all of those fields back to
 * null. The one-argument constructor searches the activity's whole window. Each binding object can
 * be unbound only once.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class TypeItemViewActivity_ViewBinding implements Unbinder {
  private TypeItemViewActivity target;

  @UiThread
  public TypeItemViewActivity_ViewBinding(TypeItemViewActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeItemViewActivity_ViewBinding(TypeItemViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tv_note_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_time, "field 'tv_note_detail_time'", TextView.class);
    target.tv_note_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_content, "field 'tv_note_detail_content'", TextView.class);
    // Field names and ids differ in this block: tv_statue_1 to tv_statue_4 map, in order, to
    // tv_statue, tv_statue_detail, tv_statue_detail_2 and tv_statue_detail_3.
    target.tv_statue_1 = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue_1'", TextView.class);
    target.tv_statue_2 = Utils.findRequiredViewAsType(source, R.id.tv_statue_detail, "field 'tv_statue_2'", TextView.class);
    target.tv_statue_3 = Utils.findRequiredViewAsType(source, R.id.tv_statue_detail_2, "field 'tv_statue_3'", TextView.class);
    target.tv_statue_4 = Utils.findRequiredViewAsType(source, R.id.tv_statue_detail_3, "field 'tv_statue_4'", TextView.class);
    target.sv_tag_1 = Utils.findRequiredViewAsType(source, R.id.sv_tag_1, "field 'sv_tag_1'", SettingItemView.class);
    target.sv_tag_2 = Utils.findRequiredViewAsType(source, R.id.sv_tag_2, "field 'sv_tag_2'", SettingItemView.class);
    target.sv_tag_3 = Utils.findRequiredViewAsType(source, R.id.sv_tag_3, "field 'sv_tag_3'", SettingItemView.class);
    target.sv_tag_4 = Utils.findRequiredViewAsType(source, R.id.sv_tag_4, "field 'sv_tag_4'", SettingItemView.class);
    target.lin_tag_1 = Utils.findRequiredViewAsType(source, R.id.lin_tag_1, "field 'lin_tag_1'", RelativeLayout.class);
    target.lin_tag_detail_2 = Utils.findRequiredViewAsType(source, R.id.lin_tag_detail_2, "field 'lin_tag_detail_2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind throws
    // IllegalStateException instead of clearing the fields again.
    TypeItemViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_note_detail_time = null;
    target.tv_note_detail_content = null;
    target.tv_statue_1 = null;
    target.tv_statue_2 = null;
    target.tv_statue_3 = null;
    target.tv_statue_4 = null;
    target.sv_tag_1 = null;
    target.sv_tag_2 = null;
    target.sv_tag_3 = null;
    target.sv_tag_4 = null;
    target.lin_tag_1 = null;
    target.lin_tag_detail_2 = null;
  }
}
