/*
 * Looks up the five views of TypeDetailWithTypeActivity and wires two of them to click handlers.
 * The constructor assigns each field and keeps the two clickable views in fields of their own, so
 * that unbind can detach their listeners. unbind nulls every field and listener and may run only
 * once; a second call throws.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeDetailWithTypeActivity_ViewBinding implements Unbinder {
  private TypeDetailWithTypeActivity target;

  private View view2131756276;

  private View view2131755309;

  @UiThread
  public TypeDetailWithTypeActivity_ViewBinding(TypeDetailWithTypeActivity target) {
    // With no root given, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeDetailWithTypeActivity_ViewBinding(final TypeDetailWithTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    // The view is looked up as a plain View first, so the same reference can be cast to the field
    // type and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.re_sub_title_3, "field 're_sub_title_3' and method 'toNoteCreatView'");
    target.re_sub_title_3 = Utils.castView(view, R.id.re_sub_title_3, "field 're_sub_title_3'", RelativeLayout.class);
    view2131756276 = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not start
    // note creation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNoteCreatView(p0);
      }
    });
    target.iv_head3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'iv_head3'", ImageView.class);
    target.sw_content = Utils.findRequiredViewAsType(source, R.id.sw_content, "field 'sw_content'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fv_transla, "field 'fv_transla' and method 'showFilert'");
    target.fv_transla = Utils.castView(view, R.id.fv_transla, "field 'fv_transla'", FloatingActionButton.class);
    view2131755309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilert(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeDetailWithTypeActivity target = this.target;
    // target is nulled below, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.re_sub_title_3 = null;
    target.iv_head3 = null;
    target.sw_content = null;
    target.fv_transla = null;

    // The listeners are removed so that the views no longer hold handlers that reference the
    // activity after unbinding.
    view2131756276.setOnClickListener(null);
    view2131756276 = null;
    view2131755309.setOnClickListener(null);
    view2131755309 = null;
  }
}
