/*
 * Binds a MondeyCloseDetailHolder to its item view by assigning its three required views, with no
 * click wiring. unbind nulls those fields once and throws on any later call.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.myutils.view.sell.PriceView;
import com.melrovan.review.R;

public class MondeyCloseDetailHolder_ViewBinding implements Unbinder {
    private MondeyCloseDetailHolder target;

    @UiThread
    public MondeyCloseDetailHolder_ViewBinding(MondeyCloseDetailHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from the layout or
        // the view has another type.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.pv_top = Utils.findRequiredViewAsType(source, R.id.pv_top, "field 'pv_top'", PriceView.class);
        target.tv_close_statue = Utils.findRequiredViewAsType(source, R.id.tv_close_statue, "field 'tv_close_statue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MondeyCloseDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind reaches the null check and throws.
        this.target = null;

        target.tv_time = null;
        target.pv_top = null;
        target.tv_close_statue = null;
    }
}
