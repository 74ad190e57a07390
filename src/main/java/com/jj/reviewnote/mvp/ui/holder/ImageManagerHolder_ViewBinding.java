/*
 * Connects an ImageManagerHolder to its row view. It looks up the four display views, fetches the
 * remove icon once so it serves both as the ivImageStatus field and as the click target for
 * removeItem, and gives the item area a debounced click to sortItemClick plus a long click to
 * itemLongClick. unbind clears every field, detaches all three listeners and throws if run twice.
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

public class ImageManagerHolder_ViewBinding implements Unbinder {
  private ImageManagerHolder target;

  private View view2131755810;

  private View view2131755806;

  @UiThread
  public ImageManagerHolder_ViewBinding(final ImageManagerHolder target, View source) {
    this.target = target;

    View view;
    target.iv_add_image_icon = Utils.findRequiredViewAsType(source, R.id.iv_add_image_icon, "field 'iv_add_image_icon'", ImageView.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.re_file_item = Utils.findRequiredViewAsType(source, R.id.re_file_item, "field 're_file_item'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.id_index_gallery_item_image, "field 'imageView'", ImageView.class);
    // The same view is both a bound field and a click target, so it is found once with
    // findRequiredView and then cast with castView, which checks it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_remove, "field 'ivImageStatus' and method 'removeItem'");
    target.ivImageStatus = Utils.castView(view, R.id.iv_remove, "field 'ivImageStatus'", ImageView.class);
    view2131755810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_item, "method 'sortItemClick' and method 'itemLongClick'");
    view2131755806 = view;
    // The debouncing listener filters rapid repeated clicks, so one burst of taps reaches
    // sortItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortItemClick(p0);
      }
    });
    // The long-click listener is not debounced, and it returns the holder's result, so
    // itemLongClick decides whether the press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.itemLongClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageManagerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add_image_icon = null;
    target.tv_file_name = null;
    target.re_file_item = null;
    target.imageView = null;
    target.ivImageStatus = null;

    view2131755810.setOnClickListener(null);
    view2131755810 = null;
    view2131755806.setOnClickListener(null);
    // Both listeners on the item view are cleared before its reference is dropped.
    view2131755806.setOnLongClickListener(null);
    view2131755806 = null;
  }
}
