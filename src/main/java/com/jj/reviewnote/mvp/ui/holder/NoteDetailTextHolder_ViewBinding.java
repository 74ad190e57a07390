/*
 * Connects a NoteDetailTextHolder to its inflated row: the constructor looks up the WebView and
 * the lin_content_text view, storing the first in the holder and routing long presses on the
 * second to the holder's onClick; unbind reverses both steps.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteDetailTextHolder_ViewBinding implements Unbinder {
  private NoteDetailTextHolder target;

  /**
   * Kept so unbind can remove the long-click listener installed on it.
   */
  private View linContentText;

  @UiThread
  public NoteDetailTextHolder_ViewBinding(final NoteDetailTextHolder target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.lin_content_text, "method 'onClick'");
    linContentText = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailTextHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    linContentText.setOnLongClickListener(null);
    linContentText = null;
  }
}
