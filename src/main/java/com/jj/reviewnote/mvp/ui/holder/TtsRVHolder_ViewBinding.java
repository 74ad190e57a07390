/*
 * Connects a TtsRVHolder to its layout. It stores the tv_item_data text view on the holder and
 * sends debounced clicks on lin_content to onContentClick. unbind clears the field and the
 * listener and can be called only once.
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

public class TtsRVHolder_ViewBinding implements Unbinder {
  private TtsRVHolder target;

  /**
   * Held so that unbind can remove the click listener it installed.
   */
  private View lin_content;

  @UiThread
  public TtsRVHolder_ViewBinding(final TtsRVHolder target, View source) {
    this.target = target;

    View view;
    target.tv_item_data = Utils.findRequiredViewAsType(source, R.id.tv_item_data, "field 'tv_item_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_content, "method 'onContentClick'");
    lin_content = view;
    // A click that arrives before the previous one has been dispatched is dropped.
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
    TtsRVHolder target = this.target;
    // Nulling target before clearing the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_data = null;

    lin_content.setOnClickListener(null);
    lin_content = null;
  }
}
