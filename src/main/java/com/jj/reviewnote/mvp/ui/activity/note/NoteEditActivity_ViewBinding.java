/*
 * Connects NoteEditActivity's layout to its fields and click handlers, and later undoes that
 * connection. The constructor finds sixteen typed views and stores each in the activity. It then
 * fetches one more view that is both a field and a click target. Debounced click listeners go on
 * five views, and each forwards to one of the activity's handler methods. The five view fields
 * keep those clickable views so unbind can detach their listeners; unbind may run only once, and
 * afterwards the activity's bound fields are null.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.melrovan.review.R;

public class NoteEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private NoteEditActivity target;

  /**
   * Each of these five fields keeps one clickable view only so unbind can remove its listener; all
   * are set in the constructor and nulled in unbind.
   */
  private View view2131296540;

  private View view2131296655;

  private View view2131296656;

  private View view2131296658;

  private View view2131296661;

  @UiThread
  public NoteEditActivity_ViewBinding(NoteEditActivity target) {
    // Uses the window's decor view as the search root, so this form works only after the
    // activity's content view is set; before that every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteEditActivity_ViewBinding(final NoteEditActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view there is of another
    // class, so a layout that drops or retypes one of these views fails at bind time rather than
    // later with a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal_use, "field 'recyclerView'", RecyclerView.class);
    target.tv_change_model = Utils.findRequiredViewAsType(source, R.id.tv_change_model, "field 'tv_change_model'", TextView.class);
    target.tv_change_type = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tv_change_type'", TextView.class);
    target.et_note_title = Utils.findRequiredViewAsType(source, R.id.et_note_title, "field 'et_note_title'", EditText.class);
    // The field et_content is bound to the layout id tv_content, so its field name and id differ.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'et_content'", EditText.class);
    target.tv_note_time = Utils.findRequiredViewAsType(source, R.id.tv_note_time, "field 'tv_note_time'", TextView.class);
    target.lin_sortImage = Utils.findRequiredViewAsType(source, R.id.lin_sortImage, "field 'lin_sortImage'", LinearLayout.class);
    target.rv_sortView = Utils.findRequiredViewAsType(source, R.id.rv_sortView, "field 'rv_sortView'", RecyclerView.class);
    target.lin_jp = Utils.findRequiredViewAsType(source, R.id.lin_jp, "field 'lin_jp'", RelativeLayout.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
    target.re_model = Utils.findRequiredViewAsType(source, R.id.re_model, "field 're_model'", RelativeLayout.class);
    target.iv_add_text_image_high = Utils.findRequiredViewAsType(source, R.id.iv_add_text_image_high, "field 'iv_add_text_image_high'", ImageView.class);
    target.lin_edit_content = Utils.findRequiredViewAsType(source, R.id.lin_edit_content, "field 'lin_edit_content'", FastEditContenView.class);
    target.lin_rice_tool = Utils.findRequiredViewAsType(source, R.id.lin_rice_tool_content, "field 'lin_rice_tool'", RichEditorToolView.class);
    target.tv_set_time = Utils.findRequiredViewAsType(source, R.id.tv_set_time, "field 'tv_set_time'", ImageView.class);
    target.cv_content = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cv_content'", CreatNoteContentView.class);
    // Fetched untyped first because this view has two roles: it is cast to ImageView for the field
    // and also gets the showRichTool click listener.
    view = Utils.findRequiredView(source, R.id.iv_show_rich_tool, "field 'iv_show_rich_tool' and method 'showRichTool'");
    target.iv_show_rich_tool = Utils.castView(view, R.id.iv_show_rich_tool, "field 'iv_show_rich_tool'", ImageView.class);
    view2131296540 = view;
    // DebouncingOnClickListener drops a click that comes too soon after an earlier one, so a
    // double tap calls the handler once; the anonymous listener captures target, which is why
    // unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRichTool(p0);
      }
    });
    // The remaining four views are bound only for their clicks and are not assigned to the
    // activity here, so the view fields are their only references in this binding.
    view = Utils.findRequiredView(source, R.id.re_type, "method 'showTypePopuWindow'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTypePopuWindow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_save, "method 'saveNote'");
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNote(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_sort_cancel, "method 'sortCancel'");
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hid, "method 'switchRichToolBar'");
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchRichToolBar(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteEditActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.tv_change_model = null;
    target.tv_change_type = null;
    target.et_note_title = null;
    target.et_content = null;
    target.tv_note_time = null;
    target.lin_sortImage = null;
    target.rv_sortView = null;
    target.lin_jp = null;
    target.li_bottom = null;
    target.re_model = null;
    target.iv_add_text_image_high = null;
    target.lin_edit_content = null;
    target.lin_rice_tool = null;
    target.tv_set_time = null;
    target.cv_content = null;
    target.iv_show_rich_tool = null;

    // Listeners are removed as well as the references dropped, because each listener captures the
    // activity while the view may still be around.
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
  }
}
