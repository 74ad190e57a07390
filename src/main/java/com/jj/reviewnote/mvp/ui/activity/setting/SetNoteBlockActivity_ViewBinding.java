/*
 * Binds six view fields and three click handlers of the note-block settings activity from a root
 * view, and unbind undoes all of it. Each stored field and each clickable view is found by its own
 * id, so they are separate lookups even where the names match. For example, field lin_title_block
 * comes from re_note_block_title, while switchTitleView listens on lin_title_block. A binding can
 * be cleared once: after unbind the target is null, and a second unbind throws.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SetNoteBlockActivity_ViewBinding implements Unbinder {
  private SetNoteBlockActivity target;

  private View linTitleBlockView;

  private View reTextViewBlockView;

  private View reImageBlockView;

  @UiThread
  public SetNoteBlockActivity_ViewBinding(SetNoteBlockActivity target) {
    // Uses the window's decor view as the lookup root, so it only finds views after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNoteBlockActivity_ViewBinding(final SetNoteBlockActivity target, View source) {
    this.target = target;

    // findRequiredView throws if an id is absent from the layout, so a layout change that drops
    // any of these ids fails here during binding.
    target.view_title_block = Utils.findRequiredView(source, R.id.view_title_block, "field 'view_title_block'");
    target.lin_title_block = Utils.findRequiredView(source, R.id.re_note_block_title, "field 'lin_title_block'");
    target.re_text_holder = Utils.findRequiredView(source, R.id.re_text_holder, "field 're_text_holder'");
    target.re_text_view_block = Utils.findRequiredView(source, R.id.re_note_block_text, "field 're_text_view_block'");
    target.re_image_block_holder = Utils.findRequiredView(source, R.id.re_image_block_holder, "field 're_image_block_holder'");
    target.re_image_block = Utils.findRequiredView(source, R.id.re_noteBlock_image, "field 're_image_block'");
    View view;
    view = Utils.findRequiredView(source, R.id.lin_title_block, "method 'switchTitleView'");
    linTitleBlockView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap calls
    // switchTitleView once. The two listeners below behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTitleView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_text_view_block, "method 'switchTextView'");
    reTextViewBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTextView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_image_block, "method 'switchImageBlock'");
    reImageBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchImageBlock(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNoteBlockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above and throws.
    this.target = null;

    target.view_title_block = null;
    target.lin_title_block = null;
    target.re_text_holder = null;
    target.re_text_view_block = null;
    target.re_image_block_holder = null;
    target.re_image_block = null;

    // Listeners are detached before the view references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    linTitleBlockView.setOnClickListener(null);
    linTitleBlockView = null;
    reTextViewBlockView.setOnClickListener(null);
    reTextViewBlockView = null;
    reImageBlockView.setOnClickListener(null);
    reImageBlockView = null;
  }
}
