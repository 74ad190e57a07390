/*
 * Binds a MoneyDetailHolder to its item view. The constructor assigns the avatar view and three
 * TextViews, each required, and routes debounced clicks on the item view to onItemClick. unbind
 * clears the fields, removes the listener and drops the target, and it throws if called again.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;
import com.melrovan.review.customviews.AvatarImageView;

public class MoneyDetailHolder_ViewBinding implements Unbinder {
    private MoneyDetailHolder target;

    /**
     * Kept so unbind can remove its click listener.
     */
    private View viewReTypeItem;

    @UiThread
    public MoneyDetailHolder_ViewBinding(final MoneyDetailHolder target, View source) {
        this.target = target;

        // A missing id, or a view that is not an AvatarImageView, fails here with the field named
        // in the error.
        target.iv_head_image = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'iv_head_image'", AvatarImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_sub_name = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tv_sub_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        // The description string names the target method, so a missing view fails with a message
        // pointing at onItemClick.
        viewReTypeItem = Utils.findRequiredView(source, R.id.re_type_item, "method 'onItemClick'");
        viewReTypeItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind hit the check above.
        this.target = null;

        target.iv_head_image = null;
        target.tv_name = null;
        target.tv_sub_name = null;
        target.tv_price = null;

        viewReTypeItem.setOnClickListener(null);
        viewReTypeItem = null;
    }
}
