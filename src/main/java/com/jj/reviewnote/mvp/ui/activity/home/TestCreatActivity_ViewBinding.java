/*
 * Looks up the three SettingItemView rows of TestCreatActivity by id and stores them in its
 * fields, and attaches a click listener to btn_to_test that calls toTest. unbind clears the row
 * fields and removes that listener. The button is kept in its own field only so unbind can reach
 * it again.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class TestCreatActivity_ViewBinding implements Unbinder {
  private TestCreatActivity target;

  /**
   * Holds the btn_to_test view from construction until unbind, which clears its listener and then
   * sets this field to null.
   */
  private View view2131755661;

  @UiThread
  public TestCreatActivity_ViewBinding(TestCreatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestCreatActivity_ViewBinding(final TestCreatActivity target, View source) {
    this.target = target;

    View view;
    target.sv_creat_name = Utils.findRequiredViewAsType(source, R.id.sv_creat_name, "field 'sv_creat_name'", SettingItemView.class);
    target.sv_creat_type = Utils.findRequiredViewAsType(source, R.id.sv_creat_type, "field 'sv_creat_type'", SettingItemView.class);
    target.sv_creat_tag = Utils.findRequiredViewAsType(source, R.id.sv_creat_tag, "field 'sv_creat_tag'", SettingItemView.class);
    // findRequiredView only checks that the view exists and not its type, because only a click
    // listener is attached to it.
    view = Utils.findRequiredView(source, R.id.btn_to_test, "method 'toTest'");
    view2131755661 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // run toTest twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is a final parameter so the anonymous listener can capture it. The clicked view
        // is passed through to toTest.
        target.toTest(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCreatActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_creat_name = null;
    target.sv_creat_type = null;
    target.sv_creat_tag = null;

    // Removing the listener breaks the button's reference back to the activity through the
    // closure.
    view2131755661.setOnClickListener(null);
    view2131755661 = null;
  }
}
