/*
 * Attaches two click handlers of a ContractPersonActivity to views found under a root view, and
 * removes them in unbind. The constructor finds the home-menu view and the first subtitle view by
 * id and keeps each one in a field. Each view gets a debouncing listener that calls back or
 * clickCreatNote on the activity. unbind may succeed only once: it clears the target and then
 * detaches both listeners.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class ContractPersonActivity_ViewBinding implements Unbinder {
  private ContractPersonActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the next field serves the same purpose.
   */
  private View view2131755399;

  private View view2131755422;

  @UiThread
  public ContractPersonActivity_ViewBinding(ContractPersonActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractPersonActivity_ViewBinding(final ContractPersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a missing view fails at bind
    // time, not on the first tap.
    view = Utils.findRequiredView(source, R.id.re_menu_home, "method 'back'");
    view2131755399 = view;
    // The debouncing listener ignores further clicks until it has re-enabled itself on the main
    // thread, so a rapid double tap calls back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_subTitleOne, "method 'clickCreatNote'");
    view2131755422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCreatNote(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer keep it reachable.
    view2131755399.setOnClickListener(null);
    view2131755399 = null;
    view2131755422.setOnClickListener(null);
    view2131755422 = null;
  }
}
