/*
 * Connects a SellTypeLeftHolder to its layout. A single required view serves both as the holder's
 * shi_item field and as the click source for onItemClick. unbind clears the field and the listener
 * and may be called only once.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myutils.view.sell.SellTypeLeftItemView;
import com.melrovan.review.R;

public class SellTypeLeftHolder_ViewBinding implements Unbinder {
    private SellTypeLeftHolder target;

    private View shiItemView;

    @UiThread
    public SellTypeLeftHolder_ViewBinding(final SellTypeLeftHolder target, View source) {
        this.target = target;

        View view;
        // One lookup covers both the field and the click method, so a missing view is reported
        // under both uses.
        view = Utils.findRequiredView(source, R.id.shi_item, "field 'shi_item' and method 'onItemClick'");
        // castView fails with the field description when the found view is not a
        // SellTypeLeftItemView, instead of causing a later ClassCastException.
        target.shi_item = Utils.castView(view, R.id.shi_item, "field 'shi_item'", SellTypeLeftItemView.class);
        shiItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onItemClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SellTypeLeftHolder target = this.target;
        // A repeated unbind throws here before touching shiItemView, which is already null by
        // then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shi_item = null;

        shiItemView.setOnClickListener(null);
        shiItemView = null;
    }
}
