/*
 * Wires a TestNoteHisHolder to its row layout. The constructor looks up six text views in the
 * given source view and stores them on the holder, and it sends clicks on the re_type_item view to
 * the holder's onContentClick. unbind undoes both and may run only once per instance.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TestNoteHisHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private TestNoteHisHolder target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View re_type_item;

  @UiThread
  public TestNoteHisHolder_ViewBinding(final TestNoteHisHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view is not a TextView, so a layout
    // mismatch shows up at bind time rather than on first use.
    target.tv_test_title = Utils.findRequiredViewAsType(source, R.id.tv_test_title, "field 'tv_test_title'", TextView.class);
    target.tv_sub_test = Utils.findRequiredViewAsType(source, R.id.tv_sub_test, "field 'tv_sub_test'", TextView.class);
    target.tv_sub_test_2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_test_2, "field 'tv_sub_test_2'", TextView.class);
    target.tv_sub_test_time = Utils.findRequiredViewAsType(source, R.id.tv_sub_test_time, "field 'tv_sub_test_time'", TextView.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.tv_percent_per = Utils.findRequiredViewAsType(source, R.id.tv_percent_per, "field 'tv_percent_per'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'onContentClick'");
    re_type_item = view;
    // A debounced listener, so a second click that arrives before the first has been dispatched is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContentClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestNoteHisHolder target = this.target;
    // Because target is nulled just below, a second call to unbind always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_test_title = null;
    target.tv_sub_test = null;
    target.tv_sub_test_2 = null;
    target.tv_sub_test_time = null;
    target.tv_percent = null;
    target.tv_percent_per = null;

    // The listener is removed first so that the view no longer holds the anonymous listener, which
    // references the holder.
    re_type_item.setOnClickListener(null);
    re_type_item = null;
  }
}
