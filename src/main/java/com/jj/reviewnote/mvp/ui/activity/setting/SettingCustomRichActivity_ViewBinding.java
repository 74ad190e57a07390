/*
 * Connects the row fields of the rich-text settings activity to their views and later clears them.
 * A constructor looks up each field by its resource id under a root view and casts it to
 * SettingItemView. unbind nulls the same fields and drops its reference to the activity. One
 * instance serves one binding; once unbound it cannot be unbound again.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class SettingCustomRichActivity_ViewBinding implements Unbinder {
  /**
   * Set while the bindings are live; null means unbind has already run.
   */
  private SettingCustomRichActivity target;

  @UiThread
  public SettingCustomRichActivity_ViewBinding(SettingCustomRichActivity target) {
    // With no root given, the window's decor view is searched, so the lookups cover the whole
    // content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingCustomRichActivity_ViewBinding(SettingCustomRichActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or if it is not a
    // SettingItemView, and the quoted field name goes into that error message. A layout lacking
    // R.id.sv_open_rich therefore fails here at binding time rather than later in initData.
    target.sv_open_rich = Utils.findRequiredViewAsType(source, R.id.sv_open_rich, "field 'sv_open_rich'", SettingItemView.class);
    target.sv_pick_color = Utils.findRequiredViewAsType(source, R.id.sv_pick_color, "field 'sv_pick_color'", SettingItemView.class);
    target.sv_bold = Utils.findRequiredViewAsType(source, R.id.sv_bold, "field 'sv_bold'", SettingItemView.class);
    target.sv_italic = Utils.findRequiredViewAsType(source, R.id.sv_italic, "field 'sv_italic'", SettingItemView.class);
    target.sv_underlined = Utils.findRequiredViewAsType(source, R.id.sv_underlined, "field 'sv_underlined'", SettingItemView.class);
    target.sv_strikethrough = Utils.findRequiredViewAsType(source, R.id.sv_strikethrough, "field 'sv_strikethrough'", SettingItemView.class);
    target.sv_text_size = Utils.findRequiredViewAsType(source, R.id.sv_text_size, "field 'sv_text_size'", SettingItemView.class);
    target.sv_subscript = Utils.findRequiredViewAsType(source, R.id.sv_subscript, "field 'sv_subscript'", SettingItemView.class);
    target.sv_superscript = Utils.findRequiredViewAsType(source, R.id.sv_superscript, "field 'sv_superscript'", SettingItemView.class);
    target.sv_para = Utils.findRequiredViewAsType(source, R.id.sv_para, "field 'sv_para'", SettingItemView.class);
    target.sv_h1 = Utils.findRequiredViewAsType(source, R.id.sv_h1, "field 'sv_h1'", SettingItemView.class);
    target.sv_h2 = Utils.findRequiredViewAsType(source, R.id.sv_h2, "field 'sv_h2'", SettingItemView.class);
    target.sv_h3 = Utils.findRequiredViewAsType(source, R.id.sv_h3, "field 'sv_h3'", SettingItemView.class);
    target.sv_h4 = Utils.findRequiredViewAsType(source, R.id.sv_h4, "field 'sv_h4'", SettingItemView.class);
    target.sv_h5 = Utils.findRequiredViewAsType(source, R.id.sv_h5, "field 'sv_h5'", SettingItemView.class);
    target.sv_h6 = Utils.findRequiredViewAsType(source, R.id.sv_h6, "field 'sv_h6'", SettingItemView.class);
    target.sv_indent_decrease = Utils.findRequiredViewAsType(source, R.id.sv_indent_decrease, "field 'sv_indent_decrease'", SettingItemView.class);
    target.sv_indent_increase = Utils.findRequiredViewAsType(source, R.id.sv_indent_increase, "field 'sv_indent_increase'", SettingItemView.class);
    target.sv_align_left = Utils.findRequiredViewAsType(source, R.id.sv_align_left, "field 'sv_align_left'", SettingItemView.class);
    target.sv_align_center = Utils.findRequiredViewAsType(source, R.id.sv_align_center, "field 'sv_align_center'", SettingItemView.class);
    target.sv_align_right = Utils.findRequiredViewAsType(source, R.id.sv_align_right, "field 'sv_align_right'", SettingItemView.class);
    // The justify row is looked up by R.id.id_align_justify, matching its field name rather than
    // the sv_ pattern of the others.
    target.id_align_justify = Utils.findRequiredViewAsType(source, R.id.id_align_justify, "field 'id_align_justify'", SettingItemView.class);
    target.sv_list_bulleted = Utils.findRequiredViewAsType(source, R.id.sv_list_bulleted, "field 'sv_list_bulleted'", SettingItemView.class);
    target.sv_line = Utils.findRequiredViewAsType(source, R.id.sv_line, "field 'sv_line'", SettingItemView.class);
    target.sv_list_numbered = Utils.findRequiredViewAsType(source, R.id.sv_list_numbered, "field 'sv_list_numbered'", SettingItemView.class);
    target.sv_quote = Utils.findRequiredViewAsType(source, R.id.sv_quote, "field 'sv_quote'", SettingItemView.class);
    // All 27 fields are assigned independently of each other, so the lookup order has no effect on
    // the result.
    target.sv_table = Utils.findRequiredViewAsType(source, R.id.sv_table, "field 'sv_table'", SettingItemView.class);
  }

  /**
   * A subclass that overrides unbind must call this version, or the activity keeps its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local so it can be cleared before the activity's fields are.
    SettingCustomRichActivity target = this.target;
    // A second unbind call throws here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's row fields are null, so any code that touches them after unbind
    // throws NullPointerException.
    target.sv_open_rich = null;
    target.sv_pick_color = null;
    target.sv_bold = null;
    target.sv_italic = null;
    target.sv_underlined = null;
    target.sv_strikethrough = null;
    target.sv_text_size = null;
    target.sv_subscript = null;
    target.sv_superscript = null;
    target.sv_para = null;
    target.sv_h1 = null;
    target.sv_h2 = null;
    target.sv_h3 = null;
    target.sv_h4 = null;
    target.sv_h5 = null;
    target.sv_h6 = null;
    target.sv_indent_decrease = null;
    target.sv_indent_increase = null;
    target.sv_align_left = null;
    target.sv_align_center = null;
    target.sv_align_right = null;
    target.id_align_justify = null;
    target.sv_list_bulleted = null;
    target.sv_line = null;
    target.sv_list_numbered = null;
    target.sv_quote = null;
    target.sv_table = null;
  }
}
