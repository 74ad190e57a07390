/*
 * Finds the menu row's icon, label, divider and content layout, stores them in the holder, and
 * makes taps on the content layout call onItemClick through a debouncing listener. The content
 * layout is both a holder field and the tap target, so it is looked up once and then cast. unbind
 * runs once, nulls the four fields and removes the listener.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteMenuHolder_ViewBinding implements Unbinder {
  private NoteMenuHolder target;

  private View linContentView;

  @UiThread
  public NoteMenuHolder_ViewBinding(final NoteMenuHolder target, View source) {
    this.target = target;

    View view;
    target.iv_note_menu = Utils.findRequiredViewAsType(source, R.id.iv_note_menu, "field 'iv_note_menu'", ImageView.class);
    target.tv_menu_data = Utils.findRequiredViewAsType(source, R.id.tv_menu_data, "field 'tv_menu_data'", TextView.class);
    // The divider is bound as a plain View, so any view type with this id is accepted.
    target.diver = Utils.findRequiredView(source, R.id.diver, "field 'diver'");
    view = Utils.findRequiredView(source, R.id.lin_content, "field 'lin_content' and method 'onItemClick'");
    // castView throws IllegalStateException naming the field if the view found is not a
    // LinearLayout.
    target.lin_content = Utils.castView(view, R.id.lin_content, "field 'lin_content'", LinearLayout.class);
    linContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteMenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_note_menu = null;
    target.tv_menu_data = null;
    target.diver = null;
    target.lin_content = null;

    linContentView.setOnClickListener(null);
    linContentView = null;
  }
}
