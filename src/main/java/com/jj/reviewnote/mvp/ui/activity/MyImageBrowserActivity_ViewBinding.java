/*
 * Looks up the image browser's views under a source view, stores them in the activity's fields and
 * attaches click handlers. unbind undoes all of this and may run only once.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class MyImageBrowserActivity_ViewBinding implements Unbinder {
  private MyImageBrowserActivity target;

  private View view2131755155;

  private View view2131755150;

  @UiThread
  public MyImageBrowserActivity_ViewBinding(MyImageBrowserActivity target) {
    // The window's decor view is used as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyImageBrowserActivity_ViewBinding(final MyImageBrowserActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type, and the
    // error message names the field.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_brower_image, "field 'mPager'", ViewPager.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.re_head, "field 'headView'", LinearLayout.class);
    target.tv_curPosition = Utils.findRequiredViewAsType(source, R.id.tv_curPosition, "field 'tv_curPosition'", TextView.class);
    // A single lookup serves both the lin_turn_button field and its click listener, so both refer
    // to the same view object.
    View view = Utils.findRequiredView(source, R.id.lin_turn_button_activity, "field 'lin_turn_button' and method 'turnButtonClick'");
    target.lin_turn_button = Utils.castView(view, R.id.lin_turn_button_activity, "field 'lin_turn_button'", LinearLayout.class);
    view2131755155 = view;
    // The debouncing listener ignores a click that follows another one too closely, so a rapid
    // double tap calls turnButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_menu_home, "method 're_menu_home'");
    view2131755150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.re_menu_home(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyImageBrowserActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of running on the
    // already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.headView = null;
    target.tv_curPosition = null;
    target.lin_turn_button = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // activity.
    view2131755155.setOnClickListener(null);
    view2131755155 = null;
    view2131755150.setOnClickListener(null);
    view2131755150 = null;
  }
}
