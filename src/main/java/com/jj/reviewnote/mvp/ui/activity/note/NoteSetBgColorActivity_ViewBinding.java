/*
 * Connects NoteSetBgColorActivity's annotated fields and click method to views in its layout, and
 * removes those links again in unbind. The constructor looks up the two lists and the WebView and
 * puts a click listener on the home button. unbind nulls those fields and the listener so the
 * views are no longer held.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteSetBgColorActivity_ViewBinding implements Unbinder
{
  private NoteSetBgColorActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View reMenuHomeView;

  @UiThread
  public NoteSetBgColorActivity_ViewBinding(NoteSetBgColorActivity target)
  {
    // With no root given, the lookup starts from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteSetBgColorActivity_ViewBinding(final NoteSetBgColorActivity target, View source)
  {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_slect_color, "field 'recyclerView'", RecyclerView.class);
    target.re_slect_color_type = Utils.findRequiredViewAsType(source, R.id.re_slect_color_type, "field 're_slect_color_type'", RecyclerView.class);
    target.wv_review_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'wv_review_content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.re_menu_home, "method 'backToHome'");
    reMenuHomeView = view;
    // The debouncing listener drops a repeat click that comes right after the first, so backToHome
    // runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.backToHome(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    NoteSetBgColorActivity target = this.target;
    // A second unbind is an error, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.re_slect_color_type = null;
    target.wv_review_content = null;

    // The listener is removed before the reference is dropped, so the view no longer calls the
    // activity.
    reMenuHomeView.setOnClickListener(null);
    reMenuHomeView = null;
  }
}
