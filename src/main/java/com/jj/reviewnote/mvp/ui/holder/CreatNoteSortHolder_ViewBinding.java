/*
 * Links CreatNoteSortHolder to its layout. Six view fields are looked up by id, and the remove
 * icon and the whole item get debounced click listeners that call removeItem and sortItemClick.
 * unbind then clears the fields and the listeners in turn.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class CreatNoteSortHolder_ViewBinding implements Unbinder {
  private CreatNoteSortHolder target;

  private View ivRemoveView;
  private View reItemView;

  @UiThread
  public CreatNoteSortHolder_ViewBinding(final CreatNoteSortHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.id_index_gallery_item_image, "field 'imageView'", ImageView.class);
    // The remove icon is both a field and a click target. It is found once as a plain View, cast
    // into the field and kept in ivRemoveView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_remove, "field 'imageViewRemove' and method 'removeItem'");
    target.imageViewRemove = Utils.castView(view, R.id.iv_remove, "field 'imageViewRemove'", ImageView.class);
    ivRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeItem(p0);
      }
    });
    // Any id missing from the item layout makes its lookup throw, with the quoted member name in
    // the message.
    target.iv_add_image_icon = Utils.findRequiredViewAsType(source, R.id.iv_add_image_icon, "field 'iv_add_image_icon'", ImageView.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.re_file_item = Utils.findRequiredViewAsType(source, R.id.re_file_item, "field 're_file_item'", RelativeLayout.class);
    target.re_image_bg = Utils.findRequiredViewAsType(source, R.id.re_image_bg, "field 're_image_bg'", RelativeLayout.class);
    // re_item has no field on the holder; the view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.re_item, "method 'sortItemClick'");
    reItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatNoteSortHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewRemove = null;
    target.iv_add_image_icon = null;
    target.tv_file_name = null;
    target.re_file_item = null;
    target.re_image_bg = null;

    // Detaching both listeners stops the views from referencing the holder through the anonymous
    // debouncing listeners.
    ivRemoveView.setOnClickListener(null);
    ivRemoveView = null;
    reItemView.setOnClickListener(null);
    reItemView = null;
  }
}
