/*
 * Connects a SellHomeRightHolder to its item layout. The constructor looks up seven required child
 * views by resource id and writes them into the holder's fields. It then attaches a click listener
 * to the item container that forwards taps to the holder's onContentClick. unbind must run once,
 * after construction, on the UI thread: it nulls the holder's view fields and detaches the
 * listener so neither side keeps the other alive.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SellHomeRightHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, and that null is also the only record that
     * bindings were cleared.
     */
    private SellHomeRightHolder target;

    /**
     * Kept so unbind can remove the listener from the same container it was added to.
     */
    private View homeRightItemView;

    @UiThread
    public SellHomeRightHolder_ViewBinding(final SellHomeRightHolder target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
        target.iv_head_image = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'iv_head_image'", ImageView.class);
        target.tv_price_two = Utils.findRequiredViewAsType(source, R.id.tv_price_two, "field 'tv_price_two'", TextView.class);
        target.tv_pre_price = Utils.findRequiredViewAsType(source, R.id.tv_pre_price, "field 'tv_pre_price'", TextView.class);
        target.tv_all_sells = Utils.findRequiredViewAsType(source, R.id.tv_all_sells, "field 'tv_all_sells'", TextView.class);
        // The description string only appears in the exception thrown when source has no view with
        // this id.
        view = Utils.findRequiredView(source, R.id.lin_sell_home_right_item, "method 'onContentClick'");
        homeRightItemView = view;
        // The debouncing listener filters rapid repeated taps, so a quick double tap reaches
        // onContentClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onContentClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SellHomeRightHolder target = this.target;
        // A second unbind call fails here, before it could dereference the already nulled
        // container field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_price = null;
        target.tv_sub_title = null;
        target.iv_head_image = null;
        target.tv_price_two = null;
        target.tv_pre_price = null;
        target.tv_all_sells = null;

        // Removing the listener drops the anonymous class's captured reference to the holder along
        // with the stored view.
        homeRightItemView.setOnClickListener(null);
        homeRightItemView = null;
    }
}
