/*
 * Binds the five SettingItemView rows of AddSellActivity by id into its fields and sets them back
 * to null on unbind. It attaches no listeners; the activity and presenter add those in initData.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class AddSellActivity_ViewBinding implements Unbinder {
  private AddSellActivity target;

  @UiThread
  public AddSellActivity_ViewBinding(AddSellActivity target) {
    // Searches from the window's decor view, so the layout returned by initView must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSellActivity_ViewBinding(AddSellActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or names a view of another
    // type, so a broken layout fails here at bind time.
    target.sv_image = Utils.findRequiredViewAsType(source, R.id.sv_image, "field 'sv_image'", SettingItemView.class);
    target.sv_title = Utils.findRequiredViewAsType(source, R.id.sv_title, "field 'sv_title'", SettingItemView.class);
    target.sv_sub_title = Utils.findRequiredViewAsType(source, R.id.sv_sub_title, "field 'sv_sub_title'", SettingItemView.class);
    target.sv_type = Utils.findRequiredViewAsType(source, R.id.sv_type, "field 'sv_type'", SettingItemView.class);
    target.sv_price = Utils.findRequiredViewAsType(source, R.id.sv_price, "field 'sv_price'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_image = null;
    target.sv_title = null;
    target.sv_sub_title = null;
    target.sv_type = null;
    target.sv_price = null;
  }
}
