/*
 * Connects a NoteCreatSortActivity to its layout. The constructor stores the sort list and the
 * hint text view in the activity's fields, and wires the cancel view to exit and the confirm view
 * to saveSort through debounced click listeners. unbind may be called only once: it drops the
 * target, nulls the two fields and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteCreatSortActivity_ViewBinding implements Unbinder {
  private NoteCreatSortActivity target;

  private View view2131755524;

  private View view2131755511;

  @UiThread
  public NoteCreatSortActivity_ViewBinding(NoteCreatSortActivity target) {
    // Lookups start at the window's decor view, so the activity's layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteCreatSortActivity_ViewBinding(final NoteCreatSortActivity target, View source) {
    this.target = target;

    View view;
    target.rv_sortView = Utils.findRequiredViewAsType(source, R.id.rv_sortView, "field 'rv_sortView'", RecyclerView.class);
    target.tv_model_manager = Utils.findRequiredViewAsType(source, R.id.tv_model_manager, "field 'tv_model_manager'", TextView.class);
    // The cancel view is used only for its click handler, so only this binding keeps it.
    view = Utils.findRequiredView(source, R.id.re_sort_cancel_edit_content, "method 'exit'");
    view2131755524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_sure_edit_concent, "method 'saveSort'");
    view2131755511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveSort(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteCreatSortActivity target = this.target;
    // A second unbind throws, because the activity fields are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sortView = null;
    target.tv_model_manager = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    view2131755524.setOnClickListener(null);
    view2131755524 = null;
    view2131755511.setOnClickListener(null);
    view2131755511 = null;
  }
}
