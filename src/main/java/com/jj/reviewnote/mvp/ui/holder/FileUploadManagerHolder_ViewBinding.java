/*
 * Looks up the photo, progress bar, subtitle and title views by id and stores them on a
 * FileUploadManagerHolder. No click handlers are attached. unbind nulls the four fields again and
 * throws IllegalStateException if the binding was already cleared.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.melrovan.review.R;

public class FileUploadManagerHolder_ViewBinding implements Unbinder {
  private FileUploadManagerHolder target;

  @UiThread
  public FileUploadManagerHolder_ViewBinding(FileUploadManagerHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type. A layout without any one of these ids therefore fails when the holder is
    // created.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.numberProgressBar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'numberProgressBar'", NumberProgressBar.class);
    target.tv_sbtitle = Utils.findRequiredViewAsType(source, R.id.tv_sbtitle, "field 'tv_sbtitle'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileUploadManagerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind hit the check above.
    this.target = null;

    target.iv_photo = null;
    target.numberProgressBar = null;
    target.tv_sbtitle = null;
    target.tv_title = null;
  }
}
