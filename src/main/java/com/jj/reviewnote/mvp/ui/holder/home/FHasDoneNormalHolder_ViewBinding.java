/*
 * Connects an FHasDoneNormalHolder to its item view. The constructor looks up two required
 * TextViews for the holder's fields, then attaches debounced click listeners that call normalClick
 * and onContenClick. unbind reverses all of this and may run only once.
 */
package com.jj.reviewnote.mvp.ui.holder.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.R;

public class FHasDoneNormalHolder_ViewBinding implements Unbinder {
    private FHasDoneNormalHolder target;

    /**
     * Kept so unbind can detach the click listeners set on them.
     */
    private View viewClickRemove;
    private View viewReHoleview;

    @UiThread
    public FHasDoneNormalHolder_ViewBinding(final FHasDoneNormalHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here with an error naming the field, so a
        // layout lacking these ids cannot be bound.
        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
        target.tv_review_progress = Utils.findRequiredViewAsType(source, com.melrovan.review.R.id.tv_review_progress, "field 'tv_review_progress'", TextView.class);
        viewClickRemove = Utils.findRequiredView(source, com.melrovan.review.R.id.click_remove, "method 'normalClick'");
        viewClickRemove.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.normalClick(p0);
            }
        });
        viewReHoleview = Utils.findRequiredView(source, com.melrovan.review.R.id.re_holeview, "method 'onContenClick'");
        viewReHoleview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContenClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FHasDoneNormalHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes any later unbind hit the check above and throw.
        this.target = null;

        target.textView = null;
        target.tv_review_progress = null;

        viewClickRemove.setOnClickListener(null);
        viewClickRemove = null;
        viewReHoleview.setOnClickListener(null);
        viewReHoleview = null;
    }
}
