/*
 * Fills NoteMusicHolder's text and RelativeLayout fields from the item view by id and sends
 * debounced clicks on re_type_item to onContentClick. unbind clears those fields and the listener,
 * and throws if it runs twice.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteMusicHolder_ViewBinding implements Unbinder {
  private NoteMusicHolder target;

  /**
   * re_type_item has no holder field, so this reference is the only way unbind can reach it to
   * remove the listener.
   */
  private View reTypeItemView;

  @UiThread
  public NoteMusicHolder_ViewBinding(final NoteMusicHolder target, View source) {
    this.target = target;

    View view;
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
    target.re_type_click = Utils.findRequiredViewAsType(source, R.id.re_type_click, "field 're_type_click'", RelativeLayout.class);
    // A missing re_type_item id throws here, with the bound method named in the message.
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'onContentClick'");
    reTypeItemView = view;
    // The debouncing listener ignores further clicks until a runnable posted to the view turns
    // clicks back on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteMusicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_conten = null;
    target.re_type_click = null;

    reTypeItemView.setOnClickListener(null);
    reTypeItemView = null;
  }
}
