/*
 * Finds five views of the image manager screen by id under a root view and stores them in the
 * activity's fields; unbind nulls those fields and may be called only once. It sets no click
 * listeners, so there is nothing else to detach.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class FileImageManagerActivity_ViewBinding implements Unbinder {
  private FileImageManagerActivity target;

  @UiThread
  public FileImageManagerActivity_ViewBinding(FileImageManagerActivity target) {
    // The activity's decor view is the search root, so each id must exist somewhere in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileImageManagerActivity_ViewBinding(FileImageManagerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_image, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_shownotice = Utils.findRequiredViewAsType(source, R.id.tv_shownotice, "field 'tv_shownotice'", TextView.class);
    target.re_show_content = Utils.findRequiredViewAsType(source, R.id.re_show_content, "field 're_show_content'", RelativeLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileImageManagerActivity target = this.target;
    // A second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tv_shownotice = null;
    target.re_show_content = null;
    target.tv_content = null;
  }
}
