/*
 * Binds a fragment's views to its fields and wires four click handlers, then undoes both in
 * unbind. The constructor finds each id under the source view, casts it to the field's type and
 * stores it in the target. It keeps each view that gets a listener in a viewSource field so unbind
 * can detach it. unbind may run only once after construction; a second call throws.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteTDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a repeated unbind is detected.
     */
    private NoteTDetailFragment target;

    /**
     * These keep the clickable views because three of them are never stored in the target, so
     * unbind has no other way to reach them.
     */
    private View viewSource;
    private View viewSource1;
    private View viewSource2;
    private View viewSource3;

    @UiThread
    public NoteTDetailFragment_ViewBinding(final NoteTDetailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the source layout, and the description
        // string names the missing field or method in that error.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_detail_content, "field 'tv_detail_content'");
        target.tv_detail_content = Utils.castView(view, R.id.tv_detail_content, "field 'tv_detail_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lv_images, "field 'lv_images'");
        target.lv_images = Utils.castView(view, R.id.lv_images, "field 'lv_images'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.re_show_menu, "field 're_show_menu' and method 'selectType'");
        target.re_show_menu = Utils.castView(view, R.id.re_show_menu, "field 're_show_menu'", RelativeLayout.class);
        // re_show_menu is both a bound field and a click source, so it is also kept here for
        // unbind.
        viewSource = view;
        // The debouncing listener ignores repeated clicks in quick succession, so one tap calls
        // selectType only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_down_menu, "field 'iv_down_menu'");
        target.iv_down_menu = Utils.castView(view, R.id.iv_down_menu, "field 'iv_down_menu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lin_edit_content, "field 'lin_edit_content'");
        target.lin_edit_content = Utils.castView(view, R.id.lin_edit_content, "field 'lin_edit_content'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.et_edit_content, "field 'et_edit_content'");
        target.et_edit_content = Utils.castView(view, R.id.et_edit_content, "field 'et_edit_content'", EditText.class);
        // From here the views are click sources only: no target field is assigned, and the view
        // survives just in a viewSource field.
        view = Utils.findRequiredView(source, R.id.re_menu_home, "method 'killSellf'");
        viewSource1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.killSellf(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_sort_cancel_edit_content, "method 'cancelEditContent'");
        viewSource2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelEditContent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_sort_sure_edit_concent, "method 'sureEditContentView'");
        viewSource3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sureEditContentView(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NoteTDetailFragment target = this.target;
        // A second unbind fails here, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any field is nulled, so even a partly finished unbind
        // cannot run again.
        this.target = null;

        target.tv_title = null;
        target.tv_detail_content = null;
        target.lv_images = null;
        target.re_show_menu = null;
        target.iv_down_menu = null;
        target.lin_edit_content = null;
        target.et_edit_content = null;

        // Removing each listener drops the view's reference to the anonymous listener and, through
        // it, to the fragment.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        viewSource3.setOnClickListener(null);
        viewSource3 = null;
    }
}
