/*
 * Connects a ContractRequestDetailActivity to views found under a root view. The constructor
 * stores the lv_type list in the activity's recyclerView field and sends clicks on re_menu_home
 * and re_subTitleOne to the activity's back and clickCreatNote methods. unbind undoes both steps,
 * and the two clicked views are kept in fields only so that unbind can detach their listeners.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class ContractRequestDetailActivity_ViewBinding implements Unbinder {
  private ContractRequestDetailActivity target;

  private View view2131755150;

  private View view2131755300;

  @UiThread
  public ContractRequestDetailActivity_ViewBinding(ContractRequestDetailActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractRequestDetailActivity_ViewBinding(final ContractRequestDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.re_menu_home, "method 'back'");
    view2131755150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_subTitleOne, "method 'clickCreatNote'");
    view2131755300 = view;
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
    ContractRequestDetailActivity target = this.target;
    // unbind works only once: target is cleared on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes that still hold the final target
    // reference.
    view2131755150.setOnClickListener(null);
    view2131755150 = null;
    view2131755300.setOnClickListener(null);
    view2131755300 = null;
  }
}
