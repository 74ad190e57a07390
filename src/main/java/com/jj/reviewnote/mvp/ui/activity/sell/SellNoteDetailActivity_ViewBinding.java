/*
 * Binds SellNoteDetailActivity's @BindView fields and @OnClick handlers to views from the layout,
 * and undoes this in unbind. Each field is looked up by its id. The four clickable views also get
 * a debouncing listener that forwards to the matching activity method and are kept in fields so
 * unbind can detach them. unbind may run only once; after it, every bound field is null.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myutils.view.TagTextView;
import com.jj.reviewnote.app.view.SellStarView;
import com.melrovan.review.R;

public class SellNoteDetailActivity_ViewBinding implements Unbinder {
  private SellNoteDetailActivity target;

  private View sellDataClickView;
  private View authorListClickView;
  private View commentClickView;
  private View rateClickView;

  @UiThread
  public SellNoteDetailActivity_ViewBinding(SellNoteDetailActivity target) {
    // The window's decor view is the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellNoteDetailActivity_ViewBinding(final SellNoteDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, so
    // the layout must contain every id listed here.
    target.re_author = Utils.findRequiredViewAsType(source, R.id.re_author, "field 're_author'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tv_subTitle'", TextView.class);
    target.iv_head_iamge = Utils.findRequiredViewAsType(source, R.id.iv_head_iamge, "field 'iv_head_iamge'", ImageView.class);
    target.ttv_price = Utils.findRequiredViewAsType(source, R.id.ttv_price, "field 'ttv_price'", TagTextView.class);
    // Views that carry a click handler are found and cast in two steps so the same view can be
    // both assigned and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_operate, "field 'btn_operate' and method 'sellData'");
    target.btn_operate = Utils.castView(view, R.id.btn_operate, "field 'btn_operate'", Button.class);
    sellDataClickView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sellData(p0);
      }
    });
    target.tv_sell_author_name = Utils.findRequiredViewAsType(source, R.id.tv_sell_author_name, "field 'tv_sell_author_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_to_author_list, "field 'lin_to_author_list' and method 'toAuthorList'");
    target.lin_to_author_list = Utils.castView(view, R.id.lin_to_author_list, "field 'lin_to_author_list'", LinearLayout.class);
    authorListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAuthorList(p0);
      }
    });
    target.hv_about_sell_note = Utils.findRequiredViewAsType(source, R.id.hv_about_sell_note, "field 'hv_about_sell_note'", HorizontalScrollView.class);
    // re_comment_content is both a bound field, whose visibility initView toggles, and a click
    // target.
    view = Utils.findRequiredView(source, R.id.re_comment_content, "field 're_comment_content' and method 'toCommentListView2'");
    target.re_comment_content = Utils.castView(view, R.id.re_comment_content, "field 're_comment_content'", RelativeLayout.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCommentListView2(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_comment_author = Utils.findRequiredViewAsType(source, R.id.tv_comment_author, "field 'tv_comment_author'", TextView.class);
    target.ssv_rate = Utils.findRequiredViewAsType(source, R.id.ssv_rate, "field 'ssv_rate'", SellStarView.class);
    target.tv_all_rate_count = Utils.findRequiredViewAsType(source, R.id.tv_all_rate_count, "field 'tv_all_rate_count'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_all_sells = Utils.findRequiredViewAsType(source, R.id.tv_all_sells, "field 'tv_all_sells'", TextView.class);
    target.tv_author_sell = Utils.findRequiredViewAsType(source, R.id.tv_author_sell, "field 'tv_author_sell'", TextView.class);
    target.tv_sell_item_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_sell_item_comment_content, "field 'tv_sell_item_comment_content'", TextView.class);
    target.iv_head0 = Utils.findRequiredViewAsType(source, R.id.iv_head0, "field 'iv_head0'", ImageView.class);
    target.iv_head1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'iv_head1'", ImageView.class);
    target.iv_head2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'iv_head2'", ImageView.class);
    // The title-bar field takes R.id.tv_title, while tv_title above took R.id.tv_detail_title.
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_bar'", TextView.class);
    // lin_rate has no field and only a listener, so rateClickView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.lin_rate, "method 'toCommentListView'");
    rateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCommentListView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellNoteDetailActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set to null here, in the same set.
    target.re_author = null;
    target.recyclerView = null;
    target.tv_title = null;
    target.tv_subTitle = null;
    target.iv_head_iamge = null;
    target.ttv_price = null;
    target.btn_operate = null;
    target.tv_sell_author_name = null;
    target.lin_to_author_list = null;
    target.hv_about_sell_note = null;
    target.re_comment_content = null;
    target.tv_content = null;
    target.tv_comment_author = null;
    target.ssv_rate = null;
    target.tv_all_rate_count = null;
    target.tv_rate = null;
    target.tv_all_sells = null;
    target.tv_author_sell = null;
    target.tv_sell_item_comment_content = null;
    target.iv_head0 = null;
    target.iv_head1 = null;
    target.iv_head2 = null;
    target.tv_title_bar = null;

    // The stored click views have their listeners removed so they stop calling into the activity
    // after unbind.
    sellDataClickView.setOnClickListener(null);
    sellDataClickView = null;
    authorListClickView.setOnClickListener(null);
    authorListClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    rateClickView.setOnClickListener(null);
    rateClickView = null;
  }
}
