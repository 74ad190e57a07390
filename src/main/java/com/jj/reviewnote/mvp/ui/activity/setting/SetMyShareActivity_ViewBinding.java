/*
 * Binds SetMyShareActivity's list and swipe layout by id, lv_type to recyclerView and sw_layout to
 * swipeRefreshLayout, from the given root or else the activity's decor view. unbind nulls both
 * fields and throws if the bindings were already cleared.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SetMyShareActivity_ViewBinding implements Unbinder {
    private SetMyShareActivity target;

    @UiThread
    public SetMyShareActivity_ViewBinding(SetMyShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetMyShareActivity_ViewBinding(SetMyShareActivity target, View source) {
        this.target = target;

        // Field and id names differ here; the description string names the field, so a failed
        // lookup points at recyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetMyShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
